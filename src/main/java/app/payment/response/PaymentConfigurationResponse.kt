/*
 * Holds two nullable flags that Gson fills from the ce_descarga and ce_descarga_xml keys.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName

data class PaymentConfigurationResponse(
    @SerializedName("ce_descarga")
    val ceDescarga: Boolean?,
    @SerializedName("ce_descarga_xml")
    val ceDescargaXML: Boolean?
)
