/*
 * Writes a status text into a shared Ref.ObjectRef when a Play services Task completes, so a
 * caller holding the same reference can read the outcome afterwards.
 */
package app.network.endpoints

import kotlin.jvm.internal.Ref
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TopicSubscriptionListener(private val mode: Int, private val message: Ref.ObjectRef<String>) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        // Mode 0 reports a successful subscription, and any other mode reports success as a closed
        // session; the failure text is the same in both modes.
        when(mode) {
            0 -> {
                if (!task.isSuccessful) {
                    message.element = "Error al suscribirse"
                } else {
                    message.element = "Exito al suscribirse"
                }
            }
            else -> {
                if(!task.isSuccessful) {
                    message.element = "Error al suscribirse"
                } else {
                    message.element = "Sesión cerrada"
                }
            }
        }
    }
}
