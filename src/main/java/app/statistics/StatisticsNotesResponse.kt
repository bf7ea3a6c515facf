package app.statistics

/**
 * Every field is nullable text, so missing grades arrive as null instead of an empty string.
 */
data class StatisticsNotesResponse(
    @com.google.gson.annotations.SerializedName("descripcion")
    val description: String?,
    @com.google.gson.annotations.SerializedName("n1")
    val n1: String?,
    @com.google.gson.annotations.SerializedName("n2")
    val n2: String?,
    @com.google.gson.annotations.SerializedName("n3")
    val n3: String?,
    @com.google.gson.annotations.SerializedName("n4")
    val n4: String?,
    @com.google.gson.annotations.SerializedName("na")
    val na: String?
)
