/*
 * Has the same fields as initImapClientEndpointFrame: a return value, five parameters each paired
 * with a provided flag, an unwrapped object, three Strings and a map, a raw call result and the
 * resume state.
 */
package ballerina.email;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class initPopClientEndpointFrame {
    public java.lang.Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    public MapValue _5;
    public boolean _syn4;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public String $_param_jobject_var3_$;
    public MapValue $_param_jobject_var4_$;
    public java.lang.Object $_ret_jobject_var_$;
    public int state;
}
