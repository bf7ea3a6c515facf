/*
 * Adapts a callback into an androidx Observer that also carries an integer kind. When a value
 * arrives, onChanged branches on the kind: kind 28 hands the value and callback to
 * ScheduleFragment.observeColor, and every other kind calls the callback directly. The generic
 * SwitchObserver function wraps a typed callback, casting each value to T and the result to
 * Observer<T>.
 */
package app.main.observers

import androidx.lifecycle.Observer
import pe.com.priririo.cubicol.features.ui.school_timetable.ScheduleFragment

/**
 * kind is fixed at construction and only picks a branch in onChanged; callback gets values as
 * Any?, so any type check is left to the callback.
 */
class SwitchObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {

    // Every kind hands the value to its callback; kind 28 goes through ScheduleFragment.
    override fun onChanged(data: Any?) {
        // For example, kind 5 calls callback(data) at once, while kind 28 never calls it here and
        // passes it on to observeColor.
        when (kind) {
            0 -> {
                callback(data)
            }
            1 -> {
                callback(data)
            }
            2 -> {
                callback(data)
            }
            3 -> {
                callback(data)
            }
            4 -> {
                callback(data)
            }
            5 -> {
                callback(data)
            }
            6 -> {
                callback(data)
            }
            7 -> {
                callback(data)
            }
            8 -> {
                callback(data)
            }
            9 -> {
                callback(data)
            }
            10 -> {
                callback(data)
            }
            11 -> {
                callback(data)
            }
            12 -> {
                callback(data)
            }
            13 -> {
                callback(data)
            }
            14 -> {
                callback(data)
            }
            15 -> {
                callback(data)
            }
            16 -> {
                callback(data)
            }
            17 -> {
                callback(data)
            }
            18 -> {
                callback(data)
            }
            19 -> {
                callback(data)
            }
            20 -> {
                callback(data)
            }
            21 -> {
                callback(data)
            }
            22 -> {
                callback(data)
            }
            23 -> {
                callback(data)
            }
            24 -> {
                callback(data)
            }
            25 -> {
                callback(data)
            }
            26 -> {
                callback(data)
            }
            27 -> {
                callback(data)
            }
            28 -> {
                ScheduleFragment.observeColor(data, callback)
            }
            else -> {
                // Negative kinds and kinds above 28 land here and behave like kinds 0 to 27.
                callback(data)
            }
        }
    }
}

/** A SwitchObserver for a callback of one value type, as MainActivity's observers are. */
@Suppress("UNCHECKED_CAST")
fun <T> SwitchObserver(kind: Int, callback: (T) -> Unit): Observer<T> =
    SwitchObserver(kind) { value: Any? -> callback(value as T) } as Observer<T>
