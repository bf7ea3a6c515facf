/*
 * Carries attachment metadata between screens through a hand-written Parcelable. writeToParcel
 * writes the nine fields in declaration order and the Parcel constructor reads them back in that
 * same order, so adding, removing or moving a field means changing both.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One attachment of a publication, homework or library item; routeFile is the path on the school's
 * file server.
 */
data class AttachFilesView(
    val publishId: String?,
    val attach: String?,
    val name: String?,
    val typeFile: String?,
    val bytes: String?,
    val resend: String?,
    val routeFile: String?,
    val preview: Boolean?,
    val preview_url: String?
) : Parcelable {
    /** The file's path, for the preview. */
    val filAdjPat: String get() = routeFile.orEmpty()

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?, parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(publishId); out.writeString(attach); out.writeString(name); out.writeString(typeFile)
        out.writeString(bytes); out.writeString(resend); out.writeString(routeFile)
        // writeValue keeps a null preview distinct from false, and readValue restores it as
        // Boolean?.
        out.writeValue(preview); out.writeString(preview_url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttachFilesView> = object : Parcelable.Creator<AttachFilesView> {
            override fun createFromParcel(parcel: Parcel) = AttachFilesView(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AttachFilesView>(size)
        }
    }
}
