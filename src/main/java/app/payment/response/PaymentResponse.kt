package app.payment.response

import com.google.gson.annotations.SerializedName

/**
 * Answer of "consulta-pagos": the receipt settings and the months, keyed by "year-month".
 */
data class PaymentResponse(
    @JvmField @SerializedName("status") val status: String?,
    @JvmField @SerializedName("configuracion") val configuration: PaymentConfigurationResponse?,
    @JvmField @SerializedName("datos") val data: Map<String, PaymentDataResponse>?
)
