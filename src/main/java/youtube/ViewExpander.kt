/*
 * Switches a view between filling its parent and its normal height by rewriting its layout params.
 * The expanded flag records the state, and the FullScreenListener set is told about each change.
 */
package youtube

import android.view.View
import android.view.ViewGroup
import listeners.FullScreenListener

class ViewExpander(private val targetView: View) {

    var expanded = false
    private val listeners: MutableSet<FullScreenListener> = HashSet()

    fun expand() {
        // Repeated calls return early, so listeners hear only one event for each real change.
        if (expanded) {
            return
        }

        expanded = true

        with (targetView.layoutParams) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT

            // Assigning the params back is what makes the view request a new layout; changing the
            // fields alone would not.
            targetView.layoutParams = this
        }

        listeners.forEach { it.onEnterFullScreen() }
    }

    fun collapse() {
        if (!expanded) {
            return
        }

        expanded = false

        with (targetView.layoutParams) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Collapsing resets height to WRAP_CONTENT and width to MATCH_PARENT, not to whatever
            // sizes the view had before expanding.
            width = ViewGroup.LayoutParams.MATCH_PARENT

            targetView.layoutParams = this
        }

        listeners.forEach { it.onExitFullScreen() }
    }

}
