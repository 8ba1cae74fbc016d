/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;

/** Creates a module's records and objects by name; each module registers its own. */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + version, creator);
    }

    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        return CREATORS.get(orgName + "/" + moduleName + ":" + version);
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map<String, Object> properties, Object[] args);
}
