package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Routes a use case result to the homework view model's failure or update-success handler.
 */
class EitherHandler(private val viewModle: MakeHomeworkViewModel) : (Either<Failure, Any>) -> Unit {

    override fun invoke(response: Either<Failure, Any>) {
        response.either(viewModle::handleUseCaseFailureFromBase, viewModle::handleSuccessUpdateHomework)
    }

}
