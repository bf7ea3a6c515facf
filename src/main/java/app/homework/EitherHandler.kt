/*
 * Lets a MakeHomeworkViewModel act as a callback for homework results, sending failures to its
 * base failure handler and successes to handleSuccessUpdateHomework.
 */
package app.homework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity

class EitherHandler(private val viewModle: MakeHomeworkViewModel) : (Either<Failure, MakeHomeworkPrinEntity>) -> Unit {

    override fun invoke(response: Either<Failure, MakeHomeworkPrinEntity>) {
        response.either(viewModle::handleUseCaseFailureFromBase, viewModle::handleSuccessUpdateHomework)
    }

}
