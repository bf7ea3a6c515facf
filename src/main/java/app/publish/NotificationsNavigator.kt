package app.publish

import okhttp3.ResponseBody

interface NotificationsNavigator {
    fun onAttachDownload(streamResponse: ResponseBody)
    fun navigateToNews()
    fun setIncludeVisible(visible: Boolean)
    fun showMessage(link: String)
    fun openMainDrawer()
}

/** PublishViewModel's name for the publications screen (PublishFragment). */
typealias PublishNavigator = NotificationsNavigator
