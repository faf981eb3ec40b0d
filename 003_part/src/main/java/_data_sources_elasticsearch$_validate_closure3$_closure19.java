/*
 * Closure that takes an xml argument and ignores it, so every call form returns null. It has no
 * state of its own besides the lazily cached class info used for the metaclass lookup.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

public class _data_sources_elasticsearch$_validate_closure3$_closure19 extends Closure implements GeneratedClosure {
public _data_sources_elasticsearch$_validate_closure3$_closure19 (Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
}

/**
 * xml is never read, and the result is null whatever is passed.
 */
public Object doCall(Object xml) {
                    
                    return null;
                }
public Object call(Object xml) {
return doCall(xml);
}
/**
 * Calling with no argument routes null into doCall(Object), giving the same null result.
 */
public Object call() {
return doCall(null);
}

public Object doCall() {
return doCall(null);
}

  protected MetaClass $getStaticMetaClass() {
    if (this.getClass() != _data_sources_elasticsearch$_validate_closure3$_closure19.class) return ScriptBytecodeAdapter.initMetaClass(this);
    else {
       ClassInfo info = staticClassInfo; 
      if(info == null) {
        staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
      }

      return info.getMetaClass();
    }
  }

private static ClassInfo staticClassInfo;

public static  transient boolean __$stMC;

}
