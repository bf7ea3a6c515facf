/*
 * Shared marker symbols; StateFlowSlot stores NONE in a newly allocated slot.
 */
package flow.core;

import kotlinx.coroutines.internal.Symbol;

public final class SlotStates {
	public static final Symbol NONE = new Symbol("NONE");
	public static final Symbol PENDING = new Symbol("PENDING");
}
