/*
 * Publishes a fetched VCSessionPrinEntity to sessionEntityData after hiding loading. When sessions
 * are null or empty, it also hides the navigator's loading.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.alreLiaRoom.VCSessionPrinEntity

class ExerciseCourseSessionHandler(private val receiver: ExerciseCourseViewModel) : (VCSessionPrinEntity) -> Unit {

    override fun invoke(p0: VCSessionPrinEntity) {
        (this.receiver as ExerciseCourseViewModel).apply {
            showLoading(false)
            sessionEntityData.setValue(p0)
            // A null datos skips the check, so the navigator's hideLoading runs only for datos
            // with no sessions.
            p0.datos?.let { datos ->
                if (datos.sesiones.isNullOrEmpty()) {
                    this.navigator?.hideLoading()
                }
            }
        }
    }
}
