/*
 * Stand-in for the module ballerina/java of the host runtime, which is not part of this project.
 */
package ballerina.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

public class ballerina_values_to_Java {
    /** Wraps a string in a handle, for Java code to take. */
    public static HandleValue fromString(Strand strand, String value, boolean valueProvided) {
        return new HandleValue(value);
    }
}
