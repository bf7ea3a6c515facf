/*
 * Adapts a suspending block into a flow. collectSafely hands the collector and continuation
 * straight to block. It returns the suspension marker if the block suspends, and Unit otherwise.
 */
package flow.core;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FlowBuilder<T> extends AbstractFlow<T> {
	public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

	public FlowBuilder(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
		super();
		this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
	}

	@Override
	public final Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation)
	{
		Object result = block.invoke(collector, continuation);
		// Any other value the block returns is discarded. For example, a block that finishes at
		// once with a non-Unit result still yields Unit.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
