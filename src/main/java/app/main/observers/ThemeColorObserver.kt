/*
 * Paints one color string onto the drawer header background, two vector fills and the menu label
 * text, and a null color changes nothing. Color.parseColor throws on an unrecognized string such
 * as "red1" at its first call, before anything is painted.
 */
package app.main.observers

import android.graphics.Color
import app.databinding.MainDrawerBinding
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class ThemeColorObserver(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(color: String?) { if (color != null) { (activity.viewDataBinding as MainDrawerBinding).drawerHeader.headerLayout.setBackgroundColor(Color.parseColor(color)); activity.labelVector.fillColor = Color.parseColor(color); activity.cor1Vector.fillColor = Color.parseColor(color); (activity.viewDataBinding as MainDrawerBinding).drawerMenu.labelText.setTextColor(Color.parseColor(color)) } } }
