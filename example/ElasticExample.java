// The host's part of a run: loads the two scripts, checks the server, then stores or deletes each
// document of a JSON file. Usage: ElasticExample store|delete FILE
import com.disney.groovity.util.ScriptHelper;

import groovy.json.JsonSlurper;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ElasticExample {
    public static void main(String[] args) throws Exception {
        ScriptHelper helper = new ScriptHelper();
        // Both scripts are loaded before any document is built.
        helper.load("/data/traits/elasticTraits");
        ((_data_sources_elasticsearch) helper.load("/data/sources/elasticsearch")).validate();
        // args[1] is the JSON file, which must hold a list of objects. Any first argument other
        // than "store" deletes.
        for (Map<String, Object> data : (List<Map<String, Object>>) new JsonSlurper().parse(new File(args[1]))) {
            ElasticMap doc = new ElasticMap();
            doc.ingest(data);
            String path = "/" + doc.get_index() + "/" + doc.get_type() + "/" + doc.get_id();
            if ("store".equals(args[0])) {
                doc.store();
                System.out.println(path + " version " + doc.get_version() + " " + doc);
            } else {
                doc.delete();
                System.out.println(path + " deleted");
            }
        }
    }
}
