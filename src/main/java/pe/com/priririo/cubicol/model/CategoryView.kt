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
    fun isActualSession(): Boolean{
        // Only when both dates are null or empty is this false; one present and one missing
        // reaches valueOf with null.
        return if(fIni.isNullOrEmpty() && fFin.isNullOrEmpty()){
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
