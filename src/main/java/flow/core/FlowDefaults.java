package flow.core;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {
	/**
	 * Always 0, whatever the system property holds.
	 */
	public static final int DEFAULT_CONCURRENCY;

	static {
		DEFAULT_CONCURRENCY = 0;
		// The property is read, but its value is not kept.
		SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
	}
}
