/*
 * Holds a nullable status and log text that Gson fills from the JSON keys "status" and "log".
 */
package app.select

import com.google.gson.annotations.SerializedName

data class SelectSonDto(

  @SerializedName(value = "status")
  val status: String?,

  @SerializedName(value = "log")
  val log: String?
) {
  override fun toString(): String {
    return "SelectSonPrinResponse(status=$status, log=$log)"
  }
}
