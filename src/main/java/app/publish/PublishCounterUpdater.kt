/*
 * Applies a new push count to the publish badge. A non-zero count shows the container with the
 * number, zero hides it, and null leaves the views unchanged.
 */
package app.publish

import android.view.View
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

class PublishCounterUpdater(private val fragment: PublishFragment) : Function1<Int?, Unit> {
    override fun invoke(status: Int?) {
        status?.let {
            if (it != 0) {
                fragment.viewDataBinding.relativeContainer.visibility = View.VISIBLE
                fragment.viewDataBinding.statusText.text = it.toString()
            } else {
                fragment.viewDataBinding.relativeContainer.visibility = View.INVISIBLE
                // GONE, applied last, is the state that stays.
                fragment.viewDataBinding.relativeContainer.visibility = View.GONE
            }
        }
    }
}
