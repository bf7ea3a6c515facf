/*
 * Gson maps one object of the "etiquetas" array onto these properties, turning the snake_case
 * colour keys into camelCase names; every value, "total" included, is a nullable String, so a
 * missing key gives null.
 */
package courier.menu

import com.google.gson.annotations.SerializedName

data class CourierMenuLabelResponse(
    @SerializedName("etiqueta")
    val etiqueta: String?,
    @SerializedName("usuario")
    val usuario: String?,
    @SerializedName("tipo")
    val tipo: String?,
    @SerializedName("padre")
    val padre: String?,
    @SerializedName("descripcion")
    val descripcion: String?,
    @SerializedName("color_texto")
    val colorTexto: String?,
    @SerializedName("color_fondo")
    val colorFondo: String?,
    @SerializedName("total")
    val total: String?
)
