// Stand-in for the helper of the host's DataModel trait: the pointer, ingestion of entries, and
// the entries as JSON.
import com.disney.groovity.data.Ingest;
import com.disney.groovity.data.Pointer;
import com.disney.groovity.model.Model;

import groovy.json.JsonOutput;

import java.util.Map;

public abstract class DataModel$Trait$Helper {
    public static void $init$(DataModel $self) {
    }

    public static void $static$init$(Class $static$self) {
    }

    public static Pointer getPointer(DataModel $self) {
        return ((DataModel$Trait$FieldHelper) $self).DataModel__pointer$get();
    }

    public static void setPointer(DataModel $self, Pointer pointer) {
        ((DataModel$Trait$FieldHelper) $self).DataModel__pointer$set(pointer);
    }

    public static boolean ingest(DataModel $self, String key, Object value) {
        ((Map) $self).put(key, value);
        return true;
    }

    /**
     * Each entry goes through the document's own ingest(key, value), so a trait that overrides it
     * sees every one.
     */
    public static Ingest ingest(DataModel $self, Map<String, Object> data) {
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            $self.ingest(entry.getKey(), entry.getValue());
        }
        return $self;
    }

    public static Ingest ingest(DataModel $self, Model data) {
        return ingest($self, (Map<String, Object>) data);
    }

    public static String toString(DataModel $self) {
        return JsonOutput.toJson((Map) $self);
    }
}
