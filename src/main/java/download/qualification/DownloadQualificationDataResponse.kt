/*
 * Gson model for the payload of a qualification download reply: a download flag, a download URL
 * and a web-view URL, all nullable.
 */
package download.qualification

import com.google.gson.annotations.SerializedName

data class DownloadQualificationDataResponse(
    @SerializedName("descargar_libreta") val descargarLibreta: Boolean?,
    @SerializedName("descargar_libreta_url") val descargarLibretaUrl: String?,
    @SerializedName("calificacion_url") val urlToWebView: String?
)
