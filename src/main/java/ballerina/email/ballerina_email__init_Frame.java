package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of this module's init while its strand is suspended.
 */
public class ballerina_email__init_Frame {
    /**
     * state is the step at which module init resumes; the map fields keep their values across a
     * yield.
     */
    public int state;
    public Object _0;
    public MapValue _5;
    public MapValue _9;
    public MapValue _13;
}
