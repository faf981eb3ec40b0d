// Stand-in for the field helper of the host's DataModel trait: the pointer field.
import com.disney.groovity.data.Pointer;

public interface DataModel$Trait$FieldHelper {
    Pointer DataModel__pointer$get();

    Pointer DataModel__pointer$set(Pointer val);
}
