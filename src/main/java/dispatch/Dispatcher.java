package dispatch;

import interception.InterceptedContinuation;

/**
 * Dispatcher is an execution-context element that is looked up through the single shared Key
 * instance.
 */
public interface Dispatcher extends ExecutionContext.Element {
    public final class Key implements ExecutionContext.Key<Dispatcher> {
        public static final Key KEY = new Key();
    }

    InterceptedContinuation prepare(Continuation continuation);

    void execute(Continuation<?> continuation);

    /**
     * Set once when the interface is initialized, from defaultValue, which always returns 0.
     */
    int DEFAULT = defaultValue();

    static int defaultValue() {
        return 0;
    }

}
