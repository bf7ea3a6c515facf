/*
 * Gson fills cursos from the JSON cursos array, leaving it null when the key is absent.
 */
package alrelia

import com.google.gson.annotations.SerializedName

data class AlreLiaDataResponse(
    @SerializedName("cursos") val cursos: List<ClassRoomResponse>?
)
