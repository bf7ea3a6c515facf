package flow.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

import kotlinx.coroutines.internal.Symbol;

public final class SharedFlowKt {
	public static final Symbol NO_VALUE = new Symbol("NO_VALUE");

	public static SharedFlowImpl createSharedFlow(int bufferCapacity)
	{
		BufferOverflow suspend = BufferOverflow.SUSPEND;
		// Only bit 4 of bufferCapacity matters. With it set (4 or 5), SUSPEND is used. With it
		// clear (0 or 3), the value is null and the check throws.
		BufferOverflow onBufferOverflow = (bufferCapacity & 4) != 0 ? suspend : null;
		if (!(onBufferOverflow == suspend)) {
			String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow;
			throw new IllegalArgumentException(message.toString());
		} else {
			// Replay and extra buffer capacity are always 0, whatever bufferCapacity is.
			return new SharedFlowImpl<>(0, 0, onBufferOverflow);
		}
	}
}
