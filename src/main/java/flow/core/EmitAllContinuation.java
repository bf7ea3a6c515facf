/*
 * Holds the state of a suspended loop that drains a channel into a collector. The iterator,
 * collector, channel and pending-value flag survive across suspensions, and label records where to
 * resume. invokeSuspend stores the resumed result, sets the high bit of label, and re-enters
 * BindingAdapters.emitAllImpl with this continuation; the other three arguments are null, null and
 * false.
 */
package flow.core;

import adapters.BindingAdapters;

import channels.ChannelIterator;
import channels.ReceiveChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
		c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt",
		f = "Channels.kt",
		l = {36, 37},
		m = "emitAllImpl$FlowKt__ChannelsKt"
)
public final class EmitAllContinuation<T> extends ContinuationImpl {
	public Object result;
	public int label;
	public ChannelIterator<T> iterator;
	public FlowCollector<? super T> collector;
	public ReceiveChannel<T> channel;
	public boolean hasPendingValue;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flags that the suspended call is being resumed.
		this.label |= Integer.MIN_VALUE;

		return BindingAdapters.emitAllImpl(null, null, false, this);
	}

	public EmitAllContinuation(Continuation<? super EmitAllContinuation<T>> continuation) {
		super((Continuation) continuation);
	}
}
