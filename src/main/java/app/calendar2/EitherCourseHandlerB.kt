/*
 * Unpacks an Either result: on the left side the Failure is passed to
 * handleUseCaseFailureFromBase; on the right side loading is switched off and the entity becomes
 * courseExerciseSource's value.
 */
package app.calendar2

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

class EitherCourseHandlerB(private val viewModel: CalendarViewModel) : (Either<Failure, PublishPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, PublishPrinEntity>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase
        ) { item ->
            viewModel.showLoading(false)
            viewModel.courseExerciseSource.setValue(item as PublishPrinEntity)
        }
    }
}
