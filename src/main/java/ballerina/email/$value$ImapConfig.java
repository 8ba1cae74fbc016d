/*
 * Represents an IMAP configuration record as a map whose port and enableSsl entries live in Java
 * fields, while any other keys are kept by the MapValueImpl superclass. The overridden map
 * operations merge the two fields with the superclass contents, listing port then enableSsl first,
 * and $init fills both fields with their defaults through ImapConfig__init_ on a strand.
 */
package ballerina.email;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ImapConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing store for the port entry; a newly constructed record holds 0 here until $init stores
     * the default.
     */
    long port;
    boolean enableSsl;
    
    /**
     * Has no yield point, so state 0 stores both defaults and returns; the frame pop and push keep
     * it in line with the strand resumption protocol.
     */
    public static Object ImapConfig__init_(Strand __strand, MapValue config) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            ImapConfig__init_Frame frame = (ImapConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            // Example: after this case, get on port yields 993 and get on enableSsl yields true.
            MapUtils.handleMapStore(config, "port", 993L);
            MapUtils.handleMapStore(config, "enableSsl", true);
            result = null;
        case 1:
        case 2:
        case 3:
            return result;
        default:
            break;
        }
        ImapConfig__init_Frame frame = new ImapConfig__init_Frame();
        frame._1 = result;
        frame.$__self = config;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public V get(Object key) {
        // A non-String key throws ClassCastException, and a null key throws NullPointerException
        // in the string switch.
        String fieldName = (String) key;
        switch (fieldName) {
            case "enableSsl": 
                return (V) Boolean.valueOf(this.enableSsl);
            case "port": 
                return (V) Long.valueOf(this.port);
        }
        return super.get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "enableSsl": 
                V oldVal = (V) Boolean.valueOf(this.enableSsl);
                this.enableSsl = (Boolean) value;
                return oldVal;
            case "port": 
                V oldValue = (V) Long.valueOf(this.port);
                this.port = TypeChecker.anyToInt(value);
                return oldValue;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet on each call keeps port and enableSsl first; changing the returned
        // set does not change the record.
        Set<Map.Entry<K, V>> entriesSet = new LinkedHashSet<>();
        entriesSet.add(new AbstractMap.SimpleEntry<K, V>((K) "port", (V) Long.valueOf(this.port)));
        entriesSet.add(new AbstractMap.SimpleEntry<K, V>((K) "enableSsl", (V) Boolean.valueOf(this.enableSsl)));
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "enableSsl": 
                return true;
            case "port": 
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(this.port));
        values.add((V) Boolean.valueOf(this.enableSsl));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = 0;
        size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        validateFreezeStatus();
        switch (fieldName) {
            case "enableSsl": 
                throw new UnsupportedOperationException();
            case "port": 
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * The array is created as String[], which holds because every key stored here is a String.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "port");
        keys.add((K) "enableSsl");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$ImapConfig(BType type) {
        super(type);
    }
    /**
     * Runs ImapConfig__init_ on the given strand to store the defaults; $value$ImapClient calls it
     * on each default record it builds.
     */
    public static void $init(Strand $strand, MapValue config) {
        ImapConfig__init_($strand, config);
    }
}
