/*
 * Future that also accepts a FutureCallbackRunnable listener to run through a given TaskExecutor.
 */
package app.trigger;

import java.util.concurrent.Future;

import tracking.TaskExecutor;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Futures.FutureCallbackRunnable listener, TaskExecutor executor);
}
