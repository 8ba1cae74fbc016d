/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

import java.util.Set;

/** A type that holds exactly the values in its value space. */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String name, Set<Object> valueSpace, int typeFlags) {
        super(name, null);
        this.valueSpace = valueSpace;
    }
}
