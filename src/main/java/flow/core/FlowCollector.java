package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * [FlowCollector] is used as an intermediate or a final collector/sink in a flow chain.
 */
public interface FlowCollector<T> {

	/**
	 * Collects the value emitted by the upstream producer.
	 */
	Object emit(T value, Continuation<? super Unit> continuation);
}
