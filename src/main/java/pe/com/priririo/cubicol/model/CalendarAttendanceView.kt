/*
 * Derives the legend's two colours: hexColor for the background from r/g/b and hexColorString for
 * the text from rt/gt/bt, each empty unless all three parts are set.
 */
package pe.com.priririo.cubicol.model

/** An attendance state of the calendar legend, with its background and text colours. */
data class CalendarAttendanceView(
    val estado: String?,
    val estadodes: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val rt: String?,
    val gt: String?,
    val bt: String?
) {
    val hexColor: String get() = ExerciseView.hex(r, g, b)
    val hexColorString: String get() = ExerciseView.hex(rt, gt, bt)
}
