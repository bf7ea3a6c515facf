/*
 * Sends a click on the payment screen one of two ways by its type code: type zero navigates up,
 * and any other value opens the main activity's drawer.
 */
package payment

import android.view.View
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.payments.PaymentFragment

internal class PaymentClickListener(private val fragment: PaymentFragment, private val type: Int ) : View.OnClickListener {

    private companion object {
        /**
         * The type value that selects navigating up instead of opening the drawer.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onClick(v: View?) {
        when (this.type) {
            DEFAULT_INDEX -> {
                this.fragment.navController.navigateUp()
            } else -> {
            (fragment.activity as MainActivity).openDrawer()
        }
        }
    }


}
