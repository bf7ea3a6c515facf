package app.statistics

/**
 * Every field is nullable text, so missing grades arrive as null instead of an empty string.
 */
data class StatisticsNotesResponse(
    @z7.b_2("descripcion")
    val description: String?,
    @z7.b_2("n1")
    val n1: String?,
    @z7.b_2("n2")
    val n2: String?,
    @z7.b_2("n3")
    val n3: String?,
    @z7.b_2("n4")
    val n4: String?,
    @z7.b_2("na")
    val na: String?
)
