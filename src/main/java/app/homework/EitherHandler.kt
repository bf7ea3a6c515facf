package app.homework

import pe.com.priririo.cubicol.domain.entity.Either

/**
 * Routes a use case result to the homework view model's failure or update-success handler.
 */
class EitherHandler(private val viewModle: MakeHomeworkViewModel) : (Either) -> Unit {

    override fun invoke(response: Either) {
        response.either(viewModle::handleUseCaseFailureFromBase, viewModle::handleSuccessUpdateHomework)
    }

}
