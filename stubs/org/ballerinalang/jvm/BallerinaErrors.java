/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/** Makes error values. */
public class BallerinaErrors {
    public static ErrorValue createError(String reason, MapValue details) {
        return new ErrorValue(reason, details);
    }

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("{ballerina}FutureAlreadyCancelled", null);
    }

    public static ErrorValue createInteropError(Throwable cause) {
        ErrorValue error = new ErrorValue("{ballerina/java}InteropError", cause.toString());
        error.initCause(cause);
        return error;
    }
}
