/*
 * Gathers stateless Android helpers in one singleton: colour strings, opening meeting links in the
 * matching app or its store page, child view lookup, argument checks, tagged logging and
 * MediaStore URI detection. It also serves as a retrofit converter parsing a body as a Byte and as
 * a fallback handler that returns null. Meeting links pass from openMeetingLink, which classifies
 * the URL, to openAppOrStore, which reads package and store address from string resources and
 * checks installation.
 */
package filepath

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import fallback.FallbackHandler
import ia.y1_2
import packages.PackageChecker
import request.FallbackRequest
import okhttp3.ResponseBody
import retrofit2.Converter as ByteConverter

object PathUtils : FallbackHandler, ByteConverter<ResponseBody, Byte> {

    val mcvAttrs = intArrayOf(
        pe.cubicol.android.sanfrancisco.R.attr.mcv_allowClickDaysOutsideCurrentMonth,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_arrowColor,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_calendarMode,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_dateTextAppearance,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_firstDayOfWeek,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_headerTextAppearance,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_leftArrowMask,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_monthLabels,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_rightArrowMask,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_selectionColor,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_selectionMode,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_showOtherDates,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_showWeekDays,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_tileHeight,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_tileSize,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_tileWidth,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_titleAnimationOrientation,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_weekDayLabels,
        pe.cubicol.android.sanfrancisco.R.attr.mcv_weekDayTextAppearance
    )

    fun toHexColor(originalColor: String, alpha: Double): String {
        // Alpha is scaled to 0–255 and rounded, so 0.5 gives 128, hex "80", and 0.02 gives 5,
        // padded to "05"; "#FF0000" then becomes "#80FF0000" or "#05FF0000". Every "#" gets the
        // prefix, and input without "#" comes back unchanged.
        val transparency = java.lang.Long.toHexString(Math.round(alpha * 0xFF))
        val trans = transparency.takeIf { it.length == 1 }?.let { "0$it" }?: transparency
        return originalColor.replace("#", "#$trans", false)
    }

    fun openMeetingLink(activity: FragmentActivity, link: String) {

        // Matching is case-insensitive and the first branch wins; any other link gets an empty
        // type, for which openAppOrStore launches nothing.
        val typeClass = when{
            link.contains("zoom.us/", true) -> "1"
            link.contains("https://meet.google", true) -> "2"
            link.contains("https://teams.microsoft.com", true) -> "3"
           else -> ""
        }
        openAppOrStore(activity,link,typeClass)

    }

    fun openAppOrStore(activity: FragmentActivity, link: String, typeClass: String) {

        var download = ""
        var packageN = ""

        when (typeClass) {
            "1" -> {

                download = activity.getString(pe.cubicol.android.sanfrancisco.R.string.download_zoom)
                packageN = activity.getString(pe.cubicol.android.sanfrancisco.R.string.package_zoom)
            }
            "2" -> {
                download = activity.getString(pe.cubicol.android.sanfrancisco.R.string.download_meet)
                packageN = activity.getString(pe.cubicol.android.sanfrancisco.R.string.package_meet)
            }
            "3" -> {

                download = activity.getString(pe.cubicol.android.sanfrancisco.R.string.download_teams)
                packageN = activity.getString(pe.cubicol.android.sanfrancisco.R.string.package_teams)
            }
            else -> {}
        }
        // packageN stays empty for an unknown typeClass. The second element of the pair from
        // PackageChecker serves as the installed flag.
        if (packageN.isNotEmpty()) {
            val isInstalled = PackageChecker.getInstalledPackage(activity.packageManager, packageN)
            if(isInstalled.second){
                //está instalado el aplicativo: se abre el link de la reunión
                if (download.isNotEmpty()) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(link)
                    )
                    activity.startActivity(intent)
                }
            } else {
                //no está instalado: se abre la tienda
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =  Uri.parse(download)
                // Restricting the intent to com.android.vending means only that app can handle the
                // store address.
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
            }
        }
    }

    override fun convert(value: ResponseBody): Byte {
        // Reads the whole body as text and parses it as a decimal byte, so "12" gives 12, while
        // non-numeric or out-of-range text throws NumberFormatException.
        return java.lang.Byte.valueOf(value.string())
    }

    fun checkArgument(description: String, assertion: Boolean) {
        if (!assertion) {
            throw IllegalArgumentException(description)
        }
    }

    fun <T> checkNotNull(value: T?) {
        if (value == null) {
            throw NullPointerException("Argument must not be null")
        }
    }

    fun findChildViewById(
        id: Int,
        view: View?
    ): View? {
        // Searches each direct child's subtree in order and returns the first match; the given
        // view itself is not checked, and a null or non-ViewGroup view gives null.
        return (view as? ViewGroup)?.run {
            for (i in 0 until childCount) {
                getChildAt(i).findViewById<View>(id)?.let { v ->
                    return v
                }
            }
            null
        }
    }

    /**
     * These predicates combine the flags with non-short-circuit and, so a(), V() and T() are all
     * called every time.
     */
    fun isActiveVisible(day: y1_2): Boolean {
        return (!day.a() and day.V()) and day.T()
    }

    fun isActiveHidden(day: y1_2): Boolean {
        return (!day.a() and day.V()) and !day.T()
    }

    fun isInactiveVisible(day: y1_2): Boolean {
        return (!day.a() and !day.V()) and day.T()
    }

    fun isInactiveHidden(day: y1_2): Boolean {
        return (day.a() and !day.V()) and !day.T()
    }

    fun isInactiveNotVisible(day: y1_2): Boolean {
        return (!day.a() and !day.V()) and !day.T()
    }

    fun Any.logDebug(message: String) {
        // Entries use the fixed tag "HandlePathOz", prefixed with the receiver's simple class
        // name.
        Log.d("HandlePathOz", "${this::class.java.simpleName} - $message")
    }

    fun Any.logError(message: String) {
        Log.e("HandlePathOz", "${this::class.java.simpleName} - $message")
    }

    fun rgbToHex(r : String, g : String, b : String) : String? {
        // Returns null if any component is empty; otherwise each is parsed as a decimal int and
        // written as two uppercase hex digits, so "255", "0", "128" gives "#FF0080".
        if(r.isNotEmpty() && g.isNotEmpty() && b.isNotEmpty())
            return String.format("#%02X%02X%02X", r.toInt(), g.toInt(), b.toInt())
        return null
    }




    fun isMediaStoreUri(uri: Uri?): Boolean {
        return uri?.let {
            // True only for content-scheme URIs with MediaStore's authority; a null URI gives
            // false.
            ContentResolver.SCHEME_CONTENT == it.scheme && MediaStore.AUTHORITY == it.authority
        } ?: false
    }

    // No fallback is provided.
    override fun handle(request: FallbackRequest): Any? {
        return null
    }

}
