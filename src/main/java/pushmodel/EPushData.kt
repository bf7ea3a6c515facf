/*
 * Stored form of a push message, keyed by pushId, which defaults to 0.
 */
package pushmodel

data class EPushData(
    val pushId: Long = 0,
    val description: String?,
    val label: String?,
    val publication:String?,
    val title:String?,
    val urlPhoto:String?,
    val body:String?,
    val type:String?,
    val date:String?,
    val course:String?
)
