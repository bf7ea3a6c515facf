/*
 * Adapts an OutcomeReceiver callback to a coroutine Continuation, resuming it with a success or a
 * failure result.
 */
package bundle

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean

private class ContinuationOutcomeReceiver<R : Any?, E : Throwable>(
  private val continuation: Continuation<R>,
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {
  override fun onError(error: E) {
    // The class is its own AtomicBoolean flag, so only the first of onError and onResult resumes
    // the continuation and any later outcome is ignored.
    if (compareAndSet(false, true)) {
      continuation.resumeWith(Result.failure(error))
    }
  }
  override fun onResult(result: R) {
    if (compareAndSet(false, true)) {
      continuation.resumeWith(Result.success(result))
    }
  }
  override fun toString(): String =
    "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
