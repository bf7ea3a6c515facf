package app.koin.lazy

import com.google.android.gms.internal.measurement.y4_2
import app.data.SecureStorage
import kotlin.jvm.internal.Lambda

/**
 * Resolves a SecureStorage instance on each invoke, passing qualifier and parameters through to
 * the global holder; throws IllegalStateException when y4_2.m0 is null.
 */
class KoinLazyResolver(
    val qualifier: xb.a_2?,
    val parameters: (() -> Any?)?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The cast widens the class token so it can be handed to the untyped lookup.
     */
    val targetClass = SecureStorage::class.java as Class<Any>

    override fun invoke(): Any? {
        val targetKClass = targetClass.kotlin
        val holder = y4_2.m0 ?: throw IllegalStateException("KoinApplication has not been started")
        val result = holder.a.a().a(parameters, targetKClass, qualifier)
        if (result != null) {
            return result
        }

        // Second lookup through the global application when the first one returned nothing
        val retryHolder = y4_2.m0 ?: throw IllegalStateException("KoinApplication has not been started")
        return retryHolder.a.a().a(parameters, targetKClass, qualifier)
    }
}
