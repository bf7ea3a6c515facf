/*
 * Wraps the activity's subscribeToFcm call as a no-argument function value for callers.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.ui.main.MainActivity

// Kotlin Lambda Class
class ActivityStartAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.subscribeToFcm()
}
