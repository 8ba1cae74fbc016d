/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/** An error value: a reason and its details. It is thrown as a panic. */
public class ErrorValue extends RuntimeException implements RefValue {
    private final String reason;
    private final Object details;

    public ErrorValue(String reason, Object details) {
        super(reason + " " + details);
        this.reason = reason;
        this.details = details;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public BType getType() {
        return BTypes.typeError;
    }
}
