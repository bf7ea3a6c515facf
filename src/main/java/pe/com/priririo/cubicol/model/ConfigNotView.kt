/*
 * Gives a settings row its colour and icon name, each derived afresh on every read from the raw
 * fields.
 */
package pe.com.priririo.cubicol.model

/** A notification type and whether it is switched on ("S"), for the notification settings; colorSBG is the school's secondary colour. */
data class ConfigNotView(
    val type: String?,
    val typeName: String?,
    val icon: String?,
    var state: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val colorSBG: String
) {
    val hexColor: String get() = ExerciseView.hex(r, g, b)
    /**
     * "fa fa-bell-o" becomes "bell"; a null icon gives an empty name.
     */
    val finalIconName: String get() = icon.orEmpty().replace("fa ", "").replace("fa-", "").replace("-o", "")
}
