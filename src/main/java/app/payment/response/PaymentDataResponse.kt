/*
 * Gson fills header from key cab and the detail rows from key det; a missing key leaves its field
 * null.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentDataResponse (
    @SerializedName("cab")
    val header: PaymentHeaderResponse?,
    @SerializedName("det")
    val detail: List<PaymentDetailResponse>?
)
