/*
 * Holds one mail item for display and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fifteen properties in the same order,
 * with isRead packed as an int. The helper methods turn the HTML body into plain text and datePub
 * into a relative or medium-length Spanish date.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

data class EmailView(val id:String?, val label:String?, var read:String?, val dateRead:String?, val titleEmail:String?,
                     val text:String?, val datePub:String?, val attach:String?, val user:String?, val dateReg:String?,
                     val dateMod:String?, val senderName:String?, val photoUser:String?, val borderColor:String, var isRead:Boolean = false):
    Parcelable {

    /**
     * This order is the wire format, because createFromParcel reads by position, so adding or
     * reordering a property means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(read)
        parcel.writeString(dateRead)
        parcel.writeString(titleEmail)
        parcel.writeString(text)
        parcel.writeString(datePub)
        parcel.writeString(attach)
        parcel.writeString(user)
        parcel.writeString(dateReg)
        parcel.writeString(dateMod)
        parcel.writeString(senderName)
        parcel.writeString(photoUser)
        parcel.writeString(borderColor)
        // isRead is stored as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getDescriptionStr(): String {
        return if (text.isNullOrEmpty()) "" else Html.fromHtml(text).toString()
    }

    /**
     * Parses datePub as yyyy-MM-dd HH:mm and groups its age by whole minutes with integer
     * division. For example, 30 minutes gives "Hace 30 minutos", 90 gives "Hace 1 horas", and over
     * 1440 gives the medium Spanish date. A null or empty datePub gives an empty string.
     */
    fun getTimeParsed():String{
        var datePubParsed = ""
        if (!datePub.isNullOrEmpty()){
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("es","ES"))
            val date = simpleDateFormat.parse(datePub)
            val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale("es", "ES"))
            val formattedDate = df.format(date)
            val diff = System.currentTimeMillis() - date.time
            val seconds = diff / 1000
            val minutes = seconds / 60
            datePubParsed = when{
                minutes < 60 -> "Hace ${minutes} minutos"
                minutes < 1400 -> "Hace ${minutes / 60} horas"
                minutes > 1440 -> formattedDate.toString()
                else -> ""
            }
        }
        return datePubParsed
    }

    companion object CREATOR : Parcelable.Creator<EmailView> {
        /**
         * borderColor is the only non-null property, so its read is asserted with !!.
         */
        override fun createFromParcel(parcel: Parcel): EmailView {
            return EmailView(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmailView?> {
            return arrayOfNulls(size)
        }
    }
}
