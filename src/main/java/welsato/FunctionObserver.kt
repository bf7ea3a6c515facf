/*
 * LiveData Observer that hands each changed value straight to the wrapped listener.
 */
package welsato

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val index: Int,
    private val listener : (T) -> Unit) : Observer<T> {

    override fun onChanged(p0: T) {
        listener.invoke(p0)
    }
}
