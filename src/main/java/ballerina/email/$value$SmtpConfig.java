/*
 * Holds SMTP settings as a record map: port, enableSsl and properties live in typed Java fields,
 * and other keys live in the inherited map. SmtpConfig__init_, reached through $init, writes the
 * defaults. The map methods check the three fixed names first and defer to the parent for anything
 * else, and clearing the map or removing a fixed field is refused.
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

/**
 * Record map where port, enableSsl and properties live in Java fields, and every other key lives
 * in the underlying map. The overrides below keep the two stores looking like one map.
 */
public class $value$SmtpConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stays 0 until SmtpConfig__init_ stores 465; every value arrives through TypeChecker.anyToInt
     * in putValue.
     */
    long port;
    boolean enableSsl;
    MapValue properties;

    /**
     * Sets the record's default values: port 465, SSL on and no extra properties.
     */
    public static Object SmtpConfig__init_(Strand __strand, MapValue config) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            SmtpConfig__init_Frame frame = (SmtpConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            config = frame.$__self;
            state = frame.state;
        }
        switch (state) {
        case 0:
            // Nothing here can yield, so a call at state 0 returns by case 3; the frame code below
            // runs only for a saved state outside 0 to 3.
            MapUtils.handleMapStore(config, "port", 465L);
            MapUtils.handleMapStore(config, "enableSsl", true);
            MapUtils.handleMapStore(config, "properties", null);
            result = null;
        case 1:
        case 2:
        case 3:
            return result;
        default:
            break;
        }
        SmtpConfig__init_Frame frame = new SmtpConfig__init_Frame();
        frame._1 = result;
        frame.$__self = config;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public V get(Object key) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "enableSsl":
                return (V) Boolean.valueOf(this.enableSsl);
            case "port":
                return (V) Long.valueOf(this.port);
            case "properties":
                return (V) this.properties;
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
            case "properties":
                V oldProperties = (V) this.properties;
                this.properties = (MapValue) value;
                return oldProperties;
        }
        return super.putValue((K) fieldName, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entriesSet = new LinkedHashSet<>();
        entriesSet.add(new AbstractMap.SimpleEntry<K, V>((K) "port", (V) Long.valueOf(this.port)));
        entriesSet.add(new AbstractMap.SimpleEntry<K, V>((K) "enableSsl", (V) Boolean.valueOf(this.enableSsl)));
        entriesSet.add(new AbstractMap.SimpleEntry<K, V>((K) "properties", (V) this.properties));
        entriesSet.addAll(super.entrySet());
        return entriesSet;
    }

    @Override
    public boolean containsKey(Object key) {
        // The fixed names report present even when properties holds null.
        String fieldName = (String) key;
        switch (fieldName) {
            case "enableSsl":
            case "port":
            case "properties":
                return true;
        }
        return super.containsKey(fieldName);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(this.port));
        values.add((V) Boolean.valueOf(this.enableSsl));
        values.add((V) this.properties);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The three fixed fields always count, because they are never stored in the underlying map.
        return super.size() + 3;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check comes first, so a frozen record raises its freeze error even for a
        // fixed name.
        validateFreezeStatus();
        switch (fieldName) {
            case "enableSsl":
            case "port":
            case "properties":
                throw new UnsupportedOperationException();
        }
        return super.remove(fieldName);
    }

    /**
     * Keys come in the same order as entrySet; the array is created as a String array and cast to
     * K[].
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) "port");
        keys.add((K) "enableSsl");
        keys.add((K) "properties");
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new String[keys.size()]);
    }

    public $value$SmtpConfig(BType type) {
        super(type);
    }

    /**
     * SmtpClient.$__init$ and __init call this right after creating a default record.
     */
    public static void $init(Strand $strand, MapValue config) {
        SmtpConfig__init_($strand, config);
    }
}
