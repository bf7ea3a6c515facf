/*
 * A shared flow that also exposes its current value through getValue.
 */
package flow.core;

public interface ObservableListener<T> extends SharedFlow<T> {
	T getValue();
}
