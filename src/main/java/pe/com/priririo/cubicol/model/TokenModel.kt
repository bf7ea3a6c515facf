/*
 * Wraps a single token string and makes it Parcelable by writing and reading that one string.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class TokenModel(
    val token: String
):Parcelable {

    /**
     * Rebuilds the model from the one string that writeToParcel writes; a null read makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TokenModel> {
        override fun createFromParcel(parcel: Parcel): TokenModel {
            return TokenModel(parcel)
        }

        override fun newArray(size: Int): Array<TokenModel?> {
            return arrayOfNulls(size)
        }
    }
}
