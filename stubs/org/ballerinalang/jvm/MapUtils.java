/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

/** Stores a value in a map, through the map's own put. */
public class MapUtils {
    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        mapValue.put(fieldName, value);
    }
}
