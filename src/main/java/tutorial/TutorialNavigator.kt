/*
 * Lets the tutorial ask its screen to move to the main screen.
 */
package tutorial

interface TutorialNavigator {
    fun navigateToMain()
}
