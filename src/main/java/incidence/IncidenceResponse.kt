/*
 * Gson model for one incidence record that maps each JSON key to a nullable String, so a missing
 * key leaves its field null. SerializedName keeps each property's name the same as its key, except
 * ruta_foto, which becomes rutaFoto. The values r, g and b are kept as strings.
 */
package incidence

import com.google.gson.annotations.SerializedName

data class IncidenceResponse(
  @SerializedName("fecha")
  val fecha:String?,
  @SerializedName("hora")
  val hora:String?,
  @SerializedName("puntos")
  val puntos:String?,
  @SerializedName("usureg")
  val usureg:String?,
  @SerializedName("tipo")
  val tipo:String?,
  @SerializedName("tipodes")
  val tipodes:String?,
  @SerializedName("empleado")
  val empleado:String?,
  @SerializedName("percod")
  val percod:String?,
  @SerializedName("codigo")
  val codigo:String?,
  @SerializedName("descripcion")
  val descripcion:String?,
  @SerializedName("categoria")
  val categoria:String?,
  @SerializedName("rubro")
  val rubro:String?,
  @SerializedName("ruta_foto")
  val rutaFoto:String?,
  @SerializedName("r")
  val r:String?,
  @SerializedName("g")
  val g:String?,
  @SerializedName("b")
  val b:String?,
)
