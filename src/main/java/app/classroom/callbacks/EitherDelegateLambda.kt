/*
 * Loads the class recordings of a publication and sends the result back to
 * ExerciseDetailViewModel. The extension turns on loading and calls the recording use case with
 * the session's role flags and user. The result, an Either, is handed to EitherDelegateLambda,
 * which splits it between a failure handler and a success handler.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.Either
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.usecase.onlineClassRecord.GetOnlineClassRecordUseCase
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.domain.entity.Failure

class EitherDelegateLambda(private val viewModel: ExerciseDetailViewModel): Function1<Either<Failure, OnlineClassRecordMainEntity>, kotlin.Unit> {

    override fun invoke(either: Either<Failure, OnlineClassRecordMainEntity>): kotlin.Unit {
        // The same view model goes to both handlers; either runs the failure handler for a Failure
        // and the success handler for an OnlineClassRecordMainEntity.
        either.either(BaseFailureHandler(viewModel), RecordClassSuccessHandler(viewModel))
    }

}

/** The class recordings of a publication ("videoconferencia-grabacion"), into recordClassLiveData. */
fun ExerciseDetailViewModel.fetchRecordClassroom(publication: String) {
    showLoading(true)
    // Loading is switched on here and is left to the handlers to switch off.
    classroomRecordUseCase(viewModelScope, GetOnlineClassRecordUseCase.Params(publication, sessionManager.isAdminUserLogged(),
        sessionManager.isClassroomAccessUserLogged(), sessionManager.isTeacherUserLogged(), sessionManager.getUserLogged()), EitherDelegateLambda(this))
}
