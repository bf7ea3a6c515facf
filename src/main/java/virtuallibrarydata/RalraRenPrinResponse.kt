package virtuallibrarydata

import app.rentelix.RalraRenResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer of "biblioteca-virtual": the library's categories with their books.
 */
data class RalraRenPrinResponse(@SerializedName("datos") val data: List<RalraRenResponse>?)
