/*
 * Sends a download result to the failure handler or the success handler, and adds an extension
 * that starts the download of one attachment with the logged-in session's values.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Either
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Failure

internal class EitherResultHandler(
    private val viewModel: ExerciseDetailViewModel
) : (Either<Failure, ResponseBody>) -> Any {
    override fun invoke(either: Either<Failure, ResponseBody>) = either.either(
        UseCaseFailureHandler(viewModel),
        DownloadFileHandler(viewModel)
    )
}

/** One attachment's file, handed to the navigator's showDownload. */
fun ExerciseDetailViewModel.fetchFileDownload(publishId: String, attachId: String) = sessionManager.run {
    // On success, DownloadFileHandler turns this off again.
    showLoading(true)
    // The session values go in by position, in the use case's order, and the last slot is always
    // null.
    val params = GetDownloadFileUseCase.Params(getUserLogged(), publishId, attachId, isAdminUserLogged(),
        isClassroomAccessUserLogged(), isTeacherUserLogged(), getEntityUserLogged(), getAluCod(), null)
    // Each result builds a new pair of handlers bound to this view model.
    downloadFileUseCase(viewModelScope, params) { EitherResultHandler(this@fetchFileDownload)(it) }
}
