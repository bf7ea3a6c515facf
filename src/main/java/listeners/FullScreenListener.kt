/*
 * Implementers get entry and exit as separate calls, with no state passed.
 */
package listeners

/** Told when a view enters or leaves full screen. */
interface FullScreenListener {
    fun onEnterFullScreen()
    fun onExitFullScreen()
}
