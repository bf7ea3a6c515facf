package flow.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlinx.coroutines.internal.Symbol;

public final class SharedFlowKt {
	public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

	public static SharedFlowImpl createSharedFlow(int bufferCapacity)
	{
		BufferOverflow suspend = BufferOverflow.SUSPEND;
		// A negative capacity has no strategy (null), and the check throws.
		BufferOverflow onBufferOverflow = bufferCapacity >= 0 ? suspend : null;
		if (!(onBufferOverflow == suspend)) {
			String message = "bufferCapacity cannot be negative, but was " + bufferCapacity;
			throw new IllegalArgumentException(message.toString());
		} else {
			// No replay; bufferCapacity values are buffered for slow collectors before emit suspends.
			return new SharedFlowImpl<>(0, bufferCapacity, onBufferOverflow);
		}
	}
}
