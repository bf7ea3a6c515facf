/*
 * Looks up Throwable.addSuppressed by reflection and uses it to attach one throwable to another.
 * If no such method is found, addSuppressed does nothing. The lookup runs once, when the holder
 * object is first accessed.
 */
package exceptions.suppress

import ba.b_2
import ba.c_2
import java.lang.reflect.Method

open class SuppressionHelper {
    /**
     * The safe call skips the invoke whenever the lookup found no method.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): c_2 = b_2()

    object AddSuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? = run {
            val methods = Throwable::class.java.getMethods()
            var result: Method? = null
            for (method in methods) {
                if (method.getName() == "addSuppressed") {
                    val parameterTypes = method.getParameterTypes()
                    // A match needs exactly one parameter, and that parameter must be of type
                    // Throwable itself, not a subtype.
                    if (parameterTypes.size == 1 && parameterTypes[0] === Throwable::class.java) {
                        result = method
                        break
                    }
                }
            }
            val hasGetSuppressed = methods.any { it.name == "getSuppressed" }
            result
        }
    }
}
