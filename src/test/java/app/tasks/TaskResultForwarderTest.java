/*
 * Checks how TaskResultForwarder copies the outcome of a finished Play services Task into a
 * TaskCompletionSource. The helper done builds a task that has already completed. Each test wraps
 * a target source in a forwarder with a mode number and then reads the target's task. Modes 0 and
 * 1 only try to set the outcome, so an outcome that arrives second is dropped. Mode 2 sets it
 * outright and throws IllegalStateException when the source is already complete. apply stores an
 * Error as the cause of the stored exception and stores an Exception as it is.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

import app.common.Done;

public class TaskResultForwarderTest {

    /**
     * A null error means success with the given result, even a null one; any non-null error fails
     * the task and the result is ignored.
     */
    static Task done(Object result, Exception error) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (error == null) {
            source.setResult(result);
        } else {
            source.setException(error);
        }
        return source.getTask();
    }

    @Test
    public void finishedTaskOutcomeReachesTheCompletionSource() {
        TaskCompletionSource target = new TaskCompletionSource();
        // Mode 0 on a fresh source makes the target succeed with "route".
        new TaskResultForwarder(0, target).then(done("route", null));
        assertEquals("route", target.getTask().getResult());

        IllegalStateException error = new IllegalStateException("offline");
        TaskCompletionSource failed = new TaskCompletionSource();
        // The failure reaches the target as the same exception instance, not a copy or a wrapper.
        new TaskResultForwarder(2, failed).then(done(null, error));
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void modesZeroAndOneTrySetOthersSetAndErrorsBecomeExceptions() {
        TaskCompletionSource target = new TaskCompletionSource();
        // Completing the target first lets the following forwards show whether they overwrite an
        // outcome that is already there.
        target.setResult("first");
        new TaskResultForwarder(0, target).then(done("second", null));
        new TaskResultForwarder(1, target).then(done(null, new Exception("late")));
        assertEquals("first", target.getTask().getResult());
        // The test fails at fail() unless mode 2 throws because the target already holds "first".
        try {
            new TaskResultForwarder(2, target).then(done("second", null));
            fail();
        } catch (IllegalStateException expected) {
        }

        // An unfinished task leaves the source as it was.
        TaskCompletionSource untouched = new TaskCompletionSource();
        // A task from a new source never completes, so the forwarder sees a task that is still
        // running.
        new TaskResultForwarder(1, untouched).then(new TaskCompletionSource().getTask());
        // A task that is neither successful nor failed is still pending.
        assertFalse(untouched.getTask().isSuccessful());
        assertNull(untouched.getTask().getException());

        TaskCompletionSource fromError = new TaskCompletionSource();
        Error oom = new OutOfMemoryError();
        // apply returns Done.INSTANCE, and the OutOfMemoryError shows up only as the cause of the
        // stored exception.
        assertSame(Done.INSTANCE, new TaskResultForwarder(0, fromError).apply(oom));
        assertSame(oom, fromError.getTask().getException().getCause());
        TaskCompletionSource fromException = new TaskCompletionSource();
        Exception io = new java.io.IOException("io");
        new TaskResultForwarder(0, fromException).apply(io);
        // An Exception is stored unchanged, with no wrapper around it.
        assertSame(io, fromException.getTask().getException());
    }
}
