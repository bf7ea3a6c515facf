package flow.core;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class FlowDefaults {
	/**
	 * Taken from the system property, 16 by default.
	 */
	public static final int DEFAULT_CONCURRENCY;

	static {
		// The property is read and its value is kept.
		DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
	}
}
