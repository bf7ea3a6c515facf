/*
 * Declares a coroutine context element that prepares and executes continuations and is looked up
 * under Key.KEY; DEFAULT is fixed at 0 by defaultValue.
 */
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Dispatcher extends CoroutineContext.Element {
    public final class Key implements CoroutineContext.Key<Dispatcher> {
        public static final Key KEY = new Key();
    }

    Continuation prepare(Continuation continuation);

    void execute(Continuation<?> continuation);

    int DEFAULT = defaultValue();

    static int defaultValue() {
        return 0;
    }

}
