/*
 * Base for use cases that return an Either: subclasses supply run, and callers invoke the object
 * with a scope, params and a callback.
 */
package pe.com.priririo.cubicol.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

/** Runs [run] off the main thread in [scope] and hands its Either to onResult on the scope's thread. */
abstract class BaseUseCase<out Type, in Params> {
    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(scope: CoroutineScope, params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        // The launch keeps the scope's dispatcher and only run moves to IO; if the scope is
        // cancelled before run finishes, withContext throws and onResult is never called.
        scope.launch { onResult(withContext(Dispatchers.IO) { run(params) }) }
    }
}
