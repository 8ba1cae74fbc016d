/*
 * Backs a map value for an email: nine known keys sit in typed Java fields and any other key goes
 * to the inherited MapValueImpl storage. "to", "subject", "body" and "from" always count as
 * present and cannot be removed, while "cc", "bcc", "sender", "replyTo" and "attachments" each
 * have a presence flag set by put and cleared by remove. Every view method lists the field entries
 * in one fixed order ahead of the inherited ones. $init runs Email__init_ against the strand.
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
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Email<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    public $value$Email(BType type) {
        super(type);
    }
    /**
     * Required keys to, subject, body and from have no flag, so they are reported even while still
     * null.
     */
    ArrayValue to;
    ArrayValue cc;
    /**
     * Each Present flag becomes true on any put of its key, null included, and false on remove;
     * get, containsKey, size, values, entrySet and getKeys all consult it.
     */
    boolean ccPresent;
    ArrayValue bcc;
    boolean bccPresent;
    String subject;
    String body;
    String from;
    String sender;
    boolean senderPresent;
    ArrayValue replyTo;
    boolean replyToPresent;
    ArrayValue attachments;
    boolean attachmentsPresent;

    /**
     * States 0 to 3 all fall through to the break, so the result is null; only a state outside
     * that range would push a frame and return early.
     */
    public static Object Email__init_(Strand strand, MapValue self) {
        // A cancelled strand fails here before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        Object returnValue = null;
        // restore the saved frame when the strand resumes
        if (strand.resumeIndex > 0) {
            Email__init_Frame frame = (Email__init_Frame) strand.frames[--strand.resumeIndex];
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
                Email__init_Frame frame = new Email__init_Frame();
                frame._1 = returnValue;frame.$__self = self;frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
        }
        state = 3;
        return returnValue;
    }
    /**
     * Optional keys return null while their flag is false and required keys return their field
     * directly, so a null result never shows whether a key is absent; containsKey answers that. A
     * null key makes the string switch throw NullPointerException.
     */
    public V get(Object k) {
        String paramK = (String) k;
        switch (paramK) {
            case "subject":
            {
                return (V) subject;


            }
            case "sender":
            {
                if (!senderPresent) {
                    return null;
                }
                return (V) sender;


            }
            case "attachments":
            {
                if (!attachmentsPresent) {
                    return null;
                }
                return (V) attachments;


            }
            case "cc":
            {
                if (!ccPresent) {
                    return null;
                }
                return (V) cc;


            }
            case "to":
            {
                return (V) to;


            }
            case "bcc":
            {
                if (!bccPresent) {
                    return null;
                }
                return (V) bcc;


            }
            case "body":
            {
                return (V) body;


            }
            case "from":
            {
                return (V) from;


            }
            case "replyTo":
            {
                if (!replyToPresent) {
                    return null;
                }
                return (V) replyTo;


            }
        }
        return super.get(paramK);
    }
    /**
     * The cast on v enforces the field type: ArrayValue for to, cc, bcc, replyTo and attachments,
     * String for subject, body, from and sender, otherwise ClassCastException before the field or
     * flag changes. The previous field value is returned, null the first time.
     */
    protected V putValue(K k, V v) {
        String paramK = (String) k;
        switch (paramK) {
            case "subject":
            {
                String oldVal = subject;
                subject = (String) v;
                return (V) oldVal;


            }
            case "sender":
            {
                String oldVal = sender;
                sender = (String) v;
                senderPresent = true;
                return (V) oldVal;


            }
            case "attachments":
            {
                ArrayValue oldVal = attachments;
                attachments = (ArrayValue) v;
                attachmentsPresent = true;
                return (V) oldVal;


            }
            case "cc":
            {
                ArrayValue oldVal = cc;
                cc = (ArrayValue) v;
                ccPresent = true;
                return (V) oldVal;


            }
            case "to":
            {
                ArrayValue oldVal = to;
                to = (ArrayValue) v;
                return (V) oldVal;


            }
            case "bcc":
            {
                ArrayValue oldVal = bcc;
                bcc = (ArrayValue) v;
                bccPresent = true;
                return (V) oldVal;


            }
            case "body":
            {
                String oldVal = body;
                body = (String) v;
                return (V) oldVal;


            }
            case "from":
            {
                String oldVal = from;
                from = (String) v;
                return (V) oldVal;


            }
            case "replyTo":
            {
                ArrayValue oldVal = replyTo;
                replyTo = (ArrayValue) v;
                replyToPresent = true;
                return (V) oldVal;


            }
        }
        return super.putValue((K) paramK, v);
    }
    /**
     * Order is fixed as to, cc, bcc, subject, body, from, sender, replyTo, attachments, skipping
     * absent optional keys, then inherited entries; the set is rebuilt on each call and holds
     * copied entries.
     */
    public Set<Map.Entry<K,V>> entrySet() {
        Set tempSet = new LinkedHashSet();
        tempSet.add(new AbstractMap.SimpleEntry("to", to));
        if (ccPresent) {
            tempSet.add(new AbstractMap.SimpleEntry("cc", cc));
        }
        if (bccPresent) {
            tempSet.add(new AbstractMap.SimpleEntry("bcc", bcc));
        }
        tempSet.add(new AbstractMap.SimpleEntry("subject", subject));
        tempSet.add(new AbstractMap.SimpleEntry("body", body));
        tempSet.add(new AbstractMap.SimpleEntry("from", from));
        if (senderPresent) {
            tempSet.add(new AbstractMap.SimpleEntry("sender", sender));
        }
        if (replyToPresent) {
            tempSet.add(new AbstractMap.SimpleEntry("replyTo", replyTo));
        }
        if (attachmentsPresent) {
            tempSet.add(new AbstractMap.SimpleEntry("attachments", attachments));
        }
        tempSet.addAll(super.entrySet());
        return tempSet;
    }
    /**
     * Required keys answer true even before any put; optional keys answer their flag, so a key put
     * with null still counts as present.
     */
    public boolean containsKey(Object k) {
        String paramK = (String) k;
        switch (paramK) {
            case "subject":
            {
                return true;


            }
            case "sender":
            {
                return senderPresent;


            }
            case "attachments":
            {
                return attachmentsPresent;


            }
            case "cc":
            {
                return ccPresent;


            }
            case "to":
            {
                return true;


            }
            case "bcc":
            {
                return bccPresent;


            }
            case "body":
            {
                return true;


            }
            case "from":
            {
                return true;


            }
            case "replyTo":
            {
                return replyToPresent;


            }
        }
        return super.containsKey(paramK);
    }
    /**
     * Field values come in the same order as entrySet and getKeys list their keys, so for those
     * keys position i here matches key i there.
     */
    public Collection<V> values() {
        List tempList = new ArrayList();
        tempList.add(to);
        if (ccPresent) {
            tempList.add(cc);
        }
        if (bccPresent) {
            tempList.add(bcc);
        }
        tempList.add(subject);
        tempList.add(body);
        tempList.add(from);
        if (senderPresent) {
            tempList.add(sender);
        }
        if (replyToPresent) {
            tempList.add(replyTo);
        }
        if (attachmentsPresent) {
            tempList.add(attachments);
        }
        tempList.addAll(super.values());
        return tempList;
    }
    /**
     * Adds one per present optional key plus 4 for the required ones; for example with cc and
     * attachments set and no inherited keys, 0 + 2 + 4 = 6.
     */
    public int size() {
        int size = super.size();
        if (ccPresent) {
            size += 1;
        }
        if (bccPresent) {
            size += 1;
        }
        if (senderPresent) {
            size += 1;
        }
        if (replyToPresent) {
            size += 1;
        }
        if (attachmentsPresent) {
            size += 1;
        }
        size += 4;
        return size;
    }
    /**
     * Refused outright, as remove refuses every required key.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    /**
     * The inherited freeze check runs before the switch, ahead of any flag or field change.
     */
    public V remove(Object k) {
        String paramK = (String) k;
        super.validateFreezeStatus();
        switch (paramK) {
            // The required keys subject, to, body and from cannot be removed.
            case "subject":
            {
                throw new UnsupportedOperationException();
            }
            case "sender":
            {
                // The flag is cleared and the field nulled, and the old value is returned as with
                // a plain map remove.
                senderPresent = false;
                String oldVal = sender;
                sender = null;
                return (V) oldVal;


            }
            case "attachments":
            {
                attachmentsPresent = false;
                ArrayValue oldVal = attachments;
                attachments = null;
                return (V) oldVal;


            }
            case "cc":
            {
                ccPresent = false;
                ArrayValue oldVal = cc;
                cc = null;
                return (V) oldVal;


            }
            case "to":
            {
                throw new UnsupportedOperationException();
            }
            case "bcc":
            {
                bccPresent = false;
                ArrayValue oldVal = bcc;
                bcc = null;
                return (V) oldVal;


            }
            case "body":
            {
                throw new UnsupportedOperationException();
            }
            case "from":
            {
                throw new UnsupportedOperationException();
            }
            case "replyTo":
            {
                replyToPresent = false;
                ArrayValue oldVal = replyTo;
                replyTo = null;
                return (V) oldVal;


            }
        }
        return super.remove(paramK);
    }
    /**
     * Keys follow the entrySet order, then the inherited keys, returned as a String array cast to
     * K[].
     */
    public K[] getKeys() {
        Set tempSet = new LinkedHashSet();
        tempSet.add("to");
        if (ccPresent) {
            tempSet.add("cc");
        }
        if (bccPresent) {
            tempSet.add("bcc");
        }
        tempSet.add("subject");
        tempSet.add("body");
        tempSet.add("from");
        if (senderPresent) {
            tempSet.add("sender");
        }
        if (replyToPresent) {
            tempSet.add("replyTo");
        }
        if (attachmentsPresent) {
            tempSet.add("attachments");
        }
        tempSet.addAll(super.keySet());
        return (K[]) tempSet.toArray(new String[tempSet.size()]);
    }

    /**
     * Runs Email__init_ on the given map and discards its Object result.
     */
    public static void $init(Strand strand, MapValue map) {
        Email__init_(strand, map);
    }
}
