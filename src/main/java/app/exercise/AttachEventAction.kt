/*
 * Wraps an attach-files click so the bound PublishView is first reported to onEvent as
 * PublishViewType.EVENT.
 */
package app.exercise

import app.adapters.PublishAdapter2.PublishViewType
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.PublishView

class AttachEventAction(
	val onAttachFilesClick: Function1<AttachFilesView, Unit>,
	val onEvent: Function2<PublishView, PublishViewType, Unit>,
	val publishView: PublishView,
) : Function1<AttachFilesView, Unit> {

	override operator fun invoke(attachFilesView: AttachFilesView) {
		// Runs before onAttachFilesClick, so the event is always reported before the files are
		// handled.
		onEvent(publishView, PublishViewType.EVENT)
		onAttachFilesClick(attachFilesView)
	}

}
