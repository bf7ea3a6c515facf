/*
 * Gson wrapper holding the list read from the JSON "etiquetas" array.
 */
package courier.menu

import com.google.gson.annotations.SerializedName

data class CourierMenuDataResponse(
    @SerializedName("etiquetas")
    val etiquetas: List<CourierMenuLabelResponse>?
)
