/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BObjectType extends BType {
    public Map<String, BField> fields;
    public AttachedFunction generatedInitializer;
    public AttachedFunction initializer;
    public AttachedFunction[] attachedFunctions;

    /**
     * Ignores flags, which Ballerina's BObjectType keeps.
     */
    public BObjectType(String name, BPackage pkg, int flags) {
        super(name, pkg);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }
}
