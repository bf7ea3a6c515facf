package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either

// Kotlin Lambda Class
class ProfileLoadHandler(
    private val viewModel: MainViewModel
) : (Either<Any, Any>) -> Unit {
    /**
     * The left value goes to the failure handler and the right value to the son-selection handler.
     */
    override fun invoke(either: Either<Any, Any>) {
        either.either(HandleUseCaseFailureFunction(viewModel), HandleSelectSonFunction(viewModel))
    }
}
