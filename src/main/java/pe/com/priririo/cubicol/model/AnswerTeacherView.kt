package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A teacher's feedback on submitted homework, with its attachments. */
@Parcelize
data class AnswerTeacherView(
    val name: String,
    val date: String,
    val text: String,
    val textApp: String,
    val textAppHtml: String?,
    val urlPhotoUser: String,
    val attach: ArrayList<AttachRequestView>?
) : Parcelable
