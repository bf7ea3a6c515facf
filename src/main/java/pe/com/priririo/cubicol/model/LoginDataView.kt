/*
 * Carries a login's list of sons across an Android Parcel, and hands each element to
 * LoginSonView's own parcel format so the list nests inside LoginModel's payload. The reading
 * constructor and writeToParcel must keep the same field order.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class LoginDataView(
    val sons: List<LoginSonView>?
) : Parcelable {
    // Presence flag, then the size and each son written in place
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list is presized to the count read back, so an empty list comes back as empty
            // rather than null.
            val size = parcel.readInt()
            val list = ArrayList<LoginSonView>(size)
            for (i in 0 until size) {
                list.add(LoginSonView.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sons.size)
            for (son in sons) {
                son.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginDataView> {
        override fun createFromParcel(parcel: Parcel): LoginDataView {
            return LoginDataView(parcel)
        }

        override fun newArray(size: Int): Array<LoginDataView?> {
            return arrayOfNulls(size)
        }
    }
}
