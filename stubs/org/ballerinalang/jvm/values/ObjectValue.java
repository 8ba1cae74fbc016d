/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/** An object: its methods are called by name, and Java code may keep data on it. */
public interface ObjectValue extends RefValue {
    Object call(Strand strand, String funcName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
