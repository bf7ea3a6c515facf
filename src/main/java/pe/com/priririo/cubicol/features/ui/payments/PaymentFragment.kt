/*
 * Shows a refreshable list of payments and handles their downloads. On view setup it registers
 * itself as the view model's navigator, starts a load, and observes the payment list, refilling
 * the adapter on each emission. The top and bottom frames and the pull-to-refresh gesture feed
 * back into the view model. Download and preview requests both pass the last URL segment to
 * downloadRecord. The view model answers through onDownloadFileIsSuccess, which cleans the name,
 * writes the file in lifecycleScope, and then opens a preview dialog for PDF names or shows a
 * toast otherwise.
 */
package pe.com.priririo.cubicol.features.ui.payments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import features.ui.attachinvoice.AttachInvoiceBottomSheet
import app.databinding.RecyclerRefreshBinding
import app.download.FileUtil
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.PaymentBackCallback
import payment.PaymentClickListener
import payment.PaymentNavigator
import payment.PaymentTintBinder
import payment.PaymentViewModel
import payment.payments
import payment.secure
import payment.urlSource
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseFragment
import app.preview.QualificationPreviewDialog
import okhttp3.ResponseBody

class PaymentFragment : BaseFragment<RecyclerRefreshBinding, PaymentViewModel>(), PaymentNavigator {

    override val getLayoutId: Int
        get() = R.layout.fragment_payment
    override val getBindingVariable: Int
        get() = 83

    /**
     * Assigned in onFragmentViewReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private val viewModelLazy = viewModel<PaymentViewModel>()

    override val myViewModel: PaymentViewModel
        get() = viewModelLazy.value

    override fun onPaymentNotFound() {
        showToast("No se encontró boleta de pago")
    }

    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            PaymentBackCallback(this)
        )
        // The navigator is set before the first load so that callbacks raised by the load reach
        // this fragment.
        myViewModel.setNavigator(this)
        myViewModel.loadPayment()
        with(myViewModel) {
            urlSource.setValue(secure.getPrimaryBackgroundColor())
            // Null emissions are ignored; each non-null list stops the refresh spinner, shows the
            // empty view only when the list is empty, and replaces the adapter contents wholesale.
            paymentResult.observe(viewLifecycleOwner) { list ->
                list?.let {
                    refreshing = false
                    shouldShowEmptyView(it.isEmpty())
                    showErrorCause(false)
                    adapter.apply {
                        payments.clear()
                        payments.addAll(it)
                    }.notifyDataSetChanged()
                }
            }
        }
        with(viewDataBinding) {
            frameTop.setOnClickListener(PaymentClickListener(this@PaymentFragment, DEFAULT_INDEX))
            frameBottom.setOnClickListener(PaymentClickListener(this@PaymentFragment, 1))
            refreshLayout.setOnRefreshListener { myViewModel.loadPayment() }
        }
        myViewModel.urlLiveData.observe(viewLifecycleOwner, Observer(PaymentTintBinder(this)))
    }

    override fun showAttachInvoice() {
        AttachInvoiceBottomSheet().show(childFragmentManager, "TAG_INV_BT.bottomSheet.attachInvoice")
    }

    override fun onDownloadRequested(url: String) {
        // Takes the text after the last slash, e.g. "a/b/boleta.pdf" gives "boleta.pdf".
        val filename = url.split("/").toMutableList().last()
        myViewModel.downloadRecord(url, filename)
    }

    /**
     * Follows the same download path; whether a preview opens is decided later from the file name.
     */
    override fun onPreviewRequested(url: String) {
        val filename = url.split("/").toMutableList().last()
        myViewModel.downloadRecord(url, filename)
    }

    override fun onDownloadFileIsSuccess(stream: ResponseBody, name: String, bytes: String) {
        myViewModel.showLoading(true)
        // Removes the characters ( ) $ % @ # ; and turns colons into dashes, so "boleta(1):a.pdf"
        // becomes "boleta1-a.pdf".
        val filename = name
            .replace("(", "", false)
            .replace(")", "", false)
            .replace("$", "", false)
            .replace("%", "", false)
            .replace("@", "", false)
            .replace("#", "", false)
            .replace(";", "", false)
            .replace(":", "-", false)
        lifecycleScope.launch {
            val file = FileUtil.createFileFromResponse(
                scope = this,
                response = stream,
                activity = requireActivity(),
                filename = filename,
                bytes = bytes
            )
            myViewModel.showLoading(false)
            // The match is case-insensitive and can occur anywhere in the name, not only in the
            // extension; if no file was created, neither a dialog nor a toast appears.
            if (filename.contains("pdf", true)) {
                file?.let {
                    QualificationPreviewDialog().apply {
                        arguments = bundleOf(
                            "BUNDLE_QUALIFICATION_FILE" to it.absolutePath
                        )
                    }.show(childFragmentManager, "PREVIEW_QUALIFICATION_DIALOG_FRAGMENT")
                }
            } else {
                showToast("Boleta descargada")
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
