/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

/** A type, known by its name and package. */
public class BType {
    public final String name;
    public final BPackage pkg;

    public BType(String name, BPackage pkg) {
        this.name = name;
        this.pkg = pkg;
    }

    @Override
    public String toString() {
        return pkg == null ? name : pkg + ":" + name;
    }
}
