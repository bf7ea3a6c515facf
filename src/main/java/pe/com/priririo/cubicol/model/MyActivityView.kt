/*
 * A calendar activity made Parcelable by hand. writeToParcel writes the nine strings in
 * declaration order and the Parcel constructor reads them back in that same order, so the two must
 * change together. The getter aliases expose the same fields under other names.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

/** One activity of a calendar day, as the day's list shows it. */
data class MyActivityView(
    val id: String,
    val abbreviation: String,
    val activityDescription: String,
    val timeFrom: String,
    val timeTo: String,
    val title: String,
    val detail: String,
    val course: String,
    val color: String
) : Parcelable {
    val typeDesc get() = activityDescription
    val hIni get() = timeFrom
    val hFin get() = timeTo
    val content get() = detail
    val nameTeacher get() = course
    val hexColor get() = color

    /**
     * Each readString() is forced non-null with !!, which holds only while writeToParcel writes
     * these non-null fields in exactly this order.
     */
    constructor(p: Parcel) : this(
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!,
        p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of this list is the wire order; adding a field means adding it at the same
        // position in the constructor.
        listOf(id, abbreviation, activityDescription, timeFrom, timeTo, title, detail, course, color).forEach(out::writeString)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyActivityView> = object : Parcelable.Creator<MyActivityView> {
            override fun createFromParcel(parcel: Parcel) = MyActivityView(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MyActivityView>(size)
        }
    }
}
