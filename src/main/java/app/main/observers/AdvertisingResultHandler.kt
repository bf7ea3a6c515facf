/*
 * Splits an advertising result into its two outcomes. A failure goes to AdvertisingFailureRef and
 * an AdvertisingMainEntity goes to AdvertisingSuccessRef, and both are built around the same view
 * model.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.advertising.AdvertisingMainEntity

// Kotlin Lambda Class
class AdvertisingResultHandler(
    private val viewModel: MainViewModel
) : (Either<Failure, AdvertisingMainEntity>) -> Unit {
    override fun invoke(either: Either<Failure, AdvertisingMainEntity>) {
        either.either(AdvertisingFailureRef(viewModel), AdvertisingSuccessRef(viewModel))
    }
}
