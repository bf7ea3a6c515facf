/*
 * Lists failure kinds: singletons for fixed cases and data classes carrying a code or message,
 * compared by value.
 */
package pe.com.priririo.cubicol.domain.entity

sealed class Failure {
    object NetworkConnectionLostSuddenly : Failure()
    object NoNetworkDetected : Failure()
    object SSLError : Failure()
    object TimeOut : Failure()
    data class ServiceUncaughtFailure(val uncaughtFailureMessage: String) : Failure()

    object None : Failure()
    data class ServerBodyError(val code: Int, val message: String) : Failure()
    /**
     * Message is nullable, unlike the other payloads, so readers must handle null.
     */
    data class DataToDomainMapperFailure(val mapperException: String?) : Failure()
    object UnauthorizedOrForbidden : Failure()
    data class OnForbidden(val msg: String) : Failure()
    data class OnGenericErrorCode(val msg: String) : Failure()
}
