/*
 * Applies a colour string as the fill of both fragment vectors; a null string leaves both
 * unchanged.
 */
package gallery

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment

class VectorColorAction(private val fragment: GalleryFragment) : (String?) -> Unit {
    override fun invoke(color: String?) {
        color?.let {
            // An unparseable string throws here, before either fill changes.
            fragment.cor1Vector.fillColor = Color.parseColor(color)
            fragment.cor2Vector.fillColor = Color.parseColor(color)
        }
    }
}
