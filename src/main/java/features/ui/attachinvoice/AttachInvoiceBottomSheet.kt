/*
 * Bottom sheet that binds the attach-invoice layout to an AttachInvoiceViewModel that Koin
 * supplies. It passes binding variable id 1 to the base class, and onFragmentViewReady adds no
 * view setup.
 */
package features.ui.attachinvoice

import android.view.View
import app.databinding.MessageItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseBottomSheet
import pe.cubicol.android.sanfrancisco.R

class AttachInvoiceBottomSheet : BaseBottomSheet<MessageItemBinding, AttachInvoiceViewModel>() {

    override val myViewModel: AttachInvoiceViewModel by viewModel()
    override val getLayoutId: Int = R.layout.bottom_sheet_attach_invoice

    override val getBindingVariable: Int = 1

    override fun onFragmentViewReady(view: View) {
    }

}
