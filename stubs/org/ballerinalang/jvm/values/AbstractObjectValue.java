/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;

public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new HashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /** Values are never frozen here, so every update is allowed. */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }
}
