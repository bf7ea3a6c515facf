/*
 * Routes a conduct use-case result into the view model, sending a Failure to its shared failure
 * handler and the annual conduct entity to its conduct handler.
 */
package app.features.qualification

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.conductYear.ConductAnnualPrinEntity

class ConductResultHandler(private val viewModel: QualificationViewModel) :
    (Either<Failure, ConductAnnualPrinEntity>) -> Unit {

    override fun invoke(result: Either<Failure, ConductAnnualPrinEntity>) {
        result.either(
            viewModel::handleUseCaseFailureFromBase,
            viewModel::handleUseCaseConduct
        )
    }

}
