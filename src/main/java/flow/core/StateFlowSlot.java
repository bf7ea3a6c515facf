/*
 * Per-collector slot of a MutableState whose state lives in a volatile field accessed through an
 * atomic updater. A null state means free. allocateLocked claims a free slot by storing NONE, and
 * returns false if the slot is already taken. freeLocked sets the state back to null and returns
 * an empty continuation array.
 */
package flow.core;

import com.google.android.gms.internal.measurement.SystemProps;

import flow.internal.AbstractSharedFlow;
import flow.internal.AbstractSharedFlowSlot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class StateFlowSlot extends AbstractSharedFlowSlot<MutableState<?>> {

	/**
	 * The updater finds _state by name, so renaming that field makes class initialization fail.
	 */
	public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");
	private volatile Object _state;

	@Override
	public final boolean allocateLocked(AbstractSharedFlow allocator) {
		MutableState<?> flow = (MutableState<?>) allocator;
		boolean allocated;
		if (stateUpdater.get(this) != null) {
			allocated = false;
		} else {
			stateUpdater.set(this, SlotStates.NONE);
			allocated = true;
		}
		return allocated;
	}

	@Override
	public final Continuation[] freeLocked(AbstractSharedFlow allocator) {
		MutableState<?> flow = (MutableState<?>) allocator;
		stateUpdater.set(this, null);
		return SystemProps.EMPTY_CONTINUATIONS;
	}
}
