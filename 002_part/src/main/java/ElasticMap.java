/*
 * A HashMap whose instances also carry the behaviour of the DataModel, Stored and IsElasticDoc
 * traits. Most trait methods here are thin bridges: each forwards through a Groovy call site to
 * the matching static method on that trait's helper class, passing this as the receiver. Trait
 * state (id, type, index, version and pointer) lives in private fields, which this class reads and
 * writes only through the $get/$set pairs. When a trait calls super, the call runs from
 * IsElasticDoc to Stored or DataModel, then ends at a proxy target or the HashMap superclass.
 * Dynamic Groovy access goes through a lazily obtained meta class, and names that lookup cannot
 * resolve fall back to a shared static script helper.
 */
import com.disney.groovity.compile.GatherStatistics;
import com.disney.groovity.compile.SkipStatistics;
import com.disney.groovity.data.Ingest;
import com.disney.groovity.data.Pointer;
import com.disney.groovity.data.Store;
import com.disney.groovity.doc.Arg;
import com.disney.groovity.model.Model;
import com.disney.groovity.model.ModelFilter;
import com.disney.groovity.stats.GroovityStatistics;
import com.disney.groovity.util.ScriptHelper;

import groovy.lang.Binding;
import groovy.lang.Closure;
import groovy.lang.GeneratedGroovyProxy;
import groovy.lang.GroovyObject;
import groovy.lang.MetaClass;
import groovy.lang.Script;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.InvokerHelper;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.codehaus.groovy.transform.trait.Traits;

public class ElasticMap extends HashMap implements GroovyObject, DataModel, Stored, IsElasticDoc, DataModel$Trait$FieldHelper, IsElasticDoc$Trait$FieldHelper
{
    /**
     * Shared by every instance and by the static methods below. It starts null, and it must be
     * assigned before any missing-property, missing-method, binding, load, run, stream or tag
     * call, because each of these dereferences it.
     */
    protected static ScriptHelper ___GroovityScriptHelper = null;
    /**
     * These four fields back the IsElasticDoc trait state. The trait helper reaches them through
     * the matching $get and $set methods further down, not through the bridge getters and setters.
     */
    private String IsElasticDoc___id;
    private String IsElasticDoc___type;
    private String IsElasticDoc___index;
    private Long IsElasticDoc___version;
    /**
     * Backs the DataModel pointer. It is exposed to the trait helper only through
     * DataModel__pointer$get and DataModel__pointer$set.
     */
    private Pointer DataModel__pointer;
    /**
     * Holds the class info for ElasticMap itself. $getStaticMetaClass fills it on first use, and
     * every later instance of the exact class reuses it.
     */
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    /**
     * Per-instance meta class. It is transient, so Java serialization leaves it null, and
     * getMetaClass then rebuilds it on demand.
     */
    private transient MetaClass metaClass;
    /**
     * Held softly so the call-site table can be reclaimed under memory pressure. $getCallSiteArray
     * recreates the table whenever the reference is missing or cleared.
     */
    private static SoftReference $callSiteArray;

