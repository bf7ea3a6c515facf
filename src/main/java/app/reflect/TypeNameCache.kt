/*
 * Caches each class's JVM binary name in a concurrent map keyed by KClass.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getFullName(): String = cache.getOrPut(this) {
    java.name
}
