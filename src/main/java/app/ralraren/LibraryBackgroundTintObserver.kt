/*
 * Observer function that tints the library header background with a color string; null is ignored,
 * and a string Color.parseColor rejects throws.
 */
package app.ralraren

import android.graphics.Color
import kotlin.jvm.internal.Lambda
import app.databinding.FragmentLibraryBinding
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment

class LibraryBackgroundTintObserver(private val fragment: LibraryFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (null != p1) (fragment.viewDataBinding as FragmentLibraryBinding).headerLayout.background.setTint(Color.parseColor(p1))
    }
}
