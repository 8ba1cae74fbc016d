package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved state of this module's init while its strand is suspended.
 */
public class ballerina_email__init_Frame {
    public int state;
    public Object _0;
    public MapValue _1;
    public Object _4;
    public MapValue _5;
    public String _7;
    public Object _8;
    public MapValue _9;
    public String _11;
    public Object _12;
    public MapValue _13;
    public String _15;
}
