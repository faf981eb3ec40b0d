// Stand-in for the host's DataModel trait, a model whose data can be ingested. Its helpers carry
// only what the documents here call.
import com.disney.groovity.data.Ingest;
import com.disney.groovity.model.Model;

public interface DataModel extends Model, Ingest {
    boolean ingest(String key, Object value);
}
