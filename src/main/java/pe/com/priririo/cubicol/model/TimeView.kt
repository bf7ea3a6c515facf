/*
 * Holds an identifier with a date and an hour, all as strings.
 */
package pe.com.priririo.cubicol.model

data class TimeView (
    val id: String,
    val date: String,
    val hour: String
)
