package app.koin.lazy

import app.data.SecureStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a SecureStorage instance on each invoke, passing qualifier and parameters through to
 * the global holder; throws IllegalStateException when Koin is not started.
 */
class KoinLazyResolver(
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The cast widens the class token so it can be handed to the untyped lookup.
     */
    val targetClass = SecureStorage::class.java as Class<Any>

    override fun invoke(): Any? {
        val targetKClass = targetClass.kotlin
        val holder = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val result = holder.getOrNull<Any>(targetKClass, qualifier, parameters)
        if (result != null) {
            return result
        }

        // Second lookup through the global application when the first one returned nothing
        val retryHolder = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        return retryHolder.getOrNull<Any>(targetKClass, qualifier, parameters)
    }
}
