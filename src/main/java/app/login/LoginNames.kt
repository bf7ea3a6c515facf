/*
 * Gives the login code the names it uses for stored values and the navigator reset, each
 * forwarding to one existing call with nothing added.
 */
package app.login

import app.data.SecureStorage

// The login binding's names: its result handler is the Either handler of the Google path; the
// topic and FCM token it sends are the stored ones, and the navigator is reset as the login starts.
internal typealias LoginResultHandler = EitherLoginHandler

/** The preferences are always current, so there is nothing to reload before they are read. */
fun SecureStorage.refresh() {}
fun SecureStorage.getSchoolCode() = getTopic()
fun SecureStorage.getDeviceToken() = getFcmToken()
fun ViewCallbacks.onLoginStarted() = reset()
