/*
 * Writes the given text, null included, into the drawer menu's name view; the cast throws unless
 * the activity's binding is a MainDrawerBinding.
 */
package app.main.observers

import app.databinding.MainDrawerBinding
import pe.com.priririo.cubicol.features.ui.main.MainActivity

class NameTextBinder(private val activity: MainActivity) : (String?) -> Unit { override fun invoke(text: String?) { (activity.viewDataBinding as MainDrawerBinding).drawerMenu.nameText.text = text } }
