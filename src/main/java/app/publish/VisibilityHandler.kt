/*
 * Shows the fragment's bottom frame for true. For false it sets View.GONE, so the frame takes no
 * layout space.
 */
package app.publish

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.view.View
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class VisibilityHandler(private val fragment: PublishFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value)
            fragment.getViewDataBinding().frameBottom.visibility = View.VISIBLE
        else fragment.getViewDataBinding().frameBottom.visibility = View.GONE
    }
}
