/*
 * Tints the container background with a colour string such as #FF0000; null is ignored, and
 * Color.parseColor throws on a string it cannot parse.
 */
package app.medical

import android.graphics.Color
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment

class MedicalColorObserver(
    private val fragment: MedicalFragment
) : Lambda<Unit>(1), (String?) -> Unit {

    override fun invoke(v: String?) {
        v?.let {
            fragment.viewDataBinding.rlContainer.run {
                background.setTint(Color.parseColor(it))
            }
        }
    }
}
