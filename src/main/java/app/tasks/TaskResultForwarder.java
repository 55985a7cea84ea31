/*
 * Completes a TaskCompletionSource from another outcome, in one of two ways. As a Continuation,
 * then() copies a finished Task's result or exception into the source, and the mode decides
 * between try-set and strict set calls. As an ErrorCallback, apply() fails the source with a given
 * Throwable and returns Done.INSTANCE.
 */
package app.tasks;

import app.callbacks.ErrorCallback;
import app.common.Done;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultForwarder implements Continuation, ErrorCallback {
    public final int mode;
    public final TaskCompletionSource completionSource;

    public TaskResultForwarder(int mode, TaskCompletionSource completionSource) {
        this.mode = mode;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        int mode = this.mode;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        switch (mode) {
            // Modes 0 and 1 behave the same. trySetResult and trySetException return false and
            // change nothing if the source is already complete.
            case 0:
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                }
                return null;
            case 1:
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                }
                return null;
            default:
                // Any mode other than 0 or 1 uses setResult and setException, which throw
                // IllegalStateException if the source has already completed.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        // setException takes only an Exception, so an Error or other non-Exception Throwable is
        // wrapped in a RuntimeException with the original as its cause.
        boolean isException = throwable instanceof Exception;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (isException) {
            taskCompletionSource.setException((Exception) throwable);
        } else {
            taskCompletionSource.setException(new RuntimeException(throwable));
        }
        return Done.INSTANCE;
    }
}
