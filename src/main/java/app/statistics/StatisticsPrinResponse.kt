package app.statistics

/**
 * A null notes list means the field was absent, which differs from an empty list.
 */
data class StatisticsPrinResponse(
    @com.google.gson.annotations.SerializedName("status")
    val status: String?,
    @com.google.gson.annotations.SerializedName("numperiodo")
    val numperiodo: String?,
    @com.google.gson.annotations.SerializedName("notas")
    val notes: List<StatisticsNotesResponse>?
)
