/*
 * Inflates data-bound layouts with the container's context and builds log text from caught errors.
 * The five-argument inflate ignores its parent and name.
 */
package app.main.observers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-bound item layout into its parent, and words a caught error for the log. */
object BindingInflater {
    fun <T : ViewDataBinding> inflate(container: ViewGroup, layoutId: Int, attachToRoot: Boolean): T =
        DataBindingUtil.inflate(LayoutInflater.from(container.context), layoutId, container, attachToRoot)

    /** The form whose second argument names the first, as a null check would. */
    fun inflate(parent: ViewGroup, name: String, layoutId: Int, container: ViewGroup, attachToRoot: Boolean): ViewDataBinding =
        inflate<ViewDataBinding>(container, layoutId, attachToRoot)

    /**
     * The prefix builder itself is extended and returned as text: "Error: " with message "timeout"
     * gives "Error: timeout", and a null message adds "null".
     */
    fun buildErrorMessage(e: Throwable, prefix: StringBuilder): String = prefix.append(e.message).toString()
}
