import groovy.lang.Closure;
import groovy.lang.Reference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * The receiver of a stored document's VersionCapturingMap: the "_version" the server answers
 * becomes the document's _version, as a Long.
 */
public class IsElasticDoc$Trait$Helper$_store_closure1 extends Closure implements GeneratedClosure {
public IsElasticDoc$Trait$Helper$_store_closure1 (Object _outerInstance, Object _thisObject, Reference $self) {
super(_outerInstance, _thisObject);
this.$self=$self;
}

private Reference $self;

/**
 * A value that can't become a Long throws here; the test shows the map then keeps its old
 * "_version" value.
 */
public Object doCall(Object version) {
                    ((IsElasticDoc) $self.get()).set_version((Long) DefaultTypeTransformation.castToType(version, Long.class));
                    return null;
                }
}
