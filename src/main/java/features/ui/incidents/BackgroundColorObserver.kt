/*
 * Observer that paints the incidence screen's root layout with the color string it receives,
 * reading it through the fragment's binding cast to RefreshListBinding. Null values leave the
 * color unchanged.
 */
package features.ui.incidents

import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import android.graphics.Color
import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding

class BackgroundColorObserver(private val fragment: IncidenceFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (value != null) {
            val mBinding = fragment.viewDataBinding as RefreshListBinding
            mBinding.layout.setBackgroundColor(
                Color.parseColor(value)
            )
        }
    }
}
