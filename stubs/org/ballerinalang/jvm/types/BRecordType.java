/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BRecordType extends BType {
    public final boolean sealed;
    public Map<String, BField> fields;
    public BType restFieldType;

    /**
     * Drops flags and typeFlags, unlike Ballerina's.
     */
    public BRecordType(String name, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(name, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
