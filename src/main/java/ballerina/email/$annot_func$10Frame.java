/*
 * Mutable holder of an integer state and one MapValue slot.
 */
package ballerina.email;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$10Frame {

    public int state;
    public MapValue _0;
}
