/*
 * Routes a period use-case result. A failure goes to the base failure handler. A success turns
 * loading off and feeds periodEntityInput, which periodEntity then maps.
 */
package welsato

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity

internal class VCPeriodEitherHandler(private val viewModel: GalriTiaViewModel) :
    (Either<Failure, VCPeriodPrinEntity>) ->
Unit {

    override fun invoke(result: Either<Failure, VCPeriodPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            { viewModel.showLoading(false)
                viewModel.periodEntityInput.setValue(it) }
        )
    }
}
