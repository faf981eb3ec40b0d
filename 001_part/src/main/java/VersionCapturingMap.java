/*
 * Copies a given map in its order and passes each value put under the "_version" key to a receiver
 * closure before storing it, timing every put under a statistics label. Missing methods and
 * properties, both static and instance, and script loading, running, streaming and tags are
 * forwarded to the static ScriptHelper, which must be assigned before any of them runs. Instance
 * method calls and property access go through a MetaClass that is cached per instance and resolved
 * lazily.
 */
import com.disney.groovity.compile.GatherStatistics;
import com.disney.groovity.doc.Arg;
import com.disney.groovity.model.ModelSkip;
import com.disney.groovity.stats.GroovityStatistics;
import com.disney.groovity.util.ScriptHelper;

import groovy.lang.Binding;
import groovy.lang.Closure;
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;

public class VersionCapturingMap extends LinkedHashMap implements GroovyObject {

    /**
     * Called by put with each value stored under "_version". It must be non-null whenever such a
     * key is put, because put calls it without a check.
     */
    @ModelSkip
    private Closure receiver;

    protected static ScriptHelper ___GroovityScriptHelper = null;

    public VersionCapturingMap(Map data, Closure receiver) {
        // The copy is made before receiver is assigned.
        super(data);
        this.receiver = receiver;
    }

    @Override
    @GatherStatistics
    public Object put(@Arg(name="k") Object k, @Arg(name="v") Object v) {
        Object result;
        // endExecution sits in the finally block, so the timing is closed even when the receiver
        // throws.
        GroovityStatistics.startExecution("/data/traits/elasticTraits->VersionCapturingMap.put(Object, Object)");
        try {
            // hand every stored "_version" value to the receiver
            if(ScriptBytecodeAdapter.compareEqual(k, "_version")) {
                this.receiver.call(new Object[]{v});
            }
            // Returns the value the key held before, or null if the key was absent.
            result = super.put(k,v);
        } finally {
            GroovityStatistics.endExecution();
        }
        return result;
    }

    public static Object $static_propertyMissing(String propertyName) {
        // Resolves the property against the shared helper, since the class itself does not define
        // it.
        return ___GroovityScriptHelper.staticPropertyMissing(propertyName);
    }

    public static Object $static_methodMissing(String methodName, Object methodArgs) {
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    public Object methodMissing(String methodName, Object methodArgs) throws Exception {
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    public Object propertyMissing(String propertyName) {
        return ___GroovityScriptHelper.getProperty(propertyName);
    }

    public void propertyMissing(String propertyName, Object newValue) {
        ___GroovityScriptHelper.setProperty(propertyName, newValue);
    }

    public static Binding getBinding(){
        return ___GroovityScriptHelper.getBinding();
    }

    public static Script load(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return ___GroovityScriptHelper.load(scriptLocation);
    }

    public static Object run(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {
        return ___GroovityScriptHelper.run(scriptLocation);
    }

    public static void stream(Object definition) {
        ___GroovityScriptHelper.stream(definition);
    }

    public static Object tag(String name, Map attMap, Closure body) throws Exception {
        return ___GroovityScriptHelper.tag(name, attMap, body);

    }

    public static Object tag(String name, Closure body) throws Exception {
        return ___GroovityScriptHelper.tag(name, body);
    }

    public static transient boolean __$stMC;
    private static ClassInfo staticClassInfo;
    /**
     * Set at construction. Because it is transient, it is null after deserialization, and
     * getMetaClass then resolves it again.
     */
    private transient MetaClass metaClass = $getStaticMetaClass();

    protected MetaClass $getStaticMetaClass() {
        // A subclass gets its own MetaClass. Only the exact class shares the statically cached
        // ClassInfo.
        if (this.getClass() != VersionCapturingMap.class)
            return ScriptBytecodeAdapter.initMetaClass(this);
        else {
            ClassInfo info = staticClassInfo;
            if (info == null) {
                // Filled once on first use. A race only repeats the same lookup.
                staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    public MetaClass getMetaClass() {
        MetaClass currentMetaClass = this.metaClass;
        if (currentMetaClass != null) {
            return currentMetaClass;
        } else {
            this.metaClass = this.$getStaticMetaClass();
            return this.metaClass;
        }
    }

    public void setMetaClass(MetaClass metaClass) {
        this.metaClass = metaClass;
    }

    /**
     * Instance calls are dispatched through the MetaClass, so a replacement set by setMetaClass
     * takes effect here.
     */
    public Object invokeMethod(String name, Object args) {
        return this.getMetaClass().invokeMethod(this, name, args);
    }

    public Object getProperty(String name) {
        return this.getMetaClass().getProperty(this, name);
    }

    public void setProperty(String name, Object value) {
        this.getMetaClass().setProperty(this, name, value);
    }

    public Closure getReceiver() {
        return receiver;
    }

    public void setReceiver(Closure receiver) {
        this.receiver = receiver;
    }
}
