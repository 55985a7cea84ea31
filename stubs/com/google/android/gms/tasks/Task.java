// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks, not on Maven Central):
// the members this app calls, working for real.
package com.google.android.gms.tasks;

/**
 * The outcome of an operation: unfinished until its TaskCompletionSource completes it once, with a
 * result or an exception.
 */
public class Task<TResult> {
    boolean complete;
    TResult result;
    Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
