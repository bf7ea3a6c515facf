/*
 * Gives ExerciseDetailViewModel's members and result handlers the names the exercise screen uses.
 */
package app.classroom.callbacks

import app.adapters.AttachRequestAdapter2
import pe.com.priririo.cubicol.model.AttachFilesView

// The exercise screen's names for ExerciseDetailViewModel's members and its result handlers.
typealias ExerciseDetailFailureRef = FailureHandlerRef
typealias ExerciseDetailVExamSelectSuccessRef = VExamSelectSuccessRef

/** The class recordings' list. */
val ExerciseDetailViewModel.contentList get() = classroomRecordAdapter

/** Shows the exercise's documents in the attachments' list. */
fun ExerciseDetailViewModel.setAttachedFiles(files: ArrayList<AttachFilesView>) {
    (attachFilesAdapter.list as MutableList<AttachFilesView>).apply { clear(); addAll(files) }
    // The adapter's list is refilled in place, so the adapter must be told to redraw; the files
    // are copied in, so later changes to files do not show.
    attachFilesAdapter.notifyDataSetChanged()
}

val AttachRequestAdapter2.items get() = attachments
