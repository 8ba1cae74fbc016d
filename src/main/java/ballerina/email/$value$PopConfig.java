/*
 * Represents a POP configuration record as a Ballerina map. It keeps port and enableSsl in Java
 * fields, while other keys go to the inherited map storage. The overridden lookups and views merge
 * those two fields ahead of the inherited entries, and putValue routes writes for them to the
 * fields. PopConfig__init_ stores the defaults through MapUtils.handleMapStore, and $init is the
 * entry PopClient uses.
 */
package ballerina.email;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$PopConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Counted in every overridden key view and in size; remove and clear refuse to drop them.
     */
    long port;
    boolean enableSsl;
    
    /**
     * Resumable like the client methods: state 0 writes the defaults and returns null, and 1 to 3
     * return the saved result. Any other state pushes a frame and returns.
     */
    public static Object PopConfig__init_(Strand __strand, MapValue map) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object res = null;

        int labelNum = 0;

        if (__strand.resumeIndex > 0) {
            PopConfig__init_Frame frame = (PopConfig__init_Frame) (__strand.frames[--__strand.resumeIndex]);
            res = frame._1;
            map = frame.$__self;
            labelNum = frame.state;
        }
        switch (labelNum) {
            case 0:
                // Example: a newly initialized config ends with port 995 and enableSsl true.
                MapUtils.handleMapStore(map, "port", 995l);
                MapUtils.handleMapStore(map, "enableSsl", true);
                res = null;
            case 1:
            case 2:
            case 3:
                return res;
            default:
                // Save state
                PopConfig__init_Frame frame = new PopConfig__init_Frame();
                frame._1 = res;
                frame.$__self = map;
                frame.state = labelNum;
                __strand.frames[__strand.resumeIndex++] = frame;
                return res;
        }
    }

    @Override
    public V get(Object key) {
        // A non-String key fails this cast with ClassCastException.
        String stringKey = (String) key;
        switch (stringKey) {
            case "port":
                // The two field keys are answered from the Java fields and never reach the
                // inherited storage.
                return (V) Long.valueOf(port);
            case "enableSsl":
                return (V) Boolean.valueOf(enableSsl);
        }
        return super.get(stringKey);
    }

    @Override
    protected V putValue(K k, V v) {
        String stringKey = (String) k;
        switch (stringKey) {
            case "port":
                Long portOldValue = port;
                // anyToInt converts the incoming value to a long, and the previous value is
                // returned boxed as the old mapping.
                port = TypeChecker.anyToInt(v);
                return (V) portOldValue;
            case "enableSsl":
                Boolean enableSslOldValue = enableSsl;
                // A non-Boolean value fails this cast, and a null fails when unboxed into the
                // primitive field.
                enableSsl = (Boolean) v;
                return (V) enableSslOldValue;
        }
        return super.putValue((K) stringKey, v);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps port and enableSsl first, in that order, ahead of the inherited
        // entries; values and getKeys use the same order.
        Set<Entry<K, V>> entrySet = new LinkedHashSet<Entry<K, V>>();
        entrySet.add(new SimpleEntry<K, V>((K) "port", (V) Long.valueOf(port)));
        entrySet.add(new SimpleEntry<K, V>((K) "enableSsl", (V) Boolean.valueOf(enableSsl)));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "port":
                return true;
            case "enableSsl":
                return true;
        }
        return super.containsKey(stringKey);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<V>();
        values.add((V) Long.valueOf(port));
        values.add((V) Boolean.valueOf(enableSsl));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds the two field keys, so a config with no other entries reports size 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, in line with remove refusing to drop the two field keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = (String) key;
        // The freeze check runs first, so a frozen map fails there even for the two field keys.
        validateFreezeStatus();
        switch (stringKey) {
            case "port":
                throw new UnsupportedOperationException();
            case "enableSsl":
                throw new UnsupportedOperationException();
        }
        return super.remove(stringKey);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<K>();
        keys.add((K) "port");
        keys.add((K) "enableSsl");
        keys.addAll(super.keySet());
        // The array is created as String[], so keys from the inherited map must be strings.
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$PopConfig(BType type) {
        super(type);
    }
    
    /**
     * Runs PopConfig__init_ on the given map and discards its result.
     */
    public static void $init(Strand __strand, MapValue map) {
        PopConfig__init_(__strand, map);
    }
}
