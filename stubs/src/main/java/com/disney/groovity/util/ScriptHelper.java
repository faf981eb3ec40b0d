// Stand-in for the host's script helper: loads and runs scripts by path, keeps their binding, and
// runs the tags the scripts here use: http (with header and handler inside it). The host's other
// tags are not rebuilt.
package com.disney.groovity.util;

import groovy.json.JsonOutput;
import groovy.lang.Binding;
import groovy.lang.Closure;
import groovy.lang.Script;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.Map;

import org.codehaus.groovy.runtime.InvokerHelper;

public class ScriptHelper {
    private static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    private final Binding binding = new Binding();
    private HttpRequest.Builder request;
    private Closure handler;

    public Object tag(String name, Map attMap, Closure body) throws Exception {
        switch (name) {
            case "http":
                return http(attMap, body);
            case "header":
                if (body != null) {
                    body.call();
                }
                request.header(String.valueOf(attMap.get("name")), String.valueOf(attMap.get("value")));
                return null;
            case "handler":
                handler = body;
                return null;
            default:
                throw new IllegalArgumentException("No tag named " + name);
        }
    }

    public Object tag(String name, Closure body) throws Exception {
        return tag(name, Collections.emptyMap(), body);
    }

    private Object http(Map attMap, Closure body) throws Exception {
        HttpRequest.Builder outerRequest = request;
        Closure outerHandler = handler;
        request = HttpRequest.newBuilder(URI.create(String.valueOf(attMap.get("url"))));
        handler = null;
        try {
            body.call();
            Object data = attMap.get("data");
            HttpRequest.BodyPublisher content = data == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(JsonOutput.toJson(data));
            Object method = attMap.get("method");
            request.method(method == null ? "GET" : method.toString(), content);
            HttpResponse<String> response;
            try {
                response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
            } catch (IOException e) {
                throw new IOException("No answer from " + attMap.get("url") + ": " + e, e);
            }
            return handler.call(response);
        } finally {
            request = outerRequest;
            handler = outerHandler;
        }
    }

    /**
     * A call by name is a tag call: the arguments are the attributes, if any, then the body.
     */
    public Object invokeMethod(String name, Object args) {
        Object[] arguments = InvokerHelper.asArray(args);
        Map attMap = arguments.length > 1 ? (Map) arguments[0] : Collections.emptyMap();
        try {
            return tag(name, attMap, (Closure) arguments[arguments.length - 1]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Script load(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Script script = newScript(scriptLocation);
        script.run();
        return script;
    }

    public Object run(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {
        return newScript(scriptLocation).run();
    }

    /**
     * A script's class is named after its path: /data/sources/elasticsearch is
     * _data_sources_elasticsearch.
     */
    private Script newScript(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (Script) Class.forName(scriptLocation.replaceAll("\\W", "_")).newInstance();
    }

    public void startRun(Script script) {
        script.setBinding(binding);
    }

    public void endRun(Script script) {
    }

    public Binding getBinding() {
        return binding;
    }

    public Object getProperty(String name) {
        return binding.getVariable(name);
    }

    public Object staticPropertyMissing(String name) {
        return getProperty(name);
    }

    public void setProperty(String name, Object value) {
        binding.setVariable(name, value);
    }

    public void stream(Object output) {
        System.out.print(output);
    }
}
