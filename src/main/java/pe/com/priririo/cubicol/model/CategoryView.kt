/*
 * Describes a class session with its date range, checks whether today falls inside it, and builds
 * a numbered label.
 */
package pe.com.priririo.cubicol.model

import java.text.SimpleDateFormat
import java.util.Date

data class CategoryView(
    val course: String?,
    val group: String?,
    val period: String?,
    val unit: String?,
    val session: String?,
    val name: String?,
    val color: String? = null,
    val fIni: String?,
    val fFin: String?,
    var isSelected:Boolean = false
) {
    /**
     * valueOf needs yyyy-MM-dd text and throws on any other form. Today is formatted the same way,
     * so the inclusive range compares whole days.
     */
    fun isActualSession(): Boolean{
        // When either date is null or empty this is false, so valueOf
        // never receives null.
        return if(fIni.isNullOrEmpty() || fFin.isNullOrEmpty()){
            false
        }else{
            (
                java.sql.Date.valueOf(fIni)..
                java.sql.Date.valueOf(fFin)
            ).contains(
                java.sql.Date.valueOf(SimpleDateFormat("yyyy-MM-dd").format(Date()))
            )
        }
    }
    fun getSessionName() = "Sesión #$name"
}
