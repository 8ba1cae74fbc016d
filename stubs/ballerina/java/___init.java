/*
 * Stand-in for the module ballerina/java of the host runtime, which is not part of this project:
 * its init, start and stop have nothing to do here.
 */
package ballerina.java;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static Object ballerina_java__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__stop_(Strand strand) {
        return null;
    }
}
