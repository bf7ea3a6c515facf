/*
 * Tints the header background of the fragment's CourseDetailBinding2 binding with a colour string;
 * null is ignored, and Color.parseColor throws on unparseable strings.
 */
package gallery

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.graphics.Color
import app.databinding.CourseDetailBinding2
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment

class TintColorAction(private val fragment: GalleryFragment) : (String?) -> Unit {
    override fun invoke(color: String?) {
        color?.let {
            (fragment.getViewDataBinding() as CourseDetailBinding2).headerLayout.background.setTint(Color.parseColor(color))
        }
    }
}
