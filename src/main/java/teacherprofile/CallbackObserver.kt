/*
 * Adapts a plain function to a LiveData Observer, so that each change goes straight to the
 * callback. The kind number picks a branch of the when. Every branch, including the else for
 * numbers outside 0 to 5, forwards the value unchanged, so kind never changes what the callback
 * receives. The top-level factory below wraps a String callback by casting each value to String?
 * first.
 */
package teacherprofile

import androidx.lifecycle.Observer
import pe.com.priririo.cubicol.features.ui.virtual_classroom.teacherProfile.TeacherDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment

class CallbackObserver(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Runs on each emitted value, and the value reaches the callback as it is, null included.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                TeacherDetailFragment.DEFAULT_INDEX
                callback(value)
            }

            1 -> {
                TeacherDetailFragment.DEFAULT_INDEX
                callback(value)
            }

            2 -> {
                LibraryDetailFragment.DEFAULT_TAB
                callback(value)
            }

            3 -> {
                LibraryDetailFragment.DEFAULT_TAB
                callback(value)
            }

            4 -> {
                LibraryFragment.DEFAULT_INDEX
                callback(value)
            }

            5 -> {
                LibraryFragment.DEFAULT_INDEX
                callback(value)
            }

            else -> {
                LibraryFragment.DEFAULT_INDEX
                callback(value)
            }
        }
    }
}

/** For a callback that takes the text values of a LiveData<String>. */
fun CallbackObserver(kind: Int, callback: (String?) -> Unit): CallbackObserver = CallbackObserver(kind, { value: Any? -> callback(value as String?) })
