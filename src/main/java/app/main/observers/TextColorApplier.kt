/*
 * Sets the title view's text color from a color string; null leaves it unchanged.
 */
package app.main.observers

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class TextColorApplier(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(textColor: String?) {
        textColor?.let { activity.viewDataBinding.titleView.setTextColor(Color.parseColor(it)) }
    }
}
