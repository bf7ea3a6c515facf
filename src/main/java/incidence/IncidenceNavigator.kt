/*
 * Lets the incidence logic show or hide the screen's progress indicator.
 */
package incidence

interface IncidenceNavigator {
    fun setProgressVisible(show: Boolean)
}
