/*
 * Keeps the locals of a suspended shared-flow collect across resumptions: the slot, collector, job
 * and flow reference, with label marking the resume point. invokeSuspend records the result, flags
 * label as resuming, and re-enters SharedFlowImpl.collectSuspendImpl with this continuation.
 */
package flow.core;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
		c = "kotlinx.coroutines.flow.SharedFlowImpl",
		f = "SharedFlow.kt",
		l = {372, 379, 382},
		m = "collect$suspendImpl"
)
public final class SharedFlowCollect<T> extends ContinuationImpl {
	public Object result;
	public int label;
	// Set once at construction; this is the flow passed back into collectSuspendImpl on each
	// resume.
	public final SharedFlowImpl<T> sharedFlow;
	public SharedFlowSlot slot;
	public FlowCollector collector;
	public Job context;
	public SharedFlowImpl flowRef;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flags that the suspended call is being resumed.
		this.label |= Integer.MIN_VALUE;

		SharedFlowImpl.collectSuspendImpl(sharedFlow, null, this);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	public SharedFlowCollect(SharedFlowImpl<T> sharedFlow, Continuation<? super SharedFlowCollect> continuation) {
		super((Continuation) continuation);
		this.sharedFlow = sharedFlow;
	}
}
