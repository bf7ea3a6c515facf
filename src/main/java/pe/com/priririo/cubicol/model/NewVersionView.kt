/*
 * Carries a message, a url and pBG between Android components through a Parcel. writeToParcel
 * writes the three strings in a fixed order and createFromParcel reads them back in that same
 * order, so the two methods must always change together.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class NewVersionView(val msg: String, val url: String, val pBG: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(msg)
            writeString(url)
            writeString(pBG)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewVersionView> {
        override fun createFromParcel(parcel: Parcel): NewVersionView {
            // Each readString()!! throws if the Parcel holds a null where a string is expected.
            return NewVersionView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NewVersionView?> {
            return arrayOfNulls(size)
        }
    }


}
