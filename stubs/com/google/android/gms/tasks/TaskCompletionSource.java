// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks, not on Maven Central):
// the members this app calls, working for real.
package com.google.android.gms.tasks;

/**
 * Completes its Task once. The set methods throw on a second completion; the trySet methods
 * return false instead.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = result;
            return true;
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
            return true;
        }
    }
}
