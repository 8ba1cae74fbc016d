/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

import java.util.Arrays;

/** Holds a value when any of its members does. */
public class BUnionType extends BType {
    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(Arrays.toString(memberTypes), null);
        this.memberTypes = memberTypes;
    }
}
