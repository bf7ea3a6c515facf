/*
 * An attachment record that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Creator reads them back in that same
 * order. Any change to one side has to be made to the other as well.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class AttachRequestView(
    val publishId: String? = null,
    val attach: String? = null,
    val path: String,
    val name: String,
    val type: String,
    val bytes: String? = null,
    val resend: String? = null,
    val cloudStorage: String? = null,
    val preview: Boolean? = null,
    val preview_url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachRequestView> = AttachRequestView.Creator()
    }

    class Creator : Parcelable.Creator<AttachRequestView> {
        /**
         * Reads the fields in the order writeToParcel wrote them. path, name and type are forced
         * non-null, so a parcel holding null in any of those slots throws.
         */
        override fun createFromParcel(parcel: Parcel): AttachRequestView = AttachRequestView(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AttachRequestView?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(publishId)
        out.writeString(attach)
        out.writeString(path)
        out.writeString(name)
        out.writeString(type)
        out.writeString(bytes)
        out.writeString(resend)
        out.writeString(cloudStorage)
        // A presence flag, followed by the value when there is one
        if (preview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, preview = false writes 1 then 0, and createFromParcel reads that back
            // as false rather than null.
            out.writeInt(if (preview) 1 else 0)
        }
        out.writeString(preview_url)
    }

    override fun describeContents(): Int = 0
}
