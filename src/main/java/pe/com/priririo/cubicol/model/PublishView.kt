/*
 * Holds one publication record and turns its raw string fields into display values:
 * Spanish-formatted dates, an icon name, a hex color, a class duration, gallery counts and a video
 * id. It travels between Android components as a Parcelable. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, each nested list preceded by a presence
 * flag and a size, and CREATOR calls that constructor. Every derived property is recomputed from
 * the stored fields on each read, and only isSelected can change after construction.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

data class PublishView(
val id: String?,
val title: String?,
val text: String?,
val textApp: String?,
val textAppHtml: String?,
val teacher_name: String?,
val time_publication: String?,
val file_type: String?,
val r: String?,
val g: String?,
val b: String?,
val photoUser: String?,
val attachFilesView: List<AttachFilesView>?,
val publishes: List<PublishesView>?,
var isSelected: Boolean = false,
val colorSBG: String?,
val iconFAS: String?,
val generic: String?,
val subtypePub: String?,
val typeDescPub: String?,
val icon_onlineClass: String?,
val dateEntryClass: String?,
    val datePubInit: String?,
    val datePubEnd: String?,
) : Parcelable {
    val dateEntryClassParsed : String
        get() {
            // Null or empty gives "- -". Otherwise the value is reformatted with Spanish medium
            // date and short time and split on spaces. With tokens a, b, c and d the result is "a
            // b c / d", and two or fewer tokens give "".
            val dateEntry = if (dateEntryClass.isNullOrEmpty()){
                "- -"
            } else {
                // A value not starting with the "yyyy-MM-dd HH:mm" pattern makes parse throw
                // ParseException.
                val entry = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("es", "ES")).parse(dateEntryClass)
                val dateEntryFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale("es", "ES")).format(entry).toString()
                val timeDays = dateEntryFormat.split(" ").toMutableList()
                if (timeDays.size>2){
                    "${timeDays[0]} ${timeDays[1]} ${timeDays[2]} / ${timeDays[3]}"
                }else{
                    ""
                }


            }

            return dateEntry
        }


    val finalIconName: String
        get() {
            // The replacements run in order, and each removes every occurrence. "fa
            // fa-file-text-o" becomes "fa-file-text-o", then "file-text-o", then "file-text", then
            // "file". "fa fa-folder-open-o" loses both "-o" pieces to give "folderpen", which the
            // last step turns into "folder". A null iconFAS gives "".
            return iconFAS?.replace(
                "fa ", "", false)?.replace(
                "fa-", "", false)?.replace(
                "-o", "", false)?.replace(
                "-text", "", false)?.replace(
                "-download", "", false)?.replace(
                "-open-o", "", false)?.replace(
                "pencil", "pen", false)?.replace(
                "picture", "image", false)?.replace(
                "folderpen", "folder", false) ?: ""
        }

    // Lists are read as a presence flag, then a size, then the items.
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        title = parcel.readString(),
        text = parcel.readString(),
        textApp = parcel.readString(),
        textAppHtml = parcel.readString(),
        teacher_name = parcel.readString(),
        time_publication = parcel.readString(),
        file_type = parcel.readString(),
        r = parcel.readString(),
        g = parcel.readString(),
        b = parcel.readString(),
        photoUser = parcel.readString(),
        attachFilesView = if (parcel.readInt() == 0) null else {
            // The size is read only after a nonzero flag, so a null list and an empty list come
            // back as they were written.
            val size = parcel.readInt()
            ArrayList<AttachFilesView>(size).apply {
                // Each item is rebuilt by AttachFilesView's own CREATOR, which must consume
                // exactly what its writeToParcel produced.
                repeat(size) { add(AttachFilesView.CREATOR.createFromParcel(parcel)) }
            }
        },
        publishes = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<PublishesView>(size).apply {
                repeat(size) { add(PublishesView.CREATOR.createFromParcel(parcel)) }
            }
        },
        isSelected = parcel.readInt() != 0,
        colorSBG = parcel.readString(),
        iconFAS = parcel.readString(),
        generic = parcel.readString(),
        subtypePub = parcel.readString(),
        typeDescPub = parcel.readString(),
        icon_onlineClass = parcel.readString(),
        dateEntryClass = parcel.readString(),
        datePubInit = parcel.readString(),
        datePubEnd = parcel.readString(),
    ) {
    }

    /**
     * The write order here must mirror the Parcel constructor field by field, because Parcel
     * values carry no names.
     */
    override fun writeToParcel(out: Parcel, flags: Int)  {
        out.writeString(id)
        out.writeString(title)
        out.writeString(text)
        out.writeString(textApp)
        out.writeString(textAppHtml)
        out.writeString(teacher_name)
        out.writeString(time_publication)
        out.writeString(file_type)
        out.writeString(r)
        out.writeString(g)
        out.writeString(b)
        out.writeString(photoUser)
        // Writes 0 for null, or 1 followed by the count and then each item.
        if (attachFilesView==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachFilesView.size)
            for (model in attachFilesView) {
                model.writeToParcel(out, flags)
            }
        }

        if (publishes==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(publishes.size)
            for (model in publishes) {
                model.writeToParcel(out, flags)
            }
        }
        // The boolean goes out as 1 or 0, which the constructor turns back with "!= 0".
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(colorSBG)
        out.writeString(iconFAS)
        out.writeString(generic)
        out.writeString(subtypePub)
        out.writeString(typeDescPub)
        out.writeString(icon_onlineClass)
        out.writeString(dateEntryClass)
        out.writeString(datePubInit)
        out.writeString(datePubEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the label from the publishes count, for example three items give "3 Fotos".
     */
    val countImagesGallery : String
        get() = "${publishes?.size} Fotos" ?: "0"

    val descriptionStr : String
        get() = if(text.isNullOrEmpty()){
            ""
    } else {
            // Html.fromHtml parses the HTML in text and keeps only its plain characters.
            Html.fromHtml(text).toString()
    }

    val durationOnlineClass : String
        get() {
            // Gives "0" unless both bounds are present.
            return if(!datePubInit.isNullOrEmpty() && !datePubEnd.isNullOrEmpty()) {
                val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val d1 = f.parse(datePubInit)
                val d2 = f.parse(datePubEnd)
                val difference =  d2.time - d1.time
                // Integer division truncates to whole minutes. Bounds of 10:00:00 and 11:30:45 on
                // the same day give 5,445,000 ms, then 5,445 s, then "90'".
                val minutes = difference / 1000 / 60
                "$minutes'"
            } else {
                "0"
            }
        }

    val firstGalleryUrlImg : String
        get() {
            var url  = ""
          // Takes the routeFile of the first publish's attach, or "" when the list is null or
          // empty or the attach or route is missing.
          if (!publishes.isNullOrEmpty()) {
              url = publishes[0].attach?.routeFile ?: ""
          }

            return url
        }

    val firstUrlImg : String
        get() {
            var url  = ""
          // Takes the routeFile of the first attachment, with the same empty-string fallbacks.
          if (!attachFilesView.isNullOrEmpty()) {
              url = attachFilesView[0].routeFile ?: ""
          }

            return url
        }

    /**
     * Each channel string is parsed to an int and printed as two uppercase hex digits, so "255",
     * "128" and "0" give "#FF8000". A non-numeric channel makes toInt throw NumberFormatException.
     */
    val hexColor : String
        get() = String.format("#%02X%02X%02X", r?.toInt(), g?.toInt(), b?.toInt())

    val portada : PublishesView
        get() {
            // Copies the first attachment, if any, and fills each missing field with "" or false,
            // so a publish with no attachments still yields a cover object.
            val portada = AttachFilesView(
                publishId= attachFilesView?.getOrNull(0)?.publishId ?: "",
                attach =  attachFilesView?.getOrNull(0)?.attach ?: "",
                name =  attachFilesView?.getOrNull(0)?.name ?: "",
                typeFile = attachFilesView?.getOrNull(0)?.typeFile ?: "",
                bytes =  attachFilesView?.getOrNull(0)?.bytes ?: "",
                resend =  attachFilesView?.getOrNull(0)?.resend ?: "",
                routeFile =  attachFilesView?.getOrNull(0)?.routeFile ?: "",
                preview =  attachFilesView?.getOrNull(0)?.preview ?: false,
                preview_url =  attachFilesView?.getOrNull(0)?.preview_url
            )


            // Wraps the copied attachment in a PublishesView with id "0000" and this publish's
            // title and time_publication.
            return PublishesView("0000", "", "", "",
                    title,time_publication, portada, "", "", "", "")
        }

    val sizeAlbumToGallery: String
        get() {
            // Null or empty gives "0". Otherwise the count is the list size plus one, so four
            // publishes give "5".
            val size = if(publishes.isNullOrEmpty()){
                0
            }else{
                publishes.size + 1
            }

            return size.toString()

        }


    val timeParsed : String
        get() {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale("es", "ES")).parse(time_publication)
        var timeString = "${DateFormat.getDateInstance(DateFormat.MEDIUM, Locale("es", "ES")).format(date)}"
        // Counts whole minutes elapsed since time_publication, using the device clock.
        val r = ((System.currentTimeMillis() - date.time) / 1000) / 60
           // Under 60 minutes it shows minutes, and under 1440 (one day) it shows hours by integer
           // division, so 150 minutes gives "Hace 2 horas". Older posts keep the Spanish medium
           // date.
           timeString =  if(r < 60){"Hace ${r} minutos"
               }else{if(r < 1440){ 
                   "Hace ${r/60} horas"
               }else{
                   timeString
               }
            }

            return timeString


        }

    val tipoP: Int
        get(){
            // Matches file_type exactly and case-sensitively, and any other value, including null,
            // maps to 0.
            return when (file_type){
                "G" ->
                    1
                "V" ->{
                    2
                }
                "N" ->{
                    3
                }
                "P" ->{
                    4
                }
                else -> {
                    0
                }
            }
        }

    val typeP: Int
        get(){
            // Unlike tipoP, this is case-insensitive and the order of branches matters. "C" with
            // subtype "I" returns 0 before the generic checks, and "C" with V, P or T needs
            // generic "S". Other "C" combinations and a null file_type fall through to 0.
            return when {
                file_type.equals("V",true) -> {
                    2
                }
                file_type.equals("G",true) ->{
                    1
                }
                file_type.equals("C",true) && subtypePub.equals("I",true) ->{
                    0
                }
                file_type.equals("N",true) ->{
                    3
                }
                file_type.equals("P",true) ->{
                    4
                }
                file_type.equals("C",true) && subtypePub.equals("V",true) && generic.equals("S",true) ->{
                    5
                }
                file_type.equals("C",true) && subtypePub.equals("P",true) && generic.equals("S",true) ->{
                    6
                }
                file_type.equals("C",true) && subtypePub.equals("T",true) && generic.equals("S",true) ->{
                    7
                }
                // "Q" and "K" share code 8.
                file_type.equals("Q",true) || file_type.equals("K",true) ->{
                    8
                }
                else -> {
                    0
                }
            }
        }

    val youtubeUrl : String
        get(){
            // The lookbehind starts a match right after "watch?v=", "/videos/" or "embed/", and
            // the match runs up to the first '#', '&' or '?'. Text holding
            // "youtube.com/watch?v=abc123&t=10" yields "abc123".
            val regex = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
            val pattern: Pattern = Pattern.compile(regex)

            val matcher: Matcher = pattern.matcher(text ?: "")
            val videoId: String?
            videoId = if (matcher.find()) {
                matcher.group()
            } else ""

            return videoId!!


        }
    companion object {

        /**
         * Android finds this static field by name to rebuild PublishView from a Parcel. newArray
         * supplies a null-filled array for typed array reads.
         */
        @JvmField val CREATOR: Parcelable.Creator<PublishView> = object : Parcelable.Creator<PublishView> {
            override fun createFromParcel(source: Parcel): PublishView {
                return PublishView(source)
            }

            override fun newArray(size: Int): Array<PublishView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
