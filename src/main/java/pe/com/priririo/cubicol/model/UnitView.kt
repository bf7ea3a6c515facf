/*
 * A Parcelable unit whose selection state chooses its chip colours: selected shows white text on
 * the profile colour, and unselected shows profile-coloured text on white. The selected and
 * actual-unit flags are @IgnoredOnParcel, so a unit read back from a Parcel starts with both
 * false. mediumDate, shared by the other models, also lives here.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.util.Locale

/**
 * A unit of a period of the virtual classroom; profile and user carry the school's primary and
 * secondary colours for the unit chips.
 */
@Parcelize
data class UnitView(
    val code: String?,
    val init: String?,
    val finish: String?,
    val name: String?,
    val profile: String,
    val user: String
) : Parcelable {
    /**
     * Backing state for isSelected and for both chip colours; it is not written to the Parcel.
     */
    @IgnoredOnParcel private var selected = false
    /** The unit in course today. */
    @IgnoredOnParcel
    @get:JvmName("actualUnitFlag") @set:JvmName("actualUnitFlag")
    var isActualUnit = false

    var isSelected: Boolean
        get() = selected
        /**
         * The property setter is renamed assignSelected so it does not clash on the JVM with
         * setSelected.
         */
        @JvmName("assignSelected") set(value) { selected = value }
    fun setSelected(value: Boolean) { selected = value }
    /**
     * The property's accessors are named actualUnitFlag, which leaves isActualUnit() and
     * setActualUnit() free for these functions.
     */
    fun isActualUnit() = isActualUnit
    fun setActualUnit(value: Boolean) { isActualUnit = value }

    /**
     * Selected gives the profile colour as background, while textSColor swaps the pair.
     */
    val bgSColor get() = if (selected) profile else "#FFFFFF"
    val textSColor get() = if (selected) "#FFFFFF" else profile

    val dateIniParser: String get() = mediumDate(init)
    val dateFinParser: String get() = mediumDate(finish)
}

/** A "yyyy-MM-dd" date as a medium Spanish date ("12 may. 2021"); "" when missing or malformed. */
internal fun mediumDate(s: String?): String =
    s?.let { ExerciseView.parse(it) }?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, Locale("es", "ES")).format(it) } ?: ""
