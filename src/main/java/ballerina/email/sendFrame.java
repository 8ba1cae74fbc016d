/*
 * Saves a suspended call's return value, its object and map arguments with their provided flags,
 * their Java copies, the raw result and the resume state.
 */
package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * StateMachine state save frame.
 */
public class sendFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
