/*
 * Handles a period request result, sending failures to the view model's base handler and storing a
 * success in both mutablePeriod and periods.
 */
package app.classroom

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCPeriodPrinEntity

class PeriodEitherHandler(
    private val viewModel: ClassRoomViewModel
) : (Either<Failure, VCPeriodPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, VCPeriodPrinEntity>) {
        either.either(viewModel::handleUseCaseFailureFromBase) { validateAccount ->
            viewModel.mutablePeriod.setValue(validateAccount)
            // Becomes null when the response has no datos.
            viewModel.periods = validateAccount.datos?.periodos
        }
    }
}
