/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm;

/** Holds no locks: nothing in this project takes one. */
public class BLockStore {
}
