/*
 * Mutable holder of an integer state and five MapValue slots, all public.
 */
package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$9Frame {

    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public MapValue _6;
    public MapValue _9;
}
