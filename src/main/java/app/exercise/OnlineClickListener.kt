/*
 * Click listener that forwards the bound PublishView's id to onlineClick.
 */
package app.exercise

import android.view.View
import pe.com.priririo.cubicol.model.PublishView

class OnlineClickListener(
	val onlineClick: Function1<String, Unit>,
	val item: PublishView,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Every mode gives the same call, and a null id is sent as an empty string.
		when (mode) {
			ListHolder.DEFAULT_INT -> onlineClick(item.id ?: "")
			else -> onlineClick(item.id ?: "")
		}
	}

}
