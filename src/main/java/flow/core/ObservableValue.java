/*
 * A read-only view over another ObservableListener. collect and getValue both forward to upstream,
 * and the Job passed at construction is stored alongside it. fuse decides whether a buffering
 * request changes anything: this instance is kept for combinations it already satisfies, and any
 * other request is wrapped in a ChannelFlowOperatorImpl.
 */
package flow.core;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Symbol;

import flow.internal.ChannelFlowOperatorImpl;
import flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ObservableValue<T> implements FusibleFlow<T>, ObservableListener<T> 
{
	public final ObservableListener<T> upstream;
	public final Job context;

	@Override
	public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) 
	{
		Symbol none = SlotStates.NONE;
		// The else branch keeps this when overflow is DROP_OLDEST and capacity is 0, 1 or -2. For
		// example, capacity 1 with DROP_OLDEST returns this unchanged.
		if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST) 
		{
			Symbol noValue = SharedFlowKt.NO_VALUE;
			// Capacity 0 or -3 with SUSPEND also keeps this. Any other combination, such as 64
			// with SUSPEND, gets a channel operator.
			if (capacity == 0 || capacity == -3) 
			{
					if (onBufferOverflow == BufferOverflow.SUSPEND) 
					{
            return this;
					}
			}

			return new ChannelFlowOperatorImpl<>(this, context, capacity, onBufferOverflow);
		} 
		else 
		{
      return this;
		}
	}

	public ObservableValue(ObservableListener<? extends T> upstream, Job context) 
	{
		super();
		this.context = context;
		this.upstream = (ObservableListener<T>) upstream;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) 
	{
		return this.upstream.collect(collector, continuation);
	}

	@Override
	public final T getValue() 
	{
		return this.upstream.getValue();
	}
}
