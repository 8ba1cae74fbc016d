/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

/** An error type; its reason type, a finite set of reasons, tells which errors belong to it. */
public class BErrorType extends BType {
    public final BType reasonType;
    public BType detailType;

    public BErrorType(String name, BPackage pkg, BType reasonType) {
        super(name, pkg);
        this.reasonType = reasonType;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public boolean hasReason(String reason) {
        return reasonType == null || ((BFiniteType) reasonType).valueSpace.contains(reason);
    }
}
