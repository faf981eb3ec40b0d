// Stand-in for the helper of the host's Stored trait. The host's store cycle (copies of the old
// model, its change feed, its own filters) is not rebuilt: store gives the document back, and the
// other steps do nothing.
import com.disney.groovity.data.Pointer;
import com.disney.groovity.data.Store;
import com.disney.groovity.model.Model;
import com.disney.groovity.model.ModelFilter;

import java.util.List;

public abstract class Stored$Trait$Helper {
    public static void $init$(Stored $self) {
    }

    public static void $static$init$(Class $static$self) {
    }

    public static Store store(Stored $self) {
        return $self;
    }

    public static void delete(Stored $self) {
    }

    public static void storeFilters(Stored $self, List<ModelFilter> filters) {
    }

    public static void offerChange(Stored $self, Pointer pointer, String change) {
    }

    public static void preStore(Stored $self, Model old) {
    }
}
