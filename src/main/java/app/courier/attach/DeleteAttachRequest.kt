package app.courier.attach

import com.google.gson.annotations.SerializedName

/**
 * Answer of "mensajeria-eliminar-adjunto"; only the status is read.
 */
data class DeleteAttachRequest(@JvmField @SerializedName("status") val attachId: String?)
