/*
 * An annual attendance row with colour data and per-period totals. Each nF…n4F getter picks the
 * total for period code "0" to "4". isExpanded is mutable, so the row's open state can change
 * after it is built.
 */
package pe.com.priririo.cubicol.model

data class AttendanceAnnualView(
    val str: String?,
    val estDes: String?,
    val hex: String?,
    val r: String?,
    val g: String?,
    val b: String?,
    val notes: List<AttendanceAnnualNoteView>?,
    var isExpanded: Boolean = false,
    val priBG: String
) {
    /**
     * The exact-case matches return the same text, so the result is hex as given, or an empty
     * string when hex is null.
     */
    val finalHex: String
        get() = when {
            hex.equals("#FFFFFF", false) -> {
                "#FFFFFF"
            }
            hex.equals("#FFFF00", false) -> {
                "#FFFF00"
            }
            else -> hex ?: ""
        }

    /**
     * Takes the first note with period "0". If notes is null or has no match, it returns "- -".
     * For example, with notes [("1","15")], nF gives "- -" and n1F gives "15".
     */
    val nF: String
        get() = notes?.find {
            it.period.equals("0", true)
        }?.total ?: "- -"

    val n1F: String
        get() = notes?.find {
            it.period.equals("1", true)
        }?.total ?: "- -"

    val n2F: String
        get() = notes?.find {
            it.period.equals("2", true)
        }?.total ?: "- -"

    val n3F: String
        get() = notes?.find {
            it.period.equals("3", true)
        }?.total ?: "- -"

    val n4F: String
        get() = notes?.find {
            it.period.equals("4", true)
        }?.total ?: "- -"
}
