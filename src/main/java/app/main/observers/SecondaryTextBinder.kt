/*
 * Writes the given text, null included, into the drawer menu's secondary view; the cast throws
 * unless the binding is a MainDrawerBinding.
 */
package app.main.observers

import app.databinding.MainDrawerBinding
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class SecondaryTextBinder(private val activity: MainActivity) : (String?) -> Unit { override fun invoke(text: String?) { (activity.viewDataBinding as MainDrawerBinding).drawerMenu.secondaryText.text = text } }
