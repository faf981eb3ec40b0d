import com.disney.groovity.GroovityScript;
import com.disney.groovity.stats.GroovityStatistics;
import com.disney.groovity.util.ScriptHelper;

import groovy.lang.Closure;
import groovy.lang.Reference;

import java.util.Map;

import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

/**
 * Script class for the elasticsearch data source path: it sends documents to an Elasticsearch
 * server over HTTP. The server address is the setting elasticsearch.url.
 */
public class _data_sources_elasticsearch extends GroovityScript {

    /**
     * This field is static, so there is one helper per script class. Every tag call goes through
     * it, so it must be set before any tag runs.
     */
    protected static ScriptHelper ___GroovityScriptHelper = null;

    /**
     * The setting is read when the script is constructed. Changing the property later affects only
     * scripts loaded afterwards, which is why the tests load the script again.
     */
    private final String elasticUrl = System.getProperty("elasticsearch.url", "http://localhost:9200");

    /**
     * The body always yields null.
     */
    public Object run() {
        // The run is ended in the outer finally, so endRun happens even when the body or the
        // statistics throw.
        ___GroovityScriptHelper.startRun(this);
        GroovityStatistics.startExecution("/data/sources/elasticsearch.run()");
        try {
            try {
                return null;
            } finally {
                GroovityStatistics.endExecution();
            }
        } finally {
            ___GroovityScriptHelper.endRun(this);
        }
    }

    /**
     * Fails when the server can't be reached; any answer passes.
     */
    public Object validate() throws Exception {
        return tag("http", ScriptBytecodeAdapter.createMap(new Object[] { "url", elasticUrl }), new _data_sources_elasticsearch$_validate_closure3(this, this));
    }

    /**
     * Sends data, if any, to the server path with the method; the server's "_version" answer is
     * put into data.
     */
    public Object store(String method, String path, Map data) throws Exception {
        String restUpdate = elasticUrl + path;
        // The same data map is both the request body and the target of the handler's "_version"
        // put.
        return tag("http", ScriptBytecodeAdapter.createMap(new Object[] { "method", method, "url", restUpdate, "data", data }), new _data_sources_elasticsearch$_store_closure4(this, this, new Reference(method), new Reference(restUpdate), new Reference(data)));
    }

    private Object acceptJson() throws Exception {
        return tag("header", ScriptBytecodeAdapter.createMap(new Object[] { "name", "Accept", "value", "application/json" }), null);
    }

    /**
     * Lets the script's closures call the private acceptJson.
     */
    public static Object access$0(_data_sources_elasticsearch self) throws Exception {
        return self.acceptJson();
    }

    public static Object tag(String name, Map attMap, Closure body) throws Exception {
        return ___GroovityScriptHelper.tag(name, attMap, body);
    }

    public static Object tag(String name, Closure body) throws Exception {
        return ___GroovityScriptHelper.tag(name, body);
    }
}