    /**
     * Runs each trait's static initialiser once, at class load, in the order IsElasticDoc, Stored,
     * DataModel. This happens before any constructor can run the per-instance initialisers in that
     * same order.
     */
    static
    {
        IsElasticDoc$Trait$Helper.$static$init$(ElasticMap.class);
        Stored$Trait$Helper.$static$init$(ElasticMap.class);
        DataModel$Trait$Helper.$static$init$(ElasticMap.class);
    }

    
    /**
     * Each of the four constructors builds the HashMap first, installs the meta class, and then
     * runs the three trait instance initialisers. This one uses call-site slots 0 to 2, all named
     * $init$. Any failure, checked or not, leaves unwrapped through rethrow$.
     */
    public  ElasticMap(int initialCapacity)
    {
        super(initialCapacity);
        
        
        metaClass = $getStaticMetaClass();
        try
        {
            $getCallSiteArray()[0].call(IsElasticDoc$Trait$Helper.class, this);
            $getCallSiteArray()[1].call(Stored$Trait$Helper.class, this);
            $getCallSiteArray()[2].call(DataModel$Trait$Helper.class, this);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }
    
    /**
     * Same sequence as the capacity constructor, using slots 3 to 5. Each constructor owns its own
     * three $init$ slots, so the indices must stay distinct from call to call.
     */
    public  ElasticMap()
    {    
        super();
        
        
        metaClass = $getStaticMetaClass();
        try
        {
            $getCallSiteArray()[3].call(IsElasticDoc$Trait$Helper.class, this);
            $getCallSiteArray()[4].call(Stored$Trait$Helper.class, this);
            $getCallSiteArray()[5].call(DataModel$Trait$Helper.class, this);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }
    
    /**
     * Copies the entries of m before the trait initialisers run, so those initialisers see an
     * already-filled map. Uses slots 6 to 8.
     */
    public  ElasticMap(Map<? extends Object, ? extends Object> m)
    {
        super(m);
        
        
        metaClass = $getStaticMetaClass();
        try
        {
            $getCallSiteArray()[6].call(IsElasticDoc$Trait$Helper.class, this);
            $getCallSiteArray()[7].call(Stored$Trait$Helper.class, this);
            $getCallSiteArray()[8].call(DataModel$Trait$Helper.class, this);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }
    
    /**
     * Capacity and load-factor constructor. Its initialisers use slots 9 to 11, the last of the
     * twelve $init$ entries in the name table.
     */
    public  ElasticMap(int initialCapacity, float loadFactor)
    {
        super(initialCapacity, loadFactor);
        
        
        metaClass = $getStaticMetaClass();
        try
        {
            $getCallSiteArray()[9].call(IsElasticDoc$Trait$Helper.class, this);
            $getCallSiteArray()[10].call(Stored$Trait$Helper.class, this);
            $getCallSiteArray()[11].call(DataModel$Trait$Helper.class, this);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }
    
    /**
     * Times the call under a fixed statistics label and calls the IsElasticDoc helper directly,
     * not through a call site. The finally block ends the timing even when the store throws, so
     * each startExecution stays paired with an endExecution.
     */
    @GatherStatistics
    public Store store()
    {         
        GroovityStatistics.startExecution("/data/types/elasticsearch->ElasticMap.store()");
        try
        {
            return IsElasticDoc$Trait$Helper.store(this);
        }
        finally
        {
            GroovityStatistics.endExecution();
        }
    }
    
    /**
     * Same pairing as store: the statistics execution opened here is closed in finally whether the
     * helper's delete returns or throws.
     */
    @GatherStatistics
    public void delete()
    {         
        GroovityStatistics.startExecution("/data/types/elasticsearch->ElasticMap.delete()");
        try
        {
            IsElasticDoc$Trait$Helper.delete(this);
        }
        finally
        {
            GroovityStatistics.endExecution();
        }
    }
    
    /**
     * The Groovy runtime calls these missing-property and missing-method hooks when normal lookup
     * fails. Each forwards the name, and any value or arguments, unchanged to the one static
     * script helper shared by all instances.
     */
    public static Object $static_propertyMissing(String propertyName)
    {
        return ___GroovityScriptHelper.staticPropertyMissing(propertyName);
    }

    public static Object $static_methodMissing(String methodName, Object methodArgs)
    {
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    /**
     * Instance variant of the method fallback. The receiver is not passed on, so the helper
     * resolves the name without knowing which map made the call.
     */
    public Object methodMissing(String methodName, Object methodArgs) throws Exception
    {
        return ___GroovityScriptHelper.invokeMethod(methodName, methodArgs);
    }

    public Object propertyMissing(String propertyName)
    {
        return ___GroovityScriptHelper.getProperty(propertyName);
    }

    /**
     * Setter side of propertyMissing. The value is handed to the script helper and is not put into
     * this map.
     */
    public void propertyMissing(String propertyName, Object newValue)
    {
        ___GroovityScriptHelper.setProperty(propertyName, newValue);
    }

    /**
     * These static entry points expose the script helper's binding, script loading, running,
     * streaming and tag calls directly on the class. All of them need the helper to have been
     * assigned first.
     */
    public static Binding getBinding()
    {
        return ___GroovityScriptHelper.getBinding();
    }

    public static Script load(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException
    {
        return ___GroovityScriptHelper.load(scriptLocation);
    }

    public static Object run(String scriptLocation) throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException
    {
        return ___GroovityScriptHelper.run(scriptLocation);
    }

    public static void stream(Object definition)
    {
        ___GroovityScriptHelper.stream(definition);
    }

    public static Object tag(String name, Map attMap, Closure body) throws Exception
    {
        return ___GroovityScriptHelper.tag(name, attMap, body);
    }

    /**
     * Overload of tag with a body and no attribute map.
     */
    public static Object tag(String name, Closure body) throws Exception
    {
        return ___GroovityScriptHelper.tag(name, body);
    }

    /**
     * Handles super.delete() from inside the IsElasticDoc trait by stepping one link down, to the
     * Stored helper at slot 12. The Stored helper's own super call then lands in
     * Storedtrait$super$delete.
     */
    public void IsElasticDoctrait$super$delete()
    {
        try
        {
            $getCallSiteArray()[12].callStatic(Stored$Trait$Helper.class, this);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Last link of the delete super chain, reached from the Stored trait. Slot 14 fetches a
     * proxy's target and slot 13 invokes delete on it with no arguments.
     */
    public void Storedtrait$super$delete()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            // Proxies forward the call to their target; otherwise dispatch to the superclass
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[13].callStatic(InvokerHelper.class, sites[14].call((GeneratedGroovyProxy) this), "delete", new Object[0]);
            }
            else
            {
                // invokeMethodOnSuper0 is the no-argument form. Super calls that take arguments
                // use invokeMethodOnSuperN with an Object array.
                ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "delete");
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Handles super.store() from IsElasticDoc by forwarding to the Stored helper's store at slot
     * 15. The dynamic result is cast to Store, so a value of another type fails at this cast.
     */
    public Store IsElasticDoctrait$super$store()
    {
        try
        {
            return (Store) ScriptBytecodeAdapter.castToType($getCallSiteArray()[15].callStatic(Stored$Trait$Helper.class, this), Store.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Last link of the store super chain; both the proxy branch and the HashMap branch cast their
     * result to Store.
     */
    public Store Storedtrait$super$store()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            // Returning early from the proxy branch means the HashMap dispatch below runs only for
            // instances that are not proxies.
            if (this instanceof GeneratedGroovyProxy)
            {
                return (Store) ScriptBytecodeAdapter.castToType(sites[16].callStatic(InvokerHelper.class, sites[17].call((GeneratedGroovyProxy) this), "store", new Object[0]), Store.class);
            }
            return (Store) ScriptBytecodeAdapter.castToType(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "store"), Store.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Bridge for the IsElasticDoc trait method. The desc value is a JVM method descriptor, here
     * one List parameter and a void return, and it must match the trait's signature. The filters
     * pass unchanged to the helper through slot 18.
     */
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/util/List;)V")
    public void storeFilters(@Arg(nullable = false, name = "filters", info = "") List<ModelFilter> filters)
    {
        try
        {
            $getCallSiteArray()[18].call(IsElasticDoc$Trait$Helper.class, this, filters);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * super.storeFilters() from IsElasticDoc steps to the Stored helper at slot 19. This is the
     * same two-step chain that delete and store follow.
     */
    public void IsElasticDoctrait$super$storeFilters(List<ModelFilter> filters)
    {
        try
        {
            $getCallSiteArray()[19].callStatic(Stored$Trait$Helper.class, this, filters);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final link of the storeFilters chain. The single argument is wrapped in a one-element array
     * for both dynamic calls.
     */
    public void Storedtrait$super$storeFilters(List<ModelFilter> filters)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[20].callStatic(InvokerHelper.class, sites[21].call((GeneratedGroovyProxy) this), "storeFilters", new Object[]{filters});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "storeFilters", new Object[]{filters});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Key/value ingest bridge. The helper's result is unboxed with Groovy truth, so null gives
     * false and, for example, a non-empty string gives true.
     */
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/lang/String;Ljava/lang/Object;)Z")
    public boolean ingest(@Arg(nullable = false, name = "key", info = "") String key, @Arg(nullable = false, name = "value", info = "") Object value)
    {
        try
        {
            return DefaultTypeTransformation.booleanUnbox($getCallSiteArray()[22].call(IsElasticDoc$Trait$Helper.class, this, key, value));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Unlike delete and store, the key/value ingest super chain goes from IsElasticDoc to the
     * DataModel helper at slot 23, not to Stored.
     */
    public boolean IsElasticDoctrait$super$ingest(String key, Object value)
    {
        try
        {
            return DefaultTypeTransformation.booleanUnbox($getCallSiteArray()[23].callStatic(DataModel$Trait$Helper.class, this, key, value));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Bottom of the key/value ingest chain. Whatever the proxy or HashMap dispatch returns is
     * again reduced to a boolean by Groovy truth.
     */
    public boolean DataModeltrait$super$ingest(String key, Object value)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return DefaultTypeTransformation.booleanUnbox(sites[24].callStatic(InvokerHelper.class, sites[25].call((GeneratedGroovyProxy) this), "ingest", new Object[]{key, value}));
            }
            return DefaultTypeTransformation.booleanUnbox(ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "ingest", new Object[]{key, value}));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Index getter bridge. The helper's value goes through castToString, which leaves null as
     * null.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "()Ljava/lang/String;")
    public String get_index()
    {
        try
        {
            return ShortTypeHandling.castToString($getCallSiteArray()[26].call(IsElasticDoc$Trait$Helper.class, this));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * No other trait on this class defines get_index, so its super call goes straight to a proxy
     * target or to HashMap.
     */
    public String IsElasticDoctrait$super$get_index()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return ShortTypeHandling.castToString(sites[27].callStatic(InvokerHelper.class, sites[28].call((GeneratedGroovyProxy) this), "get_index", new Object[0]));
            }
            return ShortTypeHandling.castToString(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "get_index"));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Index setter bridge. It forwards the value unchanged through slot 29 and leaves all storage
     * decisions to the helper.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/lang/String;)V")
    public void set_index(String index)
    {
        try
        {
            $getCallSiteArray()[29].call(IsElasticDoc$Trait$Helper.class, this, index);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Like the getter's super call, this goes straight to the proxy or HashMap without passing
     * through Stored or DataModel.
     */
    public void IsElasticDoctrait$super$set_index(String index)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[30].callStatic(InvokerHelper.class, sites[31].call((GeneratedGroovyProxy) this), "set_index", new Object[]{index});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "set_index", new Object[]{index});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Type setter bridge; it forwards the value through slot 32.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/lang/String;)V")
    public void set_type(String type)
    {
        try
        {
            $getCallSiteArray()[32].call(IsElasticDoc$Trait$Helper.class, this, type);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for set_type, reached only from the IsElasticDoc trait.
     */
    public void IsElasticDoctrait$super$set_type(String type)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[33].callStatic(InvokerHelper.class, sites[34].call((GeneratedGroovyProxy) this), "set_type", new Object[]{type});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "set_type", new Object[]{type});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Type getter bridge at slot 35, converted with castToString like the index getter.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "()Ljava/lang/String;")
    public String get_type()
    {
        try
        {
            return ShortTypeHandling.castToString($getCallSiteArray()[35].call(IsElasticDoc$Trait$Helper.class, this));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for get_type. Slots 36 and 37 serve its proxy branch.
     */
    public String IsElasticDoctrait$super$get_type()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return ShortTypeHandling.castToString(sites[36].callStatic(InvokerHelper.class, sites[37].call((GeneratedGroovyProxy) this), "get_type", new Object[0]));
            }
            return ShortTypeHandling.castToString(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "get_type"));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Id getter bridge at slot 38.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "()Ljava/lang/String;")
    public String get_id()
    {
        try
        {
            return ShortTypeHandling.castToString($getCallSiteArray()[38].call(IsElasticDoc$Trait$Helper.class, this));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for get_id. Slots 39 and 40 serve its proxy branch.
     */
    public String IsElasticDoctrait$super$get_id()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return ShortTypeHandling.castToString(sites[39].callStatic(InvokerHelper.class, sites[40].call((GeneratedGroovyProxy) this), "get_id", new Object[0]));
            }
            return ShortTypeHandling.castToString(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "get_id"));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Version getter bridge at slot 41. castToType to Long lets a null result pass through as
     * null.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "()Ljava/lang/Long;")
    public Long get_version()
    {
        try
        {
            return (Long) ScriptBytecodeAdapter.castToType($getCallSiteArray()[41].call(IsElasticDoc$Trait$Helper.class, this), Long.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for get_version; both branches cast their result to Long.
     */
    public Long IsElasticDoctrait$super$get_version()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return (Long) ScriptBytecodeAdapter.castToType(sites[42].callStatic(InvokerHelper.class, sites[43].call((GeneratedGroovyProxy) this), "get_version", new Object[0]), Long.class);
            }
            return (Long) ScriptBytecodeAdapter.castToType(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "get_version"), Long.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Version setter bridge; it forwards the Long unchanged through slot 44.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/lang/Long;)V")
    public void set_version(Long version)
    {
        try
        {
            $getCallSiteArray()[44].call(IsElasticDoc$Trait$Helper.class, this, version);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for set_version. Slots 45 and 46 serve its proxy branch.
     */
    public void IsElasticDoctrait$super$set_version(Long version)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[45].callStatic(InvokerHelper.class, sites[46].call((GeneratedGroovyProxy) this), "set_version", new Object[]{version});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "set_version", new Object[]{version});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Id setter bridge; it forwards the value through slot 47.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = IsElasticDoc.class, desc = "(Ljava/lang/String;)V")
    public void set_id(String id)
    {
        try
        {
            $getCallSiteArray()[47].call(IsElasticDoc$Trait$Helper.class, this, id);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for set_id. Slots 48 and 49 serve its proxy branch.
     */
    public void IsElasticDoctrait$super$set_id(String id)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[48].callStatic(InvokerHelper.class, sites[49].call((GeneratedGroovyProxy) this), "set_id", new Object[]{id});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "set_id", new Object[]{id});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Field accessors for the IsElasticDoc helper. They touch only the fields, so no statistics
     * call or dynamic dispatch is involved.
     */
    public Long IsElasticDoc___version$get()
    {
        return IsElasticDoc___version;
    }

    public String IsElasticDoc___id$get()
    {
        return IsElasticDoc___id;
    }

    public String IsElasticDoc___type$get()
    {
        return IsElasticDoc___type;
    }

    public String IsElasticDoc___index$get()
    {
        return IsElasticDoc___index;
    }

    /**
     * Each field setter returns the value it stored, so an assignment can be used as an
     * expression. For example, IsElasticDoc___index$set("a") leaves the field as "a" and returns
     * "a".
     */
    public String IsElasticDoc___index$set(String val)
    {
        IsElasticDoc___index = val;
        return val;
    }

    public String IsElasticDoc___type$set(String val)
    {
        IsElasticDoc___type = val;
        return val;
    }

    public String IsElasticDoc___id$set(String val)
    {
        IsElasticDoc___id = val;
        return val;
    }

    public Long IsElasticDoc___version$set(Long val)
    {
        IsElasticDoc___version = val;
        return val;
    }

    /**
     * Bridge to the Stored trait. Its descriptor reads as a Pointer and a String in and void out,
     * and both arguments go through slot 50 unchanged.
     */
    @Traits.TraitBridge(traitClass = Stored.class, desc = "(Lcom/disney/groovity/data/Pointer;Ljava/lang/String;)V")
    public void offerChange(@Arg(nullable = false, name = "pointer", info = "") Pointer pointer, @Arg(nullable = false, name = "change", info = "") String change)
    {
        try
        {
            $getCallSiteArray()[50].call(Stored$Trait$Helper.class, this, pointer, change);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Only the Stored trait defines offerChange on this class, so its super call goes straight to
     * a proxy or to HashMap.
     */
    public void Storedtrait$super$offerChange(Pointer pointer, String change)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[51].callStatic(InvokerHelper.class, sites[52].call((GeneratedGroovyProxy) this), "offerChange", new Object[]{pointer, change});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "offerChange", new Object[]{pointer, change});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Stored trait bridge that receives the previous model as old and forwards it through slot 53.
     */
    @Traits.TraitBridge(traitClass = Stored.class, desc = "(Lcom/disney/groovity/model/Model;)V")
    public void preStore(@Arg(nullable = false, name = "old", info = "") Model old)
    {
        try
        {
            $getCallSiteArray()[53].call(Stored$Trait$Helper.class, this, old);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for preStore. Slots 54 and 55 serve its proxy branch.
     */
    public void Storedtrait$super$preStore(Model old)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[54].callStatic(InvokerHelper.class, sites[55].call((GeneratedGroovyProxy) this), "preStore", new Object[]{old});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "preStore", new Object[]{old});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Replaces the map's own toString with the DataModel trait's version at slot 56. The plain map
     * text remains reachable through super$2$toString.
     */
    @Override
    @SkipStatistics
    @Traits.TraitBridge(traitClass = DataModel.class, desc = "()Ljava/lang/String;")
    public String toString()
    {
        try
        {
            return ShortTypeHandling.castToString($getCallSiteArray()[56].call(DataModel$Trait$Helper.class, this));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * super.toString() from DataModel. For an instance that is not a proxy, it reaches HashMap's
     * inherited toString, which gives text such as {a=1, b=2}.
     */
    public String DataModeltrait$super$toString()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return ShortTypeHandling.castToString(sites[57].callStatic(InvokerHelper.class, sites[58].call((GeneratedGroovyProxy) this), "toString", new Object[0]));
            }
            return ShortTypeHandling.castToString(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "toString"));
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Pointer getter bridge for DataModel; the helper's result is cast to Pointer.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = DataModel.class, desc = "()Lcom/disney/groovity/data/Pointer;")
    public Pointer getPointer()
    {
        try
        {
            return (Pointer) ScriptBytecodeAdapter.castToType($getCallSiteArray()[59].call(DataModel$Trait$Helper.class, this), Pointer.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for getPointer. Slots 60 and 61 serve its proxy branch.
     */
    public Pointer DataModeltrait$super$getPointer()
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return (Pointer) ScriptBytecodeAdapter.castToType(sites[60].callStatic(InvokerHelper.class, sites[61].call((GeneratedGroovyProxy) this), "getPointer", new Object[0]), Pointer.class);
            }
            return (Pointer) ScriptBytecodeAdapter.castToType(ScriptBytecodeAdapter.invokeMethodOnSuper0(HashMap.class, this, "getPointer"), Pointer.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Pointer setter bridge; it forwards the pointer through slot 62.
     */
    @SkipStatistics
    @Traits.TraitBridge(traitClass = DataModel.class, desc = "(Lcom/disney/groovity/data/Pointer;)V")
    public void setPointer(Pointer pointer)
    {
        try
        {
            $getCallSiteArray()[62].call(DataModel$Trait$Helper.class, this, pointer);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for setPointer. Slots 63 and 64 serve its proxy branch.
     */
    public void DataModeltrait$super$setPointer(Pointer pointer)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                sites[63].callStatic(InvokerHelper.class, sites[64].call((GeneratedGroovyProxy) this), "setPointer", new Object[]{pointer});
            }
            else
            {
                ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "setPointer", new Object[]{pointer});
            }
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * The two ingest overloads differ only in parameter type. Each descriptor ties its bridge to
     * one trait method, while the call site at slot 65 or 68 picks the helper method by the
     * argument's runtime type.
     */
    @Traits.TraitBridge(traitClass = DataModel.class, desc = "(Ljava/util/Map;)Lcom/disney/groovity/data/Ingest;")
    public Ingest ingest(@Arg(nullable = false, name = "data", info = "") Map<String, Object> data)
    {
        try
        {
            return (Ingest) ScriptBytecodeAdapter.castToType($getCallSiteArray()[65].call(DataModel$Trait$Helper.class, this, data), Ingest.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for the Map form of ingest; the result is cast to Ingest.
     */
    public Ingest DataModeltrait$super$ingest(Map<String, Object> data)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return (Ingest) ScriptBytecodeAdapter.castToType(sites[66].callStatic(InvokerHelper.class, sites[67].call((GeneratedGroovyProxy) this), "ingest", new Object[]{data}), Ingest.class);
            }
            return (Ingest) ScriptBytecodeAdapter.castToType(ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "ingest", new Object[]{data}), Ingest.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Bridge for the Model form of ingest, forwarded through slot 68.
     */
    @Traits.TraitBridge(traitClass = DataModel.class, desc = "(Lcom/disney/groovity/model/Model;)Lcom/disney/groovity/data/Ingest;")
    public Ingest ingest(@Arg(nullable = false, name = "data", info = "") Model data)
    {
        try
        {
            return (Ingest) ScriptBytecodeAdapter.castToType($getCallSiteArray()[68].call(DataModel$Trait$Helper.class, this, data), Ingest.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Final super link for the Model form of ingest. Slots 69 and 70 serve its proxy branch.
     */
    public Ingest DataModeltrait$super$ingest(Model data)
    {
        try
        {
            CallSite[] sites = $getCallSiteArray();
            if (this instanceof GeneratedGroovyProxy)
            {
                return (Ingest) ScriptBytecodeAdapter.castToType(sites[69].callStatic(InvokerHelper.class, sites[70].call((GeneratedGroovyProxy) this), "ingest", new Object[]{data}), Ingest.class);
            }
            return (Ingest) ScriptBytecodeAdapter.castToType(ScriptBytecodeAdapter.invokeMethodOnSuperN(HashMap.class, this, "ingest", new Object[]{data}), Ingest.class);
        }
        catch (Throwable t)
        {
            throw rethrow$(t);
        }
    }

    /**
     * Accessors for the DataModel pointer field; the setter returns the value it stored.
     */
    public Pointer DataModel__pointer$get()
    {
        return DataModel__pointer;
    }

    public Pointer DataModel__pointer$set(Pointer val)
    {
        DataModel__pointer = val;
        return val;
    }

    /**
     * For a subclass, the meta class is initialised per instance from its real class. Only the
     * exact ElasticMap class uses the static ClassInfo cache, because $staticClassInfo holds the
     * info for ElasticMap alone.
     */
    protected MetaClass $getStaticMetaClass()
    {
        if (getClass() != ElasticMap.class)
        {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null)
        {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Returns the instance meta class and rebuilds it from $getStaticMetaClass when it is null, as
     * after deserialization or after setMetaClass(null).
     */
    public MetaClass getMetaClass()
    {
        MetaClass current = this.metaClass;
        if (current != null)
        {
            return current;
        }
        this.metaClass = $getStaticMetaClass();
        return this.metaClass;
    }

    /**
     * Changes dispatch for this instance only. Passing null makes the next getMetaClass call
     * restore the default.
     */
    public void setMetaClass(MetaClass metaClass)
    {
        this.metaClass = metaClass;
    }

    /**
     * These three methods route all dynamic method and property access through getMetaClass. A
     * meta class replaced with setMetaClass therefore takes effect for them immediately.
     */
    public Object invokeMethod(String name, Object args)
    {
        return getMetaClass().invokeMethod(this, name, args);
    }

    public Object getProperty(String name)
    {
        return getMetaClass().getProperty(this, name);
    }

    public void setProperty(String name, Object value)
    {
        getMetaClass().setProperty(this, name, value);
    }

    /**
     * Returns the inherited HashMap text, which toString() no longer gives because the DataModel
     * bridge overrides it.
     */
    public String super$2$toString()
    {
        return super.toString();
    }

    /**
     * Fills in the name of each call-site slot. The index used at each call above must name the
     * method that call intends, for example slot 22 is "ingest" for the key/value bridge and slot
     * 26 is "get_index". Every proxy branch uses an invokeMethod slot followed directly by a
     * getProxyTarget slot.
     */
    private static void $createCallSiteArray_1(String[] names)
    {
        names[0] = "$init$";
        names[1] = "$init$";
        names[2] = "$init$";
        names[3] = "$init$";
        names[4] = "$init$";
        names[5] = "$init$";
        names[6] = "$init$";
        names[7] = "$init$";
        names[8] = "$init$";
        names[9] = "$init$";
        names[10] = "$init$";
        names[11] = "$init$";
        // From slot 12 onward, each bridge call is followed by the slots for its super chain.
        // Adding a call means appending a name here and growing the array size in
        // $createCallSiteArray.
        names[12] = "delete";
        names[13] = "invokeMethod";
        names[14] = "getProxyTarget";
        names[15] = "store";
        names[16] = "invokeMethod";
        names[17] = "getProxyTarget";
        names[18] = "storeFilters";
        names[19] = "storeFilters";
        names[20] = "invokeMethod";
        names[21] = "getProxyTarget";
        names[22] = "ingest";
        names[23] = "ingest";
        names[24] = "invokeMethod";
        names[25] = "getProxyTarget";
        names[26] = "get_index";
        names[27] = "invokeMethod";
        names[28] = "getProxyTarget";
        names[29] = "set_index";
        names[30] = "invokeMethod";
        names[31] = "getProxyTarget";
        names[32] = "set_type";
        names[33] = "invokeMethod";
        names[34] = "getProxyTarget";
        names[35] = "get_type";
        names[36] = "invokeMethod";
        names[37] = "getProxyTarget";
        names[38] = "get_id";
        names[39] = "invokeMethod";
        names[40] = "getProxyTarget";
        names[41] = "get_version";
        names[42] = "invokeMethod";
        names[43] = "getProxyTarget";
        names[44] = "set_version";
        names[45] = "invokeMethod";
        names[46] = "getProxyTarget";
        names[47] = "set_id";
        names[48] = "invokeMethod";
        names[49] = "getProxyTarget";
        names[50] = "offerChange";
        names[51] = "invokeMethod";
        names[52] = "getProxyTarget";
        names[53] = "preStore";
        names[54] = "invokeMethod";
        names[55] = "getProxyTarget";
        names[56] = "toString";
        names[57] = "invokeMethod";
        names[58] = "getProxyTarget";
        names[59] = "getPointer";
        names[60] = "invokeMethod";
        names[61] = "getProxyTarget";
        names[62] = "setPointer";
        names[63] = "invokeMethod";
        names[64] = "getProxyTarget";
        names[65] = "ingest";
        names[66] = "invokeMethod";
        names[67] = "getProxyTarget";
        names[68] = "ingest";
        names[69] = "invokeMethod";
        names[70] = "getProxyTarget";
    }

    private static CallSiteArray $createCallSiteArray()
    {
        // 71 is the highest slot used, 70, plus one. Any index past the end fails with
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[71];
        $createCallSiteArray_1(names);
        return new CallSiteArray(ElasticMap.class, names);
    }

    private static CallSite[] $getCallSiteArray()
    {
        CallSiteArray array;
        // Checks both the reference and what it holds. A cleared SoftReference returns null, and
        // in that case the table is rebuilt and wrapped again rather than reused.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null)
        {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // At runtime the cast to T is only a cast to Throwable, so checked exceptions pass through
        // unwrapped. The RuntimeException return type exists so callers can write throw
        // rethrow$(t) and end their method there.
        throw (T) thrown;
    }
}
