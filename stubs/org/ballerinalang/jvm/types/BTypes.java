/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.types;

/** The built-in types. */
public class BTypes {
    public static final BType typeString = new BType("string", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    /** An error type with no reason type holds every error. */
    public static final BType typeError = new BErrorType("error", null, null);
}
