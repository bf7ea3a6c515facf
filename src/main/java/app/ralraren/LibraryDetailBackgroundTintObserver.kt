/*
 * Observer function that tints the background of the iconFive view in the detail fragment's
 * PreviewDialogBinding; null is skipped and a string Color.parseColor rejects throws.
 */
package app.ralraren

import android.graphics.Color
import kotlin.jvm.internal.Lambda
import app.databinding.PreviewDialogBinding
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment

class LibraryDetailBackgroundTintObserver(private val fragment: LibraryDetailFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (null != p1)
            (fragment.viewDataBinding as PreviewDialogBinding).iconFive.background.setTint(
                Color.parseColor(p1)
            )
    }
}
