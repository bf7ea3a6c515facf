/*
 * Screen operations for the splash flow: opening from a push and showing a toast.
 */
package splash

interface SplashNavigator {
    fun navigateFromPush()
    fun showToast(msg: String)
}
