/*
 * Backs a map value whose "message" and "cause" keys live in Java fields, while every other key
 * goes to the inherited MapValueImpl storage. Each read, write, lookup, removal and view method
 * tests those two keys first, then merges in or defers to the superclass. The causePresent flag
 * lets "cause" be absent, whereas "message" always counts as present. $init runs Detail__init_,
 * which checks for cancellation and can resume from the strand's frame stack.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    public $value$Detail(BType type) {
        super(type);
    }
    String message;
    ErrorValue cause;
    /**
     * True once "cause" has been put, even with a null value, and false again after remove.
     */
    boolean causePresent;
    /**
     * States 0 to 3 all fall through to the break, so the result is null; only a state outside
     * that range would push a frame and return early.
     */
    public static Object Detail__init_(Strand strand, MapValue self) {
        // A cancelled strand fails here before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        // restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
            returnValue = frame._1;self = frame.$__self;
        }
        switch (state) {
            case 0:
                returnValue = null;
            case 1:

            case 2:

            case 3:
                break;
            default:
                Detail__init_Frame frame = new Detail__init_Frame();
                frame._1 = returnValue;frame.$__self = self;frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        state = 3;
        return returnValue;
    }
    /**
     * A non-String key fails the cast and a null key makes the string switch throw
     * NullPointerException; an absent "cause" reads as null, same as a stored null.
     */
    public V get(Object k) {
        String paramK = (String) k;
        switch (paramK) {
            case "cause":
            {
                if (!causePresent) {
                    return null;
                }
                return (V) cause;
            }
            case "message":
            {
                return (V) message;


            }
        }
        return super.get(paramK);
    }
    /**
     * The cast enforces ErrorValue for "cause" and String for "message"; the previous field value
     * is returned, as with a plain map put.
     */
    protected V putValue(K k, V v) {
        String paramK = (String) k;
        switch (paramK) {
            case "cause":
            {
                ErrorValue oldVal = cause;
                cause = (ErrorValue) v;
                causePresent = true;
                return (V) oldVal;


            }
            case "message":
            {
                String oldVal = message;
                message = (String) v;
                return (V) oldVal;


            }
        }
        return super.putValue((K) paramK, v);
    }
    /**
     * Rebuilt on each call in fixed order: message, then cause if present, then inherited entries;
     * the entries are copies, so editing them does not change the fields.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set tempSet = new LinkedHashSet();
        tempSet.add(new AbstractMap.SimpleEntry("message", message));
        if (causePresent) {
            tempSet.add(new AbstractMap.SimpleEntry("cause", cause));
        }
        tempSet.addAll(super.entrySet());
        return tempSet;
    }
    public boolean containsKey(Object k) {
        String paramK = (String) k;
        switch (paramK) {
            case "cause":
            {
                return causePresent;


            }
            case "message":
            {
                return true;


            }
        }
        return super.containsKey(paramK);
    }
    public Collection<V> values() {
        List tempList = new ArrayList();
        tempList.add(message);
        if (causePresent) {
            tempList.add(cause);
        }
        tempList.addAll(super.values());
        return tempList;
    }
    /**
     * Message always counts and cause only when present; for example two inherited keys plus a set
     * cause gives 2 + 1 + 1 = 4.
     */
    public int size() {
        int size = super.size();
        if (causePresent) {
            size += 1;
        }
        size += 1;
        return size;
    }
    /**
     * Refused outright, matching remove, which refuses "message".
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    public V remove(Object k) {
        String paramK = (String) k;
        // The inherited freeze check runs before causePresent or the field is changed.
        super.validateFreezeStatus();
        switch (paramK) {
            case "cause":
            {
                causePresent = false;
                ErrorValue oldVal = cause;
                cause = null;
                return (V) oldVal;


            }
            case "message":
            {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(paramK);
    }
    /**
     * Same order as entrySet, returned as a String array cast to K[].
     */
    public K[] getKeys() {
        Set tempSet = new LinkedHashSet();
        tempSet.add("message");
        if (causePresent) {
            tempSet.add("cause");
        }
        tempSet.addAll(super.keySet());
        return (K[]) tempSet.toArray(new String[tempSet.size()]);
    }

    public static void $init(Strand strand, MapValue map) {
        Detail__init_(strand, map);
    }
}
