/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/** Annotations only matter to the host; nothing is done with them here. */
public class AnnotationUtils {
    public static void processAnnotations(MapValue annotationData, BType type) {
    }
}
