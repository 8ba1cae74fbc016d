/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import java.util.Arrays;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/** An array of strings. */
public class ArrayValue implements RefValue {
    /**
     * Always a string[] type in this stub, unlike runtime arrays, which carry their own element
     * type.
     */
    private static final BType STRING_ARRAY = new BArrayType(BTypes.typeString, -1);
    private final String[] values;

    public ArrayValue(String[] values) {
        this.values = values;
    }

    public String[] getStringArray() {
        return values.clone();
    }

    @Override
    public BType getType() {
        return STRING_ARRAY;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
