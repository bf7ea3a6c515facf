/*
 * Tints the courier screen's empty-state container with a parsed color string; null leaves it
 * unchanged, and an unparseable string makes Color.parseColor throw.
 */
package app.courier

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment

class TintColorHandler(
    private val fragment: CourierFragment
) : (String?) -> Unit {
    override fun invoke(colorAux: String?) {
        colorAux?.let {
            val c: String = colorAux
            fragment.viewDataBinding.emptyContainer.background.setTint(
                Color.parseColor(c)
            )
        }
    }
}
