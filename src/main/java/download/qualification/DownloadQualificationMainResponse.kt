/*
 * Gson envelope for a qualification download reply: a status string and the nullable payload under
 * "datos".
 */
package download.qualification

import com.google.gson.annotations.SerializedName

data class DownloadQualificationMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("datos")
    val datos: DownloadQualificationDataResponse?

)
