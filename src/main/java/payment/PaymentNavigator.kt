/*
 * Payment screen callbacks, plus extensions under the view model's names that each forward to one
 * callback.
 */
package payment

import okhttp3.ResponseBody

interface PaymentNavigator {
    fun onPaymentNotFound()
    fun showAttachInvoice()
    fun onDownloadRequested(url: String)
    fun onPreviewRequested(url: String)
    fun onDownloadFileIsSuccess(stream: ResponseBody, name: String, bytes: String)
}

/** PaymentViewModel's names for the calls above. */
internal fun PaymentNavigator.openPdf(url: String) = onDownloadRequested(url)
/**
 * openXml previews while openPdf downloads.
 */
internal fun PaymentNavigator.openXml(url: String) = onPreviewRequested(url)
internal fun PaymentNavigator.onPaymentAction() = showAttachInvoice()
internal fun PaymentNavigator.saveFile(stream: ResponseBody, name: String, bytes: String) = onDownloadFileIsSuccess(stream, name, bytes)
/**
 * showUnsupportedFile reuses onPaymentNotFound, so the screen cannot tell the two cases apart.
 */
internal fun PaymentNavigator.showUnsupportedFile() = onPaymentNotFound()
