/*
 * Applies a colour string to the title, count and empty-state texts of the fragment's binding, and
 * changes nothing on null. Each setter parses the string with Color.parseColor, which throws for
 * text it cannot parse.
 */
package app.publish

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class TextColorHandler(private val fragment: PublishFragment) : (String?) -> Unit {
    override fun invoke(viewColor: String?) {
        viewColor?.let { color ->
            with(fragment.getViewDataBinding()) {
                titleText.setTextColor(Color.parseColor(color))
                countText.setTextColor(Color.parseColor(color))
                emptyText.setTextColor(Color.parseColor(color))
            }
        }
    }
}
