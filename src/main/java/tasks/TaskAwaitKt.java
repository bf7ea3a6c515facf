/*
 * Suspends a coroutine until a Task finishes. An already complete task is answered at once.
 * Otherwise a CancellableCall wraps the intercepted continuation, and a completion listener
 * resumes it.
 */
package tasks;

import cancellation.CancellableCall;

import continuations.ContinuationUtils;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import task.Task;

public final class TaskAwaitKt {
    public static final <T> Object await(Task<T> task, Continuation<? super T> continuation) {
        try {
            Object result;
            if (!task.isComplete()) {
                CancellableCall call = new CancellableCall(ContinuationUtils.intercepted(continuation), 1);
                call.initialize();
                task.addOnCompleteListener(DirectRunner.INSTANCE, new TaskCompletionListener(call));
                result = call.getResult();
            } else {
                // For a finished task the exception is checked before cancellation, so a failed
                // task rethrows its error even if it also reports being canceled.
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                } else if (!task.isCanceled()) {
                    result = task.getResult();
                } else {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable leaves here unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
