/*
 * Builds one PaymentView per provision, in order; a missing provision list gives an empty list.
 * Shared fields take the header's value and fall back to the first detail's. The title, pending
 * and due amounts, penmasmora and due date come only from the detail.
 */
package app.examdetail

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.payment.PaymentPrinEntity
import pe.com.priririo.cubicol.model.PaymentView

/** Maps the payments answer to the payments screen's rows: one row per provision, with its first detail. */
class ExamDetailRepository(private val secure: SecureStorage) {
    fun map(entity: PaymentPrinEntity): List<PaymentView> = entity.provision.orEmpty().map { data ->
        val header = data.header
        // A provision with no details gets a null detail, so every detail-only field is null for
        // it.
        val detail = data.detail?.firstOrNull()
        // The configuration flags and ceDownload are true only when the value is exactly true, so
        // null becomes false. A missing invoice link becomes an empty string.
        PaymentView(
            configCEDownload = entity.configuration?.ceDescarga == true,
            configCEDownloadXml = entity.configuration?.ceDescargaXML == true,
            title = detail?.condes,
            stateP = header?.estado ?: detail?.estado,
            provision = header?.provision ?: detail?.provision,
            mountPayment = header?.montopagado ?: detail?.montopagado,
            amountPending = detail?.pendiente,
            amountToPay = detail?.montocob,
            ceDownload = header?.ceDescarga == true,
            ceInvoicePdf = header?.ceComprobantePdf ?: "",
            ceInvoiceXml = header?.ceComprobanteXml ?: "",
            penmasmora = detail?.penmasmora,
            dateExp = detail?.fecven,
            year = header?.ano ?: detail?.ano,
            month = header?.mesnom ?: detail?.mesnom
        )
    }
}
