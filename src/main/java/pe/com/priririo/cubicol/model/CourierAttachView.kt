package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An attachment of a read message. */
@Parcelize
data class CourierAttachView(
    val idPublic: String?,
    val attach: String?,
    val name: String?,
    val mime: String?,
    val bytes: String?,
    val preview: String?,
    val previewUrl: String?
) : Parcelable
