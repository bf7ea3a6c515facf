/*
 * Handles back presses on the payment screen by moving up one level in its navigation graph.
 */
package payment

import androidx.activity.OnBackPressedCallback
import pe.com.priririo.cubicol.features.ui.payments.PaymentFragment

/**
 * Passing true enables the callback at once, so it takes each back press while registered.
 */
internal class PaymentBackCallback(private val fragment: PaymentFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (this.fragment.navController.currentDestination != null) this.fragment.navController.navigateUp()
    }
}
