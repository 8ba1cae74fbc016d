/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

/** Observability belongs to the host; these do nothing here. */
public class ObserveUtils {
    public static void startCallableObservation(Strand strand, String serviceName, String resourceName) {
    }

    public static void stopObservation(Strand strand) {
    }

    public static void reportError(Strand strand, ErrorValue error) {
    }
}
