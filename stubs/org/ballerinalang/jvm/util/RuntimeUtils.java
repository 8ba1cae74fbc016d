/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/** Reports a panic or an error result on stderr; both end the program with exit code 1. */
public class RuntimeUtils {
    public static void handleRuntimeErrors(Throwable panic) {
        silentlyLogBadSad(panic);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object result) {
        if (result instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) result);
        }
    }

    public static void silentlyLogBadSad(Throwable panic) {
        System.err.println("error: " + panic);
    }
}
