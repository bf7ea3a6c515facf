/*
 * An attendance type with a display colour and a selection flag that can be passed as a
 * Parcelable. finalHex replaces white and yellow with other display colours.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class AttendanceTypeView(
    val type: String?,
    val color: String?,
    var isSelect: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceTypeView> = AttendanceTypeView.Creator()
    }

    class Creator : Parcelable.Creator<AttendanceTypeView> {
        /**
         * Reads in the order type, color, isSelect. Any non-zero int is read as selected.
         */
        override fun createFromParcel(parcel: Parcel): AttendanceTypeView = AttendanceTypeView(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AttendanceTypeView?> = arrayOfNulls(size)
    }

    /**
     * The write order here must stay aligned with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
        out.writeString(color)
        out.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The match is case-sensitive. "#FFFFFF" becomes "#BFC4CE", but "#ffffff" passes through
     * unchanged, and a null colour gives "".
     */
    val finalHex: String
        get() = if (color.equals("#FFFFFF", false)) {
            "#BFC4CE"
        } else if (color.equals("#FFFF00", false)) {
            "#fff700"
        } else {
            color ?: ""
        }
}
