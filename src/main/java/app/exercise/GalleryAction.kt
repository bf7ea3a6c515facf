/*
 * Turns a position callback into a gallery event for the bound PublishView.
 */
package app.exercise

import app.adapters.PublishAdapter2.PublishViewType
import pe.com.priririo.cubicol.model.PublishView

class GalleryAction(
	val onGalleryClick: Function2<PublishView, PublishViewType, Unit>,
	val publishView: PublishView,
) : Function1<Int, Unit> {

	/**
	 * The position is not used; onGalleryClick always gets the same PublishView with the GALLERY
	 * tag.
	 */
	override operator fun invoke(position: Int) = onGalleryClick(
		publishView,
		PublishViewType.GALLERY
	)

}
