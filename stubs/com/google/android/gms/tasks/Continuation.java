// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks, not on Maven Central):
// the members this app calls.
package com.google.android.gms.tasks;

/**
 * Work run on a finished Task, giving a value from its outcome.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
