/*
 * Holds one course row of a grade view, parcelable so it can be passed between Android components.
 * It offers period grade lookups and a display name that changes with the mutable expand flag.
 */
package pe.com.priririo.cubicol.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryCourseView (
    val name: String?,
    val nameAbr: String?,
    val listQua: List<QualificationNotasView>?,
    val listEva: List<QualificationEvaluationView>?,
    val internalCourses: List<QualificationInternalCourseView>?,
    var innerCoursesAreExpanded:Boolean = false,
    val secBG: String
) : Parcelable {
    /**
     * Each period getter takes the first listQua entry whose period text matches, and nf uses
     * period "0". A missing list or entry shows "- -".
     */
    val n1:String
        get() = listQua?.firstOrNull { it.period == "1" }?.qualification ?: "- -"
    val n2:String
        get() = listQua?.firstOrNull { it.period == "2" }?.qualification ?: "- -"
    val n3:String
        get() = listQua?.firstOrNull { it.period == "3" }?.qualification ?: "- -"
    val n4:String
        get() = listQua?.firstOrNull { it.period == "4" }?.qualification ?: "- -"
    val nf:String
        get() = listQua?.firstOrNull { it.period == "0" }?.qualification ?: "- -"

    // Collapsed rows show the abbreviation, or the first three letters of the name when there is none
    fun getFinalName():String{
        return if(innerCoursesAreExpanded) {
            name ?: ""
        }else{
            // A name shorter than three characters gives an empty string, and a null name gives "-
            // -". For example "Mat" gives "Mat" and "Ma" gives "".
            if(nameAbr.isNullOrEmpty()) name?.let { if(it.length>=3) it.subSequence(0,3).toString() else "" } ?: "- -" else nameAbr
        }
    }

    fun isHaveInternalCourse(): Boolean{
        return !(internalCourses.isNullOrEmpty())
    }
}
