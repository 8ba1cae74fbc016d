/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/** A value that knows its type. */
public interface RefValue {
    BType getType();
}
