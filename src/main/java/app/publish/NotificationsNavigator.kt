/*
 * Declares what the publications screen answers for its view model, from attachment downloads and
 * the empty view to its retry and back buttons.
 */
package app.publish

import okhttp3.ResponseBody

interface NotificationsNavigator {
    fun onAttachDownload(streamResponse: ResponseBody)
    fun navigateToNews()
    fun setIncludeVisible(visible: Boolean)
    fun showMessage(link: String)
    fun openMainDrawer()
    fun showEmptyView(show: Boolean)
    // The wall layout's retry (frameBottom) and back (rightIcon) buttons.
    fun retry()
    fun goBack()
}

/** PublishViewModel's name for the publications screen (PublishFragment). */
typealias PublishNavigator = NotificationsNavigator
