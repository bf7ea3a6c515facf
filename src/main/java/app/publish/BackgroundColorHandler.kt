/*
 * Paints the fragment's empty-state icon background from a colour string and leaves it unchanged
 * on null. Color.parseColor throws for text it cannot parse.
 */
package app.publish

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class BackgroundColorHandler(private val fragment: PublishFragment) : (String?) -> Unit {
    override fun invoke(colorData: String?) {
        colorData?.let { fragmentColor ->
            fragment.getViewDataBinding().emptyIcon.setBackgroundColor(Color.parseColor(fragmentColor))
        }
    }
}
