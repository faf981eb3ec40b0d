import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.disney.groovity.util.ScriptHelper;
import com.sun.net.httpserver.HttpServer;

import groovy.json.JsonSlurper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ElasticServerTest {
    private static final ScriptHelper helper = new ScriptHelper();
    private static HttpServer server;
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = ElasticsearchStandIn.start(0);
        url = "http://localhost:" + server.getAddress().getPort();
        // The property must be set before the load, because the script reads it into a field when
        // it is created.
        System.setProperty("elasticsearch.url", url);
        helper.load("/data/traits/elasticTraits");
        helper.load("/data/sources/elasticsearch");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("elasticsearch.url");
    }

    private static ElasticMap book(String id, String title) {
        ElasticMap doc = new ElasticMap();
        doc.ingest(Map.of("_index", "library", "_type", "book", "_id", id, "title", title));
        return doc;
    }

    /** The document the server holds under the path, or null. */
    private static Object onServer(String path) throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url + path)).build(), HttpResponse.BodyHandlers.ofString());
        return answer.statusCode() == 404 ? null : ((Map) new JsonSlurper().parseText(answer.body())).get("_source");
    }

    @Test
    public void storedDocumentsAreOnTheServerWithoutMetadataAndLearnTheirVersion() throws Exception {
        ElasticMap first = book("s1", "Dune");
        ElasticMap second = book("s2", "Emma");
        // The direct put makes _version an entry rather than the field. The store filter keeps it
        // out of the body, and the server's answer sets the field.
        first.put("_version", 7);
        first.store();
        second.store();
        assertEquals(Map.of("title", "Dune"), onServer("/library/book/s1"));
        assertEquals(Map.of("title", "Emma"), onServer("/library/book/s2"));
        // Each path starts at version 1, so storing s1 again gives 2.
        assertEquals(Long.valueOf(1), first.get_version());
        assertEquals(Long.valueOf(1), second.get_version());
        first.store();
        assertEquals(Long.valueOf(2), first.get_version());
    }

    @Test
    public void aDeletedDocumentIsGoneAndCannotBeDeletedAgain() throws Exception {
        ElasticMap doc = book("d1", "Ulysses");
        doc.store();
        doc.delete();
        assertNull(onServer("/library/book/d1"));
        try {
            // The second DELETE gets a 404, which the store handler turns into a RuntimeException
            // naming the method, the URL and the status.
            doc.delete();
            fail("a second delete passed");
        } catch (RuntimeException expected) {
            String message = expected.getMessage();
            assertTrue(message, message.contains("DELETE " + url + "/library/book/d1") && message.contains("404"));
        }
    }

    @Test
    public void validatePassesWhenTheServerAnswersAndFailsWhenNothingListens() throws Exception {
        ((_data_sources_elasticsearch) helper.load("/data/sources/elasticsearch")).validate();
        int closedPort;
        // The socket closes when this block ends, so the port is free and nothing should be
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("elasticsearch.url", "http://localhost:" + closedPort);
        try {
            ((_data_sources_elasticsearch) helper.load("/data/sources/elasticsearch")).validate();
            fail("validate passed with no server");
        } catch (IOException expected) {
        } finally {
            // The URL is restored so tests run after this one still reach the server.
            System.setProperty("elasticsearch.url", url);
        }
    }
}
