// Stand-in for the host's Stored trait, a model that can be stored.
import com.disney.groovity.data.Store;

public interface Stored extends Store {
}
