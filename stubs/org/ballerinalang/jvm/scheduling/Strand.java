/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/** The state a function keeps across a yield. Here no strand ever yields. */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public boolean blockedOnExtern;
    public Object returnValue;
    public Scheduler scheduler;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Ignores parent and properties, unlike Ballerina's.
     */
    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this(scheduler);
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
