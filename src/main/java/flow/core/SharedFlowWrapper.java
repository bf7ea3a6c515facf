/*
 * A read-only view of a SharedFlow. collect forwards to upstream. fuse keeps this instance only
 * for capacity 0 or -3 with SUSPEND overflow, and otherwise wraps it in a ChannelFlowOperatorImpl
 * built from the requested context, capacity and overflow.
 */
package flow.core;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Symbol;

import flow.internal.ChannelFlowOperatorImpl;
import flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SharedFlowWrapper<T> implements FusibleFlow<T>, SharedFlow<T> 
{
	public final SharedFlow<T> upstream;
	public final Job context;

	@Override
	public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) 
	{
			Symbol noValue = SharedFlowKt.NO_VALUE;
			// For example, capacity 0 with SUSPEND returns this, while capacity 0 with DROP_OLDEST
			// or capacity 16 with SUSPEND builds an operator.
			return (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND 
					? this 
					: new ChannelFlowOperatorImpl<>(this, context, capacity, onBufferOverflow);
	}

	public SharedFlowWrapper(SharedFlow<? extends T> upstream, Job context) 
	{
		this.upstream = (SharedFlow)upstream;
		this.context = context;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) 
	{
		return this.upstream.collect(collector, continuation);
	}
}
