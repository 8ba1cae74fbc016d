/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {
    public final BType elementType;

    /**
     * Ignores size, unlike Ballerina's.
     */
    public BArrayType(BType elementType, int size) {
        super(elementType + "[]", null);
        this.elementType = elementType;
    }
}
