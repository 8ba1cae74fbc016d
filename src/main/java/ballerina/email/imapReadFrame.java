package ballerina.email;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of the IMAP read call, which has an endpoint and a folder argument.
 */
public class imapReadFrame {
    public java.lang.Object _0;
    public ObjectValue _1;
    /**
     * Each _syn field holds the provided flag of the field just before it.
     */
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    /**
     * The $_param fields hold the arguments already unwrapped for the Java call.
     */
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    /**
     * Holds the raw Java result until it is wrapped and checked.
     */
    public java.lang.Object $_ret_jobject_var_$;
    public int state;
}
