/*
 * Carries one course's display data as nullable strings plus two required color strings, so it can
 * pass between Android components as a Parcelable. The secondary constructor and writeToParcel
 * must handle the thirteen fields in the same order, and CREATOR rebuilds instances from that
 * stream. Derived properties turn r, g and b into a hex color and split teacher_name into two
 * parts.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

data class CourseView(
    val courseId: String?,
    val name: String?,
    val level_education: String?,
    val teacher_image: String?,
    val teacher_name: String?,
    val classroom: String?,
    val empCod: String?,
    val group: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val colorPB: String,
    val colorSB: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; the last two use !!, so a null
     * colorPB or colorSB in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Empty only when all three are null or empty; otherwise each is parsed with toInt, so 255, 0,
     * 16 gives #FF0010.
     */
    val hexColor: String
        get() = if (r.isNullOrEmpty() && g.isNullOrEmpty() && b.isNullOrEmpty()) "" else String.format("#%02X%02X%02X", r?.toInt(), g?.toInt(), b?.toInt())

    // teacher_name is stored as "lastName,name"
    val lastNameTeacher: String
        get() = teacher_name?.split(",")?.toMutableList()?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""

    /**
     * Part after the first comma, or empty when there is no comma; "Diaz,Ana" gives Ana.
     */
    val nameTeacher: String
        get() = teacher_name?.split(",")?.toMutableList()?.let { if (it.size > 1) it[1] else "" } ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(name)
        parcel.writeString(level_education)
        parcel.writeString(teacher_image)
        parcel.writeString(teacher_name)
        parcel.writeString(classroom)
        parcel.writeString(empCod)
        parcel.writeString(group)
        parcel.writeString(r)
        parcel.writeString(g)
        parcel.writeString(b)
        parcel.writeString(colorPB)
        parcel.writeString(colorSB)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild CourseView objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CourseView> {
        override fun createFromParcel(parcel: Parcel): CourseView {
            return CourseView(parcel)
        }

        override fun newArray(size: Int): Array<CourseView?> {
            return arrayOfNulls(size)
        }
    }
}
