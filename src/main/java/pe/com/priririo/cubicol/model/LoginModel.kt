/*
 * Wraps a login response status and its optional data for passing through an Android Parcel; the
 * data body is written by LoginDataView after a presence marker.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class LoginModel(
    val status: String?,
    val data: LoginDataView?
) : Parcelable {
    // data is preceded by a presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else LoginDataView.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes status first, then a 1 or 0 marker, in the order the parcel constructor reads them; a
     * null data writes only the 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginModel> {
        override fun createFromParcel(parcel: Parcel): LoginModel {
            return LoginModel(parcel)
        }

        override fun newArray(size: Int): Array<LoginModel?> {
            return arrayOfNulls(size)
        }
    }
}
