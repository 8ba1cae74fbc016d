/*
 * Stand-in for the host runtime that the generated module runs on; that runtime is not part of
 * this project. Only what the project calls is here.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs scheduled functions one after another on the thread that calls start. Strands never yield,
 * so each function runs to its end in one go.
 */
public class Scheduler {
    private final Queue<Runnable> scheduled = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    /**
     * numThreads is ignored; Ballerina's Scheduler runs strands on that many worker threads.
     */
    public Scheduler(int numThreads, boolean immortal) {
    }

    /** Puts the new strand in params[0], where the function reads it. */
    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, BType returnType) {
        FutureValue future = new FutureValue(new Strand(this, parent, null));
        params[0] = future.strand;
        scheduled.add(() -> {
            try {
                future.result = fp.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        for (Runnable function = scheduled.poll(); function != null; function = scheduled.poll()) {
            function.run();
        }
    }
}
