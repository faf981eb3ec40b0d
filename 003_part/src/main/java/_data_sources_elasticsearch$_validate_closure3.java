/*
 * Is the body run inside validate's http tag. It only registers the handler closure, which the
 * http step calls with the response after the request is sent.
 */
import groovy.lang.Closure;

import org.codehaus.groovy.runtime.GeneratedClosure;

/**
 * Closure for the validate request: it only sets the handler.
 */
public class _data_sources_elasticsearch$_validate_closure3 extends Closure implements GeneratedClosure {
public _data_sources_elasticsearch$_validate_closure3 (Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
}

public Object doCall(Object it) { try {
                    return _data_sources_elasticsearch.tag("handler", new _data_sources_elasticsearch$_validate_closure3$_closure19(this, this.getThisObject() )) ;
                } catch (Throwable ex) { throw rethrow(ex);
                }
            }
/**
 * Runs doCall with null, a value doCall never reads.
 */
public Object call() {
return doCall(null);
}

// Rethrows checked exceptions without declaring them
private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
  throw (T) ex;
}
}
