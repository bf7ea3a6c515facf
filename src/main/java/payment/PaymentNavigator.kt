package payment

import okhttp3.ResponseBody

interface PaymentNavigator {
    fun onPaymentNotFound()
    fun showAttachInvoice()
    fun onDownloadRequested(url: String)
    fun onPreviewRequested(url: String)
    fun onDownloadFileIsSuccess(stream: ResponseBody, name: String, bytes: String)
}
