/*
 * Tests ElasticMap without a server. Ingesting puts metadata into fields and everything else into
 * entries, and copies and JSON output carry only the entries. A VersionCapturingMap hands a put of
 * _version to its receiver.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.disney.groovity.model.Model;

import groovy.json.JsonSlurper;
import groovy.lang.Reference;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ElasticMapTest {
    private static final Map<String, Object> FIELDS = Map.of("title", "Dune", "pages", 412);

    @Test
    public void fillingADocumentKeepsMetadataInFieldsAndDataInEntries() {
        Map<String, Object> data = new HashMap<>(FIELDS);
        // _version goes in as the Integer 3 and comes back as Long 3 through the cast in ingest.
        data.putAll(Map.of("_index", "library", "_type", "book", "_id", "1", "_version", 3));
        ElasticMap doc = new ElasticMap();
        doc.ingest(data);
        assertEquals("library", doc.get_index());
        assertEquals("book", doc.get_type());
        assertEquals("1", doc.get_id());
        assertEquals(Long.valueOf(3), doc.get_version());
        assertEquals(FIELDS, doc);

        ElasticMap copy = new ElasticMap();
        // The cast to Model selects the ingest overload that takes a model.
        copy.ingest((Model) doc);
        assertEquals(FIELDS, copy);
        assertEquals(FIELDS, new JsonSlurper().parseText(doc.toString()));
    }

    private static VersionCapturingMap capturing(ElasticMap doc, Map<String, Object> data) {
        return new VersionCapturingMap(data, new IsElasticDoc$Trait$Helper$_store_closure1(IsElasticDoc$Trait$Helper.class, IsElasticDoc$Trait$Helper.class, new Reference(doc)));
    }

    @Test
    public void onlyADirectPutOfVersionReachesTheDocument() {
        ElasticMap doc = new ElasticMap();
        VersionCapturingMap map = capturing(doc, Map.of("_version", 1));
        // putAll never reaches the receiver, so the version stays null. Only the direct put of 3
        // below sets it.
        map.putAll(Map.of("_version", 2));
        assertNull(doc.get_version());
        map.put("_version", 3);
        assertEquals(Long.valueOf(3), doc.get_version());
    }

    @Test
    public void aReceiverThatThrowsLeavesTheMapUnchanged() {
        VersionCapturingMap map = capturing(new ElasticMap(), Map.of("_version", 1));
        try {
            // "three" cannot become a Long, so the receiver throws and the map keeps 1.
            map.put("_version", "three");
            fail("a version that is no number was taken");
        } catch (RuntimeException expected) {
            assertEquals(Map.of("_version", 1), map);
        }
    }
}
