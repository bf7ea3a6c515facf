/*
 * Observer that hands each LiveData value to a callback. The secondary constructor takes a handler
 * typed for one value type and casts it unchecked to accept Any?, and its extra Unit parameter
 * gives it a signature distinct from the primary constructor.
 */
package app.courier

import androidx.lifecycle.Observer

class LiveDataObserverWrapper(private val index: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Every branch, else included, invokes callback with the value as received, so the index,
     * listed or not, doesn't change what happens.
     */
    override fun onChanged(value: Any?) {
        when(index) {
            2, 3, 4 -> {
                callback.invoke(value)
            }
            5, 6, 7, 8 -> {
                callback.invoke(value)
            }
            9 -> {
                callback.invoke(value)
            }
            10, 11, 12 -> {
                callback.invoke(value)
            }
            13, 14 -> {
                callback.invoke(value)
            }
            15, 16, 17, 18, 19, 20, 21 -> {
                callback.invoke(value)
            }
            22, 23, 24, 25, 26, 27, 28 -> {
                callback.invoke(value)
            }
            0, 1 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }

    /** A handler typed for one LiveData's values (such as ContactsHandler); each value reaches it unchanged. */
    @Suppress("UNCHECKED_CAST")
    constructor(index: Int, handler: (Nothing) -> Unit, typed: Unit = Unit) : this(index, handler as (Any?) -> Unit)
}
