package courier

import com.google.gson.annotations.SerializedName

/** The server's answer to "mensajeria-eliminar-mensaje". */
class CourierDeletePrintResponse(
    @JvmField @SerializedName("status") val status: String?
)
