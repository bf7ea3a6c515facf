/*
 * Runs a completion callback once a ListenableFuture has finished. FutureCallbackRunnable checks
 * for a recorded failure, confirms completion through getDone, and sends any failure to the
 * completer's f method. On success it treats the completer's d_3 as a TriggerRegistrar and c as a
 * TriggerRequest. It then resets the registrar, marks the trigger registered or just clears its
 * pending flag, persists, and logs.
 */
package app.trigger;

import androidx.appcompat.widget.k_2;

import binding.BindingAdapters;

import futures.FailedFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import tracking.ExerciseDetailViewModel;
import tracking.TriggerRegistrar;
import tracking.TriggerRequest;

import v6.c_2;

public final class Futures extends FuturesBase {
    /**
     * Runnable given to ListenableFuture.addListener that links one future to the k_2 completer
     * told of its outcome.
     */
    public static final class FutureCallbackRunnable<V> implements Runnable {
        public final k_2 completer;
        public final Future<V>      future;

        public FutureCallbackRunnable(
                final ListenableFuture future,
                final k_2            callback
        ) {
            this.future   = future;
            this.completer = callback;
        }

        @Override
        public final void run() {
            // A FailedFuture exposes its failure directly, so no get call is needed. If getFailure
            // returns null, control falls through to the regular completion check.
            if (this.future instanceof FailedFuture) {
                Throwable cause = ((FailedFuture) this.future).getFailure();
                if (cause != null) {
                    this.completer.f(cause);
                    return;
                }
            }
            try {
                // If this runs before the future is done, getDone's IllegalStateException is
                // caught below as a RuntimeException and passed to the completer as a failure.
                getDone(this.future);
            } catch (ExecutionException exception) {
                // The ExecutionException wrapper is dropped so the completer receives the
                // underlying cause.
                this.completer.f(exception.getCause());
                return;
            } catch (RuntimeException | Error thrown) {
                this.completer.f(thrown);
                return;
            }
            // This cast and the TriggerRequest casts lie outside the try, so a completer whose
            // fields hold other types throws ClassCastException to the caller.
            final TriggerRegistrar manager = (TriggerRegistrar) this.completer.d_3;

            manager.reset();
            // Only the enabled branch calls completer.i() and sets state to 1. The disabled branch
            // leaves state as it was. Both clear pending before persist, so the stored record
            // never keeps the pending flag.
            if (manager.host.config.isEnabled(null, ExerciseDetailViewModel.TRIGGER_REGISTRATION)) {
                this.completer.i();
                manager.pending = false;
                manager.state = 1;
                manager.getSession().logger.info(((TriggerRequest) this.completer.c).uri, "Successfully registered trigger URI");
                manager.persist();
            } else {
                manager.pending = false;
                manager.persist();
                manager.getSession().logger.info(((TriggerRequest) this.completer.c).uri, "registerTriggerAsync ran. uri");
            }
        }

        @Override
        public final String toString() {
            c_2 helper = new c_2(FutureCallbackRunnable.class.getSimpleName());
            // Appends the callback as an unnamed value to the helper's chain
            c_2.a_2 holder = new c_2.a_2();
            helper.c.b = holder;
            helper.c = holder;
            holder.a = this.completer;
            return helper.toString();
        }
    }

    /**
     * Confirms a finished future completed normally and discards its value. Failures surface as
     * ExecutionException, and a future that is not yet done is rejected with
     * IllegalStateException.
     */
    public static void getDone(
            Future future
    ) throws ExecutionException {
        // Because isDone is checked first, the get call below returns at once instead of blocking.
        if (!future.isDone()) {
            throw new IllegalStateException(BindingAdapters.format("Future was expected to be done: %s", future));
        }
        // Retries until get() returns without interruption, then restores the interrupt flag
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    future.get();
                    return;
                } catch (InterruptedException ignore) {
                    interrupted = true;
                }
            }
        } finally {
            // The finally block also restores the flag when get throws ExecutionException after an
            // interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
