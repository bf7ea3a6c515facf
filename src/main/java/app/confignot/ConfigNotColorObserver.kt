/*
 * Tints the background of the fragment's rlContainer with a received colour string such as
 * "#FF0000"; a null value leaves the tint unchanged.
 */
package app.confignot

import android.graphics.Color
import app.databinding.ListScreenBaseBinding
import pe.com.priririo.cubicol.features.ui.config_not.ConfigNotFragment

class ConfigNotColorObserver(private val fragment: ConfigNotFragment) : (String?) -> Unit {

    override fun invoke(response: String?) {
        // Color.parseColor throws on a string it cannot read, and the cast needs the fragment's
        // binding to be a ListScreenBaseBinding.
        response?.let { color ->

            (fragment.viewDataBinding as ListScreenBaseBinding).rlContainer.background.setTint(
                Color.parseColor(color)
            )

        }
    }

}
