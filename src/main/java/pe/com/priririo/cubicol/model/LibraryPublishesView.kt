/*
 * Carries one library publication between Android components as a Parcelable. writeToParcel writes
 * every field in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Each of the two lists is written as a flag: 0 for null, or 1 followed by the size and
 * then each item. Each item in sameBooks is a LibraryPublishesView and writes its own nested
 * lists, so the encoding recurses. finalReviews and albumUrlPhoto only derive display text and
 * never touch the parcel.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class LibraryPublishesView(
    val publication: String?,
    val subType: String?,
    val subTypeDesc: String?,
    val title: String?,
    val text: String?,
    val datePub: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val typeBook: String,
    val bookLink: String,
    val attach: List<AttachFilesView>?,
    val author: String?,
    val year: String?,
    val reviews: String?,
    val sameBooks: List<LibraryPublishesView>?
): Parcelable {
    /**
     * The order here must match createFromParcel field for field, because a Parcel has no field
     * names and one shifted read corrupts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publication)
        parcel.writeString(subType)
        parcel.writeString(subTypeDesc)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(datePub)
        parcel.writeString(r)
        parcel.writeString(g)
        parcel.writeString(b)
        // These two fields are non-null, and the reader unwraps them with !!.
        parcel.writeString(typeBook)
        parcel.writeString(bookLink)
        // A 0 marks a null list; otherwise 1, the size and the items follow
        if (attach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attach.size)
            for (item in attach) {
                // Each attachment serializes itself, and AttachFilesView.CREATOR reads it back on
                // the other side.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(author)
        parcel.writeString(year)
        parcel.writeString(reviews)
        // This uses the same flag, size and items scheme, and each related book also writes its
        // own attach and sameBooks lists.
        if (sameBooks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sameBooks.size)
            for (item in sameBooks) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * A return value of 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A reviews value of "12" gives "Cantidad \n de vistas: 12", while a null or empty value shows
     * "-".
     */
    val finalReviews get() = if (!reviews.isNullOrEmpty()) "Cantidad \n de vistas: $reviews"
                        else "Cantidad \n de vistas: -"

    /**
     * The album picture is the first attachment's routeFile, and the result is empty when the list
     * is null or empty or when that route is null.
     */
    val albumUrlPhoto get() = attach?.let { if (it.isNotEmpty()) attach[0].routeFile ?: "" else "" } ?: ""


    /**
     * Reads values in the same sequence that writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<LibraryPublishesView> {
        override fun createFromParcel(parcel: Parcel): LibraryPublishesView {
            return with(parcel) {
                LibraryPublishesView(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else {
                        // The size follows the presence flag, and the list is allocated with
                        // exactly that capacity.
                        val size = readInt()
                        ArrayList<AttachFilesView>(size).apply {
                            repeat(size) { add(AttachFilesView.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<LibraryPublishesView>(size).apply {
                            // This is a recursive read, so each nested book consumes its own
                            // fields and lists before the next sibling is read.
                            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )
            }
        }

        /**
         * Android uses newArray to allocate typed arrays when it unparcels collections of this
         * class.
         */
        override fun newArray(size: Int): Array<LibraryPublishesView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LibraryPublishesView> = Creator()
    }
}
