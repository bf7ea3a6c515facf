/*
 * Shows the empty-state layout when given true and hides it with GONE when false, so it then takes
 * no space.
 */
package app.medical

import android.view.View
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment

class MedicalVisibilityObserver(
    private val fragment: MedicalFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(v: Boolean) {
        fragment.viewDataBinding.emptyState.root.run {
            visibility = if (v) View.VISIBLE else View.GONE
        }
    }
}
