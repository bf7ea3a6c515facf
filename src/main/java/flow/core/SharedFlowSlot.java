/*
 * Per-collector slot of a SharedFlowImpl. index is the buffer position the collector reads next,
 * or -1 when the slot is free, and waiter is the continuation it waits on. allocateLocked claims a
 * free slot at the flow's replayIndex. freeLocked resets both fields and returns the continuations
 * that updateCollectorIndexLocked gives for the released index.
 */
package flow.core;

import coroutines.CancellableContinuationImpl;

import flow.internal.AbstractSharedFlow;
import flow.internal.AbstractSharedFlowSlot;

import kotlin.coroutines.Continuation;

public final class SharedFlowSlot extends AbstractSharedFlowSlot<SharedFlowImpl<?>> 
{
	public long index = -1L;
	public CancellableContinuationImpl waiter;

	@Override
	public final boolean allocateLocked(AbstractSharedFlow allocator) {
		SharedFlowImpl sharedFlow = (SharedFlowImpl) allocator;
		boolean allocated;
		if (this.index >= 0L) {
			allocated = false;
		} else {
			long oldestIndex = sharedFlow.replayIndex;
			long newestIndex = sharedFlow.minCollectorIndex;
			// For example, with replayIndex 5 and minCollectorIndex 8, minCollectorIndex drops to
			// 5 to match this slot.
			if (oldestIndex < newestIndex) {
				sharedFlow.minCollectorIndex = oldestIndex;
			}

			this.index = oldestIndex;
			allocated = true;
		}

		return allocated;
	}

	@Override
	public final Continuation[] freeLocked(AbstractSharedFlow allocator) {
		SharedFlowImpl sharedFlow = (SharedFlowImpl) allocator;
		long oldIndex = this.index;
		this.index = -1L;
		this.waiter = null;

		return sharedFlow.updateCollectorIndexLocked(oldIndex);
	}
}
