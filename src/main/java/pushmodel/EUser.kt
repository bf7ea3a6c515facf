/*
 * User record pairing a numeric ID, defaulting to 0, with a name.
 */
package pushmodel

data class EUser (
    val userID: Long = 0,
    val userName: String
)
