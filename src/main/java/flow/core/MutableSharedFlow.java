package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A shared flow that callers can also emit into as a collector.
 */
public interface MutableSharedFlow<T> extends SharedFlow<T>, FlowCollector<T> {

	/**
	 * Emits a [value] to this shared flow.
	 */
	@Override
	Object emit(T value, Continuation<? super Unit> continuation);
}
