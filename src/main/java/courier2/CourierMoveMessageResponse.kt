package courier2

import com.google.gson.annotations.SerializedName

/** The server's answer to "mensajeria-mover-mensaje". */
class CourierMoveMessageResponse(
    @JvmField @SerializedName("status") val status: String?
)
