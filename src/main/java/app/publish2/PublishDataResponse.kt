/*
 * Wraps the publicaciones array; a missing key gives a null list, not an empty one.
 */
package app.publish2

import com.google.gson.annotations.SerializedName

data class PublishDataResponse(
    @SerializedName("publicaciones") val publishResponses: List<PublishResponse>?
)
