/*
 * Koin definition that wraps the scope's Android Context in a ContextHolderImpl and turns a failed
 * Context lookup into an AppException with setup guidance.
 */
package app.di

import android.content.Context
import app.context.ContextHolderImpl
import app.error.AppException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHolderFactory : (Scope, ParametersHolder) -> ContextHolderImpl {
    override fun invoke(scope: Scope, parameterValues: ParametersHolder): ContextHolderImpl {
        val context: Context = try {
            scope.a(null, Context::class, null)
        } catch (e: Exception) {
            throw AppException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        return ContextHolderImpl(context)
    }
}
