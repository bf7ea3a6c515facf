package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Failure

// Kotlin Lambda Class
class SessionFailureRef(private val viewModel: MainViewModel) : (Failure) -> Unit {
    /**
     * Session check failures use the base failure handling, and the session can't go on.
     */
    override fun invoke(fail: Failure) {
        viewModel.handleUseCaseFailureFromBase(fail)
        viewModel.sessionState.value = false
    }
}
