/*
 * Describes one rubric criterion and its scores, and picks the scale text to show based on whether
 * the homework was checked. It can be written to an Android Parcel and rebuilt from one.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class RubricView(
    val criterio: String,
    val description: String,
    val scale: String,
    val pMax: String,
    val points: String,
    val signification: String,
    val homeworkIsChecked: Boolean
):Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; a null string makes the
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * A checked homework with signification "Bueno" and points "4" shows "Bueno (4 puntos)". An
     * unchecked one shows pMax.
     */
    fun getFinalScale(): String = if (homeworkIsChecked) {
        if (signification.isEmpty() && points.isEmpty()) {
            "No evaluado"
        } else {
            "$signification ($points puntos)"
        }
    } else {
        pMax
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criterio)
        parcel.writeString(description)
        parcel.writeString(scale)
        parcel.writeString(pMax)
        parcel.writeString(points)
        parcel.writeString(signification)
        // The flag is stored as 1 or 0, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (homeworkIsChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RubricView> {
        override fun createFromParcel(parcel: Parcel): RubricView {
            return RubricView(parcel)
        }

        override fun newArray(size: Int): Array<RubricView?> {
            return arrayOfNulls(size)
        }
    }
}
