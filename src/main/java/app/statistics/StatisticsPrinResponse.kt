package app.statistics

/**
 * A null notes list means the field was absent, which differs from an empty list.
 */
data class StatisticsPrinResponse(
    @z7.b_2("status")
    val status: String?,
    @z7.b_2("numperiodo")
    val numperiodo: String?,
    @z7.b_2("notas")
    val notes: List<StatisticsNotesResponse>?
)
