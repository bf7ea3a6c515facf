/*
 * Tints the background of the payment screen's container with a colour given as a string.
 */
package payment

import android.graphics.Color
import app.databinding.RecyclerRefreshBinding
import pe.com.priririo.cubicol.features.ui.payments.PaymentFragment

/**
 * As a function type, an instance can be passed wherever a (String?) -> Unit callback is expected.
 */
internal class PaymentTintBinder(private val fragment: PaymentFragment) : (String?) -> Unit {
    override fun invoke(color: String?) {
        // A null colour leaves the tint unchanged; a non-null one must be a format
        // Color.parseColor accepts, such as #RRGGBB.
        color?.let {
            (this.fragment.viewDataBinding as RecyclerRefreshBinding).relativeContainer.background.setTint(
                Color.parseColor(it)
            )
        }
    }
}
