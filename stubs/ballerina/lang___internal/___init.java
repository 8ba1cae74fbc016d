/*
 * Stand-in for the module ballerina/lang.__internal of the host runtime, which is not part of this project:
 * its init, start and stop have nothing to do here.
 */
package ballerina.lang___internal;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    public static Object ballerina_lang___internal__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang___internal__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang___internal__stop_(Strand strand) {
        return null;
    }
}
