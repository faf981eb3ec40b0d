import com.disney.groovity.data.Store;
import com.disney.groovity.model.ModelFilter;

import java.util.List;

/**
 * The IsElasticDoc trait of the elasticTraits script: a document stored on an Elasticsearch server
 * under /_index/_type/_id, which learns its _version from the server's answer.
 */
public interface IsElasticDoc {
    Store store();

    void delete();

    void storeFilters(List<ModelFilter> filters);

    boolean ingest(String key, Object value);

    /**
     * These four values live in fields, not in map entries, so they are never part of a stored
     * body or of toString.
     */
    String get_index();

    void set_index(String index);

    String get_type();

    void set_type(String type);

    String get_id();

    void set_id(String id);

    Long get_version();

    void set_version(Long version);
}
