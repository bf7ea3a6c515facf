/*
 * Groups the publication list and the rubric list found under the datos object of a homework
 * reply.
 */
package homework

import com.google.gson.annotations.SerializedName

data class ShowHomeworkDataResponse(
    @SerializedName("publicaciones") val publicaciones: List<ShowHomeworkPublicationResponse>?,
    @SerializedName("rubricas") val rubrics: List<RubricResponse>?,
)
