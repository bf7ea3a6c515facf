/*
 * Holds the user identifiers nested under datos_usuario. toEntities copies all four into a
 * ShowHomeworkUserDataEntity in the declared order.
 */
package homework

import com.google.gson.annotations.SerializedName

data class ShowHomeworkUserDataResponse(
    @SerializedName("usuario") val usuario: String?,
    @SerializedName("entidad") val entidad: String?,
    @SerializedName("codigo") val codigo: String?,
    @SerializedName("emp_percod") val empPercod: String?,
)
