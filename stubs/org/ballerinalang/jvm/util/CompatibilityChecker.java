/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.util;

/** The build already targets Java 17, so there is nothing to check here. */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String minimumVersion) {
    }
}
