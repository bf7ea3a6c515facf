/*
 * Forwards a class id from the fragment to the view model's onlineClass request.
 */
package app.publish

import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

internal class OnlineClassHandler(private val fragment: PublishFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.myViewModel.onlineClass(it)
    }
}
