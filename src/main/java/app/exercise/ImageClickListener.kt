/*
 * Click listener that reports its bound PublishView to listener with the PublishViewType.IMAGE
 * tag.
 */
package app.exercise

import android.view.View
import app.adapters.PublishAdapter2.PublishViewType
import pe.com.priririo.cubicol.model.PublishView

class ImageClickListener(
	val listener: Function2<PublishView, PublishViewType, Unit>,
	val item: PublishView,
	val mode: Int
) : View.OnClickListener {

	override fun onClick(v: View?) {
		// Every mode value, whether TextHolder.DEFAULT_INT or not, gives the same IMAGE call, and
		// the clicked view v is not used.
		when (mode) {
			TextHolder.DEFAULT_INT -> listener(item, PublishViewType.IMAGE)
			else -> listener(item, PublishViewType.IMAGE)
		}
	}

}
