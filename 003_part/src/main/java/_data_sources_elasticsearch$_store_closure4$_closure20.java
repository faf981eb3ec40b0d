import groovy.lang.Closure;

import org.codehaus.groovy.runtime.GeneratedClosure;

/**
 * Body of the Content-Type header tag of the store step; it adds nothing.
 */
public class _data_sources_elasticsearch$_store_closure4$_closure20 extends Closure implements GeneratedClosure {
public _data_sources_elasticsearch$_store_closure4$_closure20 (Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
}

public Object doCall(Object it) {
                    return null;
                }
/**
 * A call with no argument passes null for it. The result is always null.
 */
public Object call() {
return doCall(null);
}
}
