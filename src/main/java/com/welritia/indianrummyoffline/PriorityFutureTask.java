/*
 * Wraps a BatchedAction as an orderable FutureTask whose result is null when the task completes.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.FutureTask;

// Higher priority ordinal first, then lower sequence number
public final class PriorityFutureTask extends FutureTask implements Comparable {

    public final BatchedAction task;

    public PriorityFutureTask(final BatchedAction task) {
        super(task, null);
        this.task = task;
    }

    @Override
    public int compareTo(final Object other) {
        final PriorityFutureTask another = (PriorityFutureTask) other;
        final Priority myPriority = task.priority;
        final Priority otherPriority = another.task.priority;

        // Example: ordinals 2 and 1 give 1 - 2 = -1, so the higher-ordinal task sorts first. Equal
        // priorities compare by the difference in sequence.
        return myPriority == otherPriority ? 
            task.sequence - another.task.sequence
            : otherPriority.ordinal() - myPriority.ordinal();
    }
}
