/*
 * Splits a use-case result: a Failure goes to the base failure handler, and a success turns
 * loading off and puts the entity into publishListSource for observers.
 */
package app.calendar2

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

class EitherPublishHandler(private val viewModel: CalendarViewModel) : (Either<Failure, PublishPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, PublishPrinEntity>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase
        ) { item ->
            viewModel.showLoading(false)
            viewModel.publishListSource.setValue(item as PublishPrinEntity)
        }
    }
}
