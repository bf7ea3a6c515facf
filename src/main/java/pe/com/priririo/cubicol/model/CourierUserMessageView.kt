package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A sender or recipient of a message: the user code and the display name. */
@Parcelize
data class CourierUserMessageView(val usuario: String?, val name: String) : Parcelable
