/*
 * Routes the outcome of the teacher-profile use case into the view model: a Failure goes to its
 * base failure handler and a loaded profile goes to handleTeacherProfileUseCaseSuccess.
 */
package teacherprofile

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.teacherProfile.TeacherProfilePrinEntity

class EitherHandler(
    private val viewModel: TeacherProfileViewModel
) : (Either<Failure, TeacherProfilePrinEntity>) -> Unit {

    override fun invoke(result: Either<Failure, TeacherProfilePrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleTeacherProfileUseCaseSuccess
        )
    }
}
