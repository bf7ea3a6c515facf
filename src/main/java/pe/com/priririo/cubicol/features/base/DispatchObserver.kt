/*
 * Wraps a callback in a LiveData Observer whose handling is chosen by an integer kind. Kinds 0 to
 * 3 pass the value and callback to a function on one of the base screen classes. Every other kind,
 * including negative and out-of-range ones, calls the callback directly. The generic factory casts
 * each value to T without a check, so a wrong T fails only where the callback uses the value.
 */
package pe.com.priririo.cubicol.features.base

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to [callback]; [kind] selects the owner's handling.
 */
class DispatchObserver(
            @JvmField val kind: Int,
            @JvmField val callback: (Any?) -> Unit,
        ) : Observer<Any?> {
            /**
             * LiveData calls this on the main thread for each new value, and also with the current
             * value when the observer becomes active.
             */
            override fun onChanged(value: Any?) {
                when(kind) {
                    // For kinds 0 to 3 the named class decides whether and how the callback runs.
                    0 -> BaseActivity.forwardLoadingValue(value, callback)
                    1 -> BaseBottomSheet.forwardLoadingValue(value, callback)
                    2 -> BaseDialogFragment.forwardLoadingValue(value, callback)
                    3 -> BaseFragment.invokeCallback(value, callback)
                    // From here down every branch, else included, calls the callback unchanged, so
                    // the kind number matters only below 4.
                    4 -> callback(value)
                    5 -> callback(value)
                    6 -> callback(value)
                    7 -> callback(value)
                    8 -> callback(value)
                    9 -> callback(value)
                    10 -> callback(value)
                    11 -> callback(value) // AttendanceFragment
                    12 -> callback(value) // AttendanceFragment
                    13 -> callback(value) // AttendanceFragment
                    14 -> callback(value) // AttendanceFragment
                    15 -> callback(value) // AttendanceFragment
                    16 -> callback(value) // MyCalendarEventFragment
                    17 -> callback(value) // MyCalendarEventFragment
                    18 -> callback(value) // MyCalendarEventFragment
                    19 -> callback(value) // MyCalendarEventFragment
                    20 -> callback(value) // MyCalendarEventFragment
                    21 -> callback(value) // ConfigNotFragment
                    22 -> callback(value) // ConfigNotFragment
                    23 -> callback(value) // ComposeReplyFragment
                    24 -> callback(value) // ComposeReplyFragment
                    25 -> callback(value) // ComposeReplyFragment
                    26 -> callback(value) // ComposeReplyFragment
                    27 -> callback(value) // ComposeReplyFragment
                    28 -> callback(value) // ComposeReplyFragment
                    else -> callback(value) // ComposeReplyFragment
                }
            }
}

/** A DispatchObserver for a callback of one value type, as the screens' observers are. */
@Suppress("UNCHECKED_CAST")
fun <T> DispatchObserver(kind: Int, callback: (T) -> Unit): Observer<T> =
    DispatchObserver(kind) { value: Any? -> callback(value as T) } as Observer<T>
