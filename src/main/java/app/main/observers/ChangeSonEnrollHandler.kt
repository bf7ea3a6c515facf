package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either

// Kotlin Lambda Class
class ChangeSonEnrollHandler(
    private val viewModel: MainViewModel
) : (Either<Any, String>) -> Unit {
    /**
     * The left value is handled as a failure, and the right string counts as success.
     */
    override fun invoke(either: Either<Any, String>) {
        either.either(ChangeSonFailureRef(viewModel), ChangeSonSuccessRef(viewModel))
    }
}
