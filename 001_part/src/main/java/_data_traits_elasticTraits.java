/*
 * Defines a script whose run body produces null, wrapped in startRun and endRun hooks on the
 * shared ScriptHelper and a statistics timing. It declares an empty dependency list and marks
 * itself as not a library. Static and instance lookups for missing members, along with load, run,
 * stream and tag, are forwarded to the helper, which must be assigned beforehand. Each entry point
 * first calls $getCallSiteArray, which keeps a softly held call-site cache and rebuilds it after
 * the garbage collector clears it. main launches the script through the single runScript call
 * site.
 */
import com.disney.groovity.GroovityScript;
import com.disney.groovity.doc.Arg;
import com.disney.groovity.stats.GroovityStatistics;
import com.disney.groovity.util.ScriptHelper;

import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public class _data_traits_elasticTraits extends GroovityScript {

    protected static ScriptHelper ___GroovityScriptHelper = null;

    public static final Boolean isGroovyLibrary = false;

    /**
     * An empty list, so no other scripts are named as needed before initialization.
     */
    public static final ArrayList initDependencies = (ArrayList) DefaultTypeTransformation.castToType(ScriptBytecodeAdapter.createList(new Object[0]), ArrayList.class);

    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Held softly, so the array can be reclaimed under memory pressure and is recreated on the
     * next call.
     */
    private static SoftReference callSiteArray;

    public static void main(@Arg(name="args") String... args) throws Throwable {
        // Site 0 is named "runScript" and is invoked on InvokerHelper with this class and the
        // command-line arguments.
        $getCallSiteArray()[0].call(InvokerHelper.class, _data_traits_elasticTraits.class, args);
    }

    public _data_traits_elasticTraits() {
        // Builds the call-site cache eagerly when an instance is created.
        $getCallSiteArray();
    }

    public Object run() {
        $getCallSiteArray();
        // startRun comes first and endRun is in the outer finally. The statistics timing therefore
        // closes before endRun, and both hooks run even if the body throws.
        ___GroovityScriptHelper.startRun(this);
        GroovityStatistics.startExecution("/data/traits/elasticTraits.run()");

        Object result;
        try {
            try {
                // The body yields no value, so run always returns null.
                result = null;
            } finally {
                GroovityStatistics.endExecution();
            }
        } finally {
            ___GroovityScriptHelper.endRun(this);
        }

        return result;
    }

    public static Object $static_propertyMissing(String propertyName) {
        $getCallSiteArray();
        return ___GroovityScriptHelper.staticPropertyMissing(propertyName);
    }

    public static Object $static_methodMissing(String methodName, Object methodArgs) {
        $getCallSiteArray();
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    public Object methodMissing(String methodName, Object methodArgs) throws Exception {
        $getCallSiteArray();
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    public Object propertyMissing(String propertyName) {
        $getCallSiteArray();
        return ___GroovityScriptHelper.getProperty(propertyName);
    }

    public void propertyMissing(String propertyName, Object newValue) {
        $getCallSiteArray();
        ___GroovityScriptHelper.setProperty(propertyName, newValue);
    }

    public static Script load(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        $getCallSiteArray();
        return ___GroovityScriptHelper.load(scriptLocation);
    }

    public static Object run(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {
        $getCallSiteArray();
        return ___GroovityScriptHelper.run(scriptLocation);
    }

    public static void stream(Object definition) {
        $getCallSiteArray();
        ___GroovityScriptHelper.stream(definition);
    }

    public static Object tag(String name, Map attMap, Closure body) throws Exception {
        $getCallSiteArray();
        return ___GroovityScriptHelper.tag(name, attMap, body);
    }

    public static Object tag(String name, Closure body) throws Exception {
        $getCallSiteArray();
        return ___GroovityScriptHelper.tag(name, body);
    }

    private static CallSiteArray createCallSiteArray() {
        // The length must equal the number of slots filled by initCallSiteNames. Adding a call
        // site means growing both.
        String[] names = new String[1];
        initCallSiteNames(names);
        return new CallSiteArray(_data_traits_elasticTraits.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // get() is read once into a local, so a reference cleared by the collector between the
        // check and the use cannot yield null. If the reference was cleared, a fresh array is
        // built and wrapped again.
        if(callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = createCallSiteArray();
            callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their own MetaClass, while the exact class reuses the cached ClassInfo.
        if(this.getClass() != _data_traits_elasticTraits.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = staticClassInfo;
            if(info == null) {
                staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static void initCallSiteNames(String[] names) {
        // Index 0 is the site used by main.
        names[0] = "runScript";
    }


}
