/*
 * Gson model for the recorded online-class list: a status and nullable videos.
 */
package onlineclass2

import com.google.gson.annotations.SerializedName

data class OnlineClassRecordMainResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("videos")
    val videos: List<Video>?
)
