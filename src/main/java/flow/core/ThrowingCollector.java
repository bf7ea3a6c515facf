/*
 * A collector that rethrows its stored Throwable on every emit, unwrapped, including checked
 * exceptions.
 */
package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class  ThrowingCollector implements FlowCollector<Object> {
	public final Throwable exception;

	public ThrowingCollector(Throwable exception) {
		this.exception = exception;
	}

	@Override
	public final Object emit(Object value, Continuation<? super Unit> continuation)
	{
		// sneakyThrow never returns; the throw keyword only lets emit compile without a return
		// value.
		throw ThrowingCollector.<RuntimeException>sneakyThrow(this.exception);
	}

	// Rethrows any Throwable without declaring it.
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
