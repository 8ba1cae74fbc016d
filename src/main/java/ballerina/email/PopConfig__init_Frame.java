package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of PopConfig__init_ while its strand is suspended.
 */
public class PopConfig__init_Frame {
    /**
     * state is the step to resume at; _1 is the saved result.
     */
    public int state;
    public Object _1;
    public MapValue $__self;
}
