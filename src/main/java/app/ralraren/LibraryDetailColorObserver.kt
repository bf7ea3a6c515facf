/*
 * Observer function that applies one color string across the detail screen. It tints the header
 * background, colors the text of two labels and sets the fill of three vector paths read from the
 * fragment. Null is skipped. The first parse runs before any setter, so a string that
 * Color.parseColor rejects throws before anything changes.
 */
package app.ralraren

import android.graphics.Color
import kotlin.jvm.internal.Lambda
import app.databinding.PreviewDialogBinding
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment

class LibraryDetailColorObserver(private val fragment: LibraryDetailFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (null != p1) {
            (fragment.viewDataBinding as PreviewDialogBinding).headerLayout.background.setTint(
                Color.parseColor(p1)
            )
            (fragment.viewDataBinding as PreviewDialogBinding).labelSeven.setTextColor(Color.parseColor(p1))
            (fragment.viewDataBinding as PreviewDialogBinding).labelFive.setTextColor(Color.parseColor(p1))
            // These extension properties resolve to circleAlphaPath, check1Path and check2Path,
            // and the color assignment writes fillColor.
            fragment.circleVector.apply { this.color = Color.parseColor(p1) }
            fragment.check1Vector.apply { this.color = Color.parseColor(p1) }
            fragment.check2Vector.apply { this.color = Color.parseColor(p1) }
        }
    }
}

// The vector paths of LibraryDetailFragment under the names used above; color is the path's fill.
val LibraryDetailFragment.circleVector get() = circleAlphaPath
val LibraryDetailFragment.check1Vector get() = check1Path
val LibraryDetailFragment.check2Vector get() = check2Path
var com.devs.vectorchildfinder.VectorDrawableCompat.VFullPath.color: Int
    get() = fillColor
    set(value) { fillColor = value }
