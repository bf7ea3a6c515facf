package app.homework

import pe.com.priririo.cubicol.domain.entity.Failure

/**
 * Passes any use-case failure to the base failure handling.
 */
class FailureHandler(private val receiver: ReviewHomeworkViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        receiver.handleUseCaseFailureFromBase(failure)
    }
}

/** A failed download goes to the same base failure handling. */
typealias DownloadFailureHandler = FailureHandler
