/*
 * Callbacks for the message reading screen: a moved message with its result string, the reply menu
 * and a message to show.
 */
package courier

interface CourierReadNavigator {
    fun onMessageMoved(isSentSuccessfully: String)
    fun showReplyMenu()
    fun showMessage(it: String)
}
