package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An asynchronous data stream that sequentially emits values to a {@link FlowCollector}.
 */
public interface Flow<T> {

	/**
	 * Collects the values of this flow into the given collector.
	 */
	Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
