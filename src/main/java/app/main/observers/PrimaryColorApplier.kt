/*
 * Applies one color string to MainActivity: it tints the backgrounds of two drawer panels, the
 * root layout and the drawer header, and sets the fill of four vector drawables; null changes
 * nothing.
 */
package app.main.observers

import android.graphics.Color
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class PrimaryColorApplier(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(primaryColor: String?) {
        primaryColor?.let {
            val mainActivity = activity
            val binding = mainActivity.viewDataBinding
            // Each use parses the string again; "#3F51B5" becomes opaque 0xFF3F51B5, and text
            // parseColor can't read throws IllegalArgumentException here, before anything is
            // changed.
            binding.drawerMenu.primaryBackground.background.setTint(Color.parseColor(it))
            binding.drawerMenu.secondaryBackground.background.setTint(Color.parseColor(it))
            binding.rootLayout.background.setTint(Color.parseColor(it))
            binding.drawerHeader.headerBackground.background.setTint(Color.parseColor(it))
            mainActivity.pribg1Vector.fillColor = Color.parseColor(it)
            mainActivity.pribg2Vector.fillColor = Color.parseColor(it)
            mainActivity.cor2Vector.fillColor = Color.parseColor(it)
            mainActivity.cor3Vector.fillColor = Color.parseColor(it)
        }
    }
}
