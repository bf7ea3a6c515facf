/*
 * Same launch-then-IO pattern as BaseUseCase, but run returns the plain value, so a failure can
 * reach the caller only as a thrown exception, never as a callback argument.
 */
package pe.com.priririo.cubicol.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Like [BaseUseCase] for results that are not wrapped in an Either. */
abstract class BaseUseCaseR<out Type, in Params> {
    abstract suspend fun run(params: Params): Type

    operator fun invoke(scope: CoroutineScope, params: Params, onResult: (Type) -> Unit = {}) {
        scope.launch { onResult(withContext(Dispatchers.IO) { run(params) }) }
    }
}
