/*
 * Passes each non-null title to the binding's setTitle; null leaves the title as it was.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity

class ToolbarTitleUpdater(private val activity: MainActivity) : (String?) -> Unit {
    override fun invoke(title: String?) {
        title?.let { activity.viewDataBinding.setTitle(it) }
    }
}
