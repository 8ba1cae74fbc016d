/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/** Wraps a Java object. */
public class HandleValue implements RefValue {
    private static final BType HANDLE = new BType("handle", null);
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public BType getType() {
        return HANDLE;
    }
}
