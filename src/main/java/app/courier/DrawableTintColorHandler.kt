/*
 * Applies one color string to the courier screen's add button background and its search icon
 * drawable; a null string changes nothing.
 */
package app.courier

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

class DrawableTintColorHandler(
    private val fragment: CourierFragment
) : (String?) -> Unit {
    override fun invoke(colorAux: String?) {
        colorAux?.let {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise, so a bad value tints neither view.
            fragment.viewDataBinding.addButton.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(it)
                )
            )
            val drawable: Drawable = fragment.viewDataBinding.searchIcon.drawable
            DrawableCompat.setTint(drawable, Color.parseColor(it))
        }
    }
}
