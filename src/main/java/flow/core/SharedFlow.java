package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A {@link Flow} whose values are shared between its collectors.
 */
public interface SharedFlow<T> extends Flow<T> {
	/**
	 * Same signature as Flow.collect. Every collector of one instance shares the emitted values.
	 */
	@Override
	Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
