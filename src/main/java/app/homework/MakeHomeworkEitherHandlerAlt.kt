/*
 * Routes a make-homework result the same way as MakeHomeworkEitherHandler: the shared failure
 * handler is passed first and handleSuccessMakeHomework second to the result's either method.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

internal class MakeHomeworkEitherHandlerAlt(
    private val viewModel: MakeHomeworkViewModel
) : (Either<Failure, MakeHomeworkPrinEntity>) -> Unit {
    override fun invoke(result: Either<Failure, MakeHomeworkPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleSuccessMakeHomework
        )
    }
}
