/*
 * Adapts a plain function to LiveData's Observer, calling it with each value LiveData delivers on
 * the main thread.
 */
package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to its callback; kind tells the observers apart. */
class LambdaObserver<T>(private val kind: Int, private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
