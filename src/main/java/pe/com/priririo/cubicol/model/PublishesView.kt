/*
 * A publication page made Parcelable by hand: six strings, an optional AttachFilesView, then four
 * strings. The constructor reads them in exactly the write order. An int flag before the
 * attachment, 0 for null and 1 for present, tells the reader whether to call
 * AttachFilesView.CREATOR.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable

/** One photo page of an album (gallery publication): the publication's title and time with one attachment. */
data class PublishesView(
    val id: String?,
    val text: String?,
    val textApp: String?,
    val teacher_name: String?,
    val title: String?,
    val time_publication: String?,
    val attach: AttachFilesView?,
    val file_type: String?,
    val r: String?,
    val g: String?,
    val b: String?
) : Parcelable {
    /** The publication day, e.g. "12 may. 2021". */
    val dayFormat: String get() = mediumDate(time_publication)

    /** The album's title over its day, shown under each photo. */
    val finalShowName: String get() = "${title.orEmpty()}\n$dayFormat"

    /**
     * The flag int is read first; on 1 the attachment's own fields follow at this point in the
     * Parcel, before file_type.
     */
    constructor(p: Parcel) : this(
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        if (p.readInt() == 0) null else AttachFilesView.CREATOR.createFromParcel(p),
        p.readString(), p.readString(), p.readString(), p.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(id, text, textApp, teacher_name, title, time_publication).forEach(out::writeString)
        // The flag must come before the attachment so the constructor can tell a null attachment
        // from a written one.
        if (attach == null) out.writeInt(0) else { out.writeInt(1); attach.writeToParcel(out, flags) }
        // These four strings come after the attachment in both write and read, so their position
        // depends on the attachment block.
        listOf(file_type, r, g, b).forEach(out::writeString)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PublishesView> = object : Parcelable.Creator<PublishesView> {
            override fun createFromParcel(parcel: Parcel) = PublishesView(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PublishesView>(size)
        }
    }
}
