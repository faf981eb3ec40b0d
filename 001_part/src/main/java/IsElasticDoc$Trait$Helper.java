/*
 * Implements the IsElasticDoc trait as static methods that take the document as $self. store
 * collects the document's map entries that no store filter excludes and sends them as a PUT
 * through the elasticsearch source script. The server's answer writes the new _version back
 * through the VersionCapturingMap and its receiver. delete sends a DELETE with no body. ingest
 * sends the four metadata keys to fields reached through the FieldHelper accessors, so they never
 * become entries. Each overriding step does its own work first, then calls the next trait's
 * version by name through InvokerHelper.
 */
import com.disney.groovity.data.Store;
import com.disney.groovity.model.ModelFilter;

import groovy.lang.Reference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

/**
 * The methods of the IsElasticDoc trait, each taking the document first. Super calls go through
 * the document by name, on to the next trait in its chain.
 */
public abstract class IsElasticDoc$Trait$Helper {
    public static void $static$init$(Class $static$self) {
    }

    public static void $init$(IsElasticDoc $self) {
    }

    /**
     * PUTs the entries that no store filter leaves out to /_index/_type/_id; the server's answer
     * sets _version through the receiver of the VersionCapturingMap.
     */
    public static Store store(IsElasticDoc $self) {
        // storeFilters is called on the document, not here, so every trait in its chain can add
        // filters to this list. This trait's version adds the metadata exclusion, then passes the
        // list on.
        List<ModelFilter> filters = new ArrayList<>();
        $self.storeFilters(filters);
        // A LinkedHashMap keeps the document's entry order in the JSON body.
        Map data = new LinkedHashMap();
        for (Object o : ((Map) $self).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // An entry is kept only when no filter excludes its key, compared as a string. After
            // first.put("_version", 7) on a book titled Dune, only title reaches the body.
            if (filters.stream().noneMatch(filter -> filter.excludes(String.valueOf(entry.getKey())))) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        // The answer handler puts the server's "_version" into this map, and the map passes it to
        // the closure, which sets the field. The send comes before the super call, so a failed PUT
        // throws before the next trait's store runs.
        send($self, "PUT", new VersionCapturingMap(data, new IsElasticDoc$Trait$Helper$_store_closure1(IsElasticDoc$Trait$Helper.class, IsElasticDoc$Trait$Helper.class, new Reference($self))));
        return (Store) InvokerHelper.invokeMethod($self, "IsElasticDoctrait$super$store", new Object[0]);
    }

    public static void delete(IsElasticDoc $self) {
        // With null data there is no body, and the handler has no map to put a version into, so
        // delete leaves _version as it was.
        send($self, "DELETE", null);
        InvokerHelper.invokeMethod($self, "IsElasticDoctrait$super$delete", new Object[0]);
    }

    private static void send(IsElasticDoc $self, String method, Map data) {
        try {
            Object source = _data_traits_elasticTraits.load("/data/sources/elasticsearch");
            // Each part is concatenated as it stands. Index library, type book and id 1 give
            // /library/book/1, and a null id gives /library/book/null.
            String path = "/" + $self.get_index() + "/" + $self.get_type() + "/" + $self.get_id();
            InvokerHelper.invokeMethod(source, "store", new Object[]{method, path, data});
        } catch (Throwable ex) {
            // The original exception goes on unwrapped. This is the IOException when nothing
            // answers, or the RuntimeException the handler throws on a status of 300 or more.
            throw rethrow(ex);
        }
    }

    /**
     * The server refuses its metadata names inside a document, so they never go in the body.
     */
    public static void storeFilters(IsElasticDoc $self, List<ModelFilter> filters) {
        filters.add(ModelFilter.exclude("_id", "_type", "_index", "_version"));
        InvokerHelper.invokeMethod($self, "IsElasticDoctrait$super$storeFilters", new Object[]{filters});
    }

    /**
     * The metadata keys go to their fields, not to the entries.
     */
    public static boolean ingest(IsElasticDoc $self, String key, Object value) {
        // A null key makes the String switch throw NullPointerException.
        switch (key) {
            case "_id":
                set_id($self, ShortTypeHandling.castToString(value));
                return true;
            case "_type":
                set_type($self, ShortTypeHandling.castToString(value));
                return true;
            case "_index":
                set_index($self, ShortTypeHandling.castToString(value));
                return true;
            case "_version":
                // Any number becomes a Long here, so the Integer 3 is stored as 3L.
                set_version($self, (Long) DefaultTypeTransformation.castToType(value, Long.class));
                return true;
            default:
                // Every other key is left to the next trait, and its answer is returned.
                return (Boolean) InvokerHelper.invokeMethod($self, "IsElasticDoctrait$super$ingest", new Object[]{key, value});
        }
    }

    public static String get_index(IsElasticDoc $self) {
        return ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___index$get();
    }

    public static void set_index(IsElasticDoc $self, String index) {
        ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___index$set(index);
    }

    public static String get_type(IsElasticDoc $self) {
        return ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___type$get();
    }

    public static void set_type(IsElasticDoc $self, String type) {
        ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___type$set(type);
    }

    public static String get_id(IsElasticDoc $self) {
        return ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___id$get();
    }

    public static void set_id(IsElasticDoc $self, String id) {
        ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___id$set(id);
    }

    public static Long get_version(IsElasticDoc $self) {
        return ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___version$get();
    }

    public static void set_version(IsElasticDoc $self, Long version) {
        ((IsElasticDoc$Trait$FieldHelper) $self).IsElasticDoc___version$set(version);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(ex).
        throw (T) ex;
    }
}
