/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

/** A function pointer. */
public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, BFunctionType type, boolean isConcurrent) {
        // The type and isConcurrent are ignored here, unlike the runtime, which keeps the type.
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
