/*
 * Holds one row of up to five note values, plus a description and an expansion flag. Each getter
 * shows a null or empty note as "- -".
 */
package pe.com.priririo.cubicol.model

class StatisticsNoteView (
    val description: String?,
    val n1: String?,
    val n2: String?,
    val n3: String?,
    val n4: String?,
    val na: String?,
    var isExpanded:Boolean = false
) {
    /**
     * A null note and an empty note both fall back to the same placeholder.
     */
    fun getN1F(): String = n1?.let {
        if(it.isEmpty()) "- -" else it
    } ?: "- -"

    fun getN2F(): String = n2?.let {
        if(it.isEmpty()) "- -" else it
    } ?: "- -"

    fun getN3F(): String = n3?.let {
        if(it.isEmpty()) "- -" else it
    } ?: "- -"

    fun getN4F(): String = n4?.let {
        if(it.isEmpty()) "- -" else it
    } ?: "- -"

    fun getNaF(): String = na?.let {
        if(it.isEmpty()) "- -" else it
    } ?: "- -"

}
