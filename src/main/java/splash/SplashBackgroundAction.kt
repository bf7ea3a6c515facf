/*
 * Sets the splash activity's root layout background from a colour string using Color.parseColor,
 * which throws on input it cannot parse.
 */
package splash

import android.graphics.Color
import app.databinding.RootBinding
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity

class SplashBackgroundAction(val activity: SplashActivity): (String) -> Unit {
    override fun invoke(color: String) {
        (activity.viewDataBinding as RootBinding).rootLayout.setBackgroundColor(
            Color.parseColor(
                color
            )
        )
    }

}
