package pe.com.priririo.cubicol.model

/** A row of the annual conduct grades: the grade of each period and the final one; isExpanded opens its detail. */
data class ConductAnnualView(
    val name: String?,
    val n1: String?,
    val n2: String?,
    val n3: String?,
    val n4: String?,
    val nf: String?,
    var isExpanded: Boolean = false,
    var innerCoursesAreExpanded: Boolean = false
)
