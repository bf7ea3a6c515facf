/*
 * Routes an attendance use-case result into the view model, sending a Failure to its shared
 * failure handler and the annual attendance entity to its attendance handler.
 */
package app.features.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.attendanceAnnual.AttendanceAnnualPrinEntity

/**
 * Because it implements the function type, an instance can be passed straight in as a result
 * callback.
 */
class AttendanceResultHandler(private val viewModel: QualificationViewModel) :
    (Either<Failure, AttendanceAnnualPrinEntity>) -> Unit {

    override fun invoke(result: Either<Failure, AttendanceAnnualPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleUseCaseAttendance
        )
    }

}
