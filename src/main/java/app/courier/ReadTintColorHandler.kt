/*
 * Tints the reading screen's banner background with a parsed color string; null leaves it
 * unchanged, and an unparseable string makes Color.parseColor throw.
 */
package app.courier

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment

class ReadTintColorHandler(
    private val fragment: CourierReadFragment
) : (String?) -> Unit {
    override fun invoke(colorAux: String?) {
        colorAux?.let {
            val c: String = colorAux
            fragment.viewDataBinding.bannerLayout.background.setTint(
                Color.parseColor(c)
            )
        }
    }
}
