/*
 * Closure body that first calls access$0 on the enclosing script object, then passes two calls to
 * the static tag method. The first tag call is "header" with a name/value map setting Content-Type
 * to application/json and a nested closure. The second is "handler" with a nested closure that
 * receives the same method, restUpdate and data Reference holders, and its result is returned. The
 * getters read those holders on demand and convert the current values to String or Map. The
 * metaclass lookup caches class info lazily in a static field.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;

public class _data_sources_elasticsearch$_store_closure4 extends Closure implements GeneratedClosure {
public _data_sources_elasticsearch$_store_closure4 (Object _outerInstance, Object _thisObject, Reference method, Reference restUpdate, Reference data) {
super(_outerInstance, _thisObject);
this.method=method;
this.restUpdate=restUpdate;
this.data=data;
}

/**
 * Reference holders shared with the creating code, so a value set on the same Reference later is
 * what the getters and the handler closure see.
 */
private Reference method;
private Reference restUpdate;
private Reference data;

/**
 * Any Throwable from these calls goes out through rethrow unchanged, not wrapped in another
 * exception.
 */
public Object doCall(Object it) { try {
 
                    _data_sources_elasticsearch.access$0((_data_sources_elasticsearch) getThisObject() );
                    _data_sources_elasticsearch.tag("header", ScriptBytecodeAdapter.createMap(new Object[] { "name", "Content-Type", "value", "application/json" }), new _data_sources_elasticsearch$_store_closure4$_closure20(this, this.getThisObject() )) ;
                    // The handler closure gets the Reference objects themselves, not snapshots of
                    // their values.
                    return _data_sources_elasticsearch.tag("handler", new _data_sources_elasticsearch$_store_closure4$_closure21(this, this.getThisObject(),method, restUpdate, data)) ;
                } catch (Throwable ex) { throw rethrow(ex);
                }
            }
            public String getMethod() { 
                // Any held value is turned into its String form; null stays null.
                return ShortTypeHandling.castToString(method.get());
            }
public String getRestUpdate() { 
                return ShortTypeHandling.castToString(restUpdate.get());
            }
public Map getData() { 
                // Converts the held value to a Map through Groovy's cast rules, so a null value
                // comes back as null.
                return (Map) DefaultTypeTransformation.castToType(data.get(), Map.class);
            }
public Object call(Object it) {
return doCall(it);
}
/**
 * Both no-argument forms pass null as it, which the body never reads.
 */
public Object call() {
return doCall(null);
}

public Object doCall() {
return doCall(null);
}

  protected MetaClass $getStaticMetaClass() {
    // Only the exact class uses the cached ClassInfo; a subclass gets its metaclass from
    // initMetaClass instead.
    if (this.getClass() != _data_sources_elasticsearch$_store_closure4.class) return ScriptBytecodeAdapter.initMetaClass(this);
    else {
       ClassInfo info = staticClassInfo; 
      if(info == null) {
        staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
      }

      return info.getMetaClass();
    }
  }

// Rethrows checked exceptions without declaring them
private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
  throw (T) ex;
}

private static ClassInfo staticClassInfo;

public static  transient boolean __$stMC;

}
