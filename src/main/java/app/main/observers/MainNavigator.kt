/*
 * Declares what the main screen answers for its view model: showing children and the update and
 * advertising prompts, reloading, closing the session and handling downloaded streams. The default
 * methods at the end let the view model call these under its own names.
 */
package app.main.observers

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.model.LoginSonView
import pe.com.priririo.cubicol.model.NewVersionView

interface MainNavigator {
    fun showSons(sons: List<LoginSonView>)
    fun showNewVersionDialog(view: NewVersionView)
    fun refreshCurrentScreen()
    fun showAdvertising(url: String, type: String?)
    fun reloadEnrollment()
    fun closeSession(msg: String)
    fun onStreamIsSuccess(response: ResponseBody, fileName: String)
    fun performSonClick(position: Int)
    fun onLoadFinished()
    fun validateExpired()
    // The message drawer's action button (fragment_menu_courier).
    fun onActionButtonClick()
    // The names the view model's handlers use for the calls above.
    fun showNewVersion(view: NewVersionView) = showNewVersionDialog(view)
    /**
     * The key the view model holds becomes the fileName argument of onStreamIsSuccess.
     */
    fun handleResponse(response: ResponseBody, key: String) = onStreamIsSuccess(response, key)
    fun onManualClicked(position: Int) = performSonClick(position)
    fun onChangeSonEnrollSuccess() = reloadEnrollment()
    fun onTokenUpdated() = refreshCurrentScreen()
    // Log out: the topic is left with the push inbox cleared, then the session closes.
    fun onTopicSubscribed(topic: String) = closeSession(topic)
}
