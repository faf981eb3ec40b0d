// Stand-in for an Elasticsearch server: documents kept in memory under /index/type/id, with the
// answers the source script reads. Run it with a port (9200 by default); tests start it on port 0.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import groovy.json.JsonOutput;
import groovy.json.JsonSlurper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ElasticsearchStandIn {
    private final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9200);
        System.out.println("Elasticsearch stand-in listening on http://localhost:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new ElasticsearchStandIn()::handle);
        server.start();
        return server;
    }

    /**
     * Request headers are never read, so a body is accepted whatever its Content-Type.
     * Elasticsearch refuses a body whose Content-Type it does not support.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String[] names = path.split("/");
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 404;
        // Only paths of exactly three parts are served, so GET / gets a 404 here. Elasticsearch
        // answers GET / with cluster information.
        if (names.length == 4 && names[0].isEmpty()) {
            answer.put("_index", names[1]);
            answer.put("_type", names[2]);
            answer.put("_id", names[3]);
            status = answer(method, path, body, answer);
        } else {
            answer.put("error", "no such path: " + path);
        }
        System.out.println(method + " " + path + " " + status);
        byte[] json = JsonOutput.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private int answer(String method, String path, String body, Map<String, Object> answer) {
        Map<String, Object> stored = documents.get(path);
        long version = stored == null ? 0 : (Long) stored.get("_version");
        switch (method) {
            case "PUT":
            case "POST":
                Object source;
                try {
                    source = new JsonSlurper().parseText(body);
                } catch (RuntimeException e) {
                    source = null;
                }
                if (!(source instanceof Map)) {
                    answer.put("error", "the body is not a JSON object");
                    return 400;
                }
                documents.put(path, Map.of("_version", version + 1, "_source", source));
                answer.put("_version", version + 1);
                answer.put("result", stored == null ? "created" : "updated");
                return stored == null ? 201 : 200;
            case "GET":
                answer.put("found", stored != null);
                if (stored == null) {
                    return 404;
                }
                answer.putAll(stored);
                return 200;
            case "DELETE":
                if (stored == null) {
                    answer.put("result", "not_found");
                    return 404;
                }
                documents.remove(path);
                answer.put("_version", version + 1);
                answer.put("result", "deleted");
                return 200;
            default:
                answer.put("error", "no handler for " + method);
                return 405;
        }
    }
}
