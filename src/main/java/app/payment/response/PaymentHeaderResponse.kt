package app.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Información de cabecera del pago.
 *
 * @property ano: Año del documento.
 * @property mes: Mes del documento.
 * @property mesnom: Nombre del mes.
 * @property estado: Estado del documento.
 * @property provision: Descripción de la provisión de la información.
 * @property montopagado: Monto pagado.
 * @property ceDescarga: Indicador de comprobante electrónico.
 * @property ceComprobantePdf: Comprobante electrónico en PDF.
 * @property ceComprobanteXml: Comprobante electrónico en XML.
 */
data class PaymentHeaderResponse(
    @SerializedName("ano")
    val ano: String?,
    @SerializedName("mes")
    val mes: String?,
    @SerializedName("mesnom")
    val mesnom: String?,
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("provision")
    val provision: String?,
    @SerializedName("montopagado")
    val montopagado: String?,
    @SerializedName("ce_descarga")
    val ceDescarga: Boolean?,
    @SerializedName("ce_comprobante_pdf")
    val ceComprobantePdf: String?,
    @SerializedName("ce_comprobante_xml")
    val ceComprobanteXml: String?
)
