/*
 * A shared flow with a readable current value that can also be set.
 */
package flow.core;

public interface MutableStateFlow<T> extends ObservableListener<T>, MutableSharedFlow<T> {
    void setValue(T value);
}
