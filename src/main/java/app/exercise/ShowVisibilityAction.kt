/*
 * No-argument action that makes the ListHolder's publishImage visible.
 */
package app.exercise

import android.view.View

class ShowVisibilityAction(val holder: ListHolder) : Function0<Unit> {

	override fun invoke() {
		holder.binding.publishImage.visibility = View.VISIBLE
	}

}
