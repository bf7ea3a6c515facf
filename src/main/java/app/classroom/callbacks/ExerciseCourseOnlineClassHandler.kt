/*
 * Reacts to a loaded online class. It posts "success" to typeOnline and hides loading, then passes
 * the navigator a title on a failure status and the link on any present datos.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity

class ExerciseCourseOnlineClassHandler(
    private val viewModel: ExerciseCourseViewModel,
    private val title: String
) : Lambda<Unit>(1), Function1<OnlineClassPrinEntity, Unit> {

    override fun invoke(onlyClassEntity: OnlineClassPrinEntity) {
        viewModel.apply {
            typeOnline.postValue("success")
            showLoading(false)
            // The comparison ignores case, so "FAILURE" matches. A null status counts as no
            // failure.
            if (onlyClassEntity.status?.equals("failure", true) == true)
                this.navigator?.showTitle(onlyClassEntity.log ?: "Enlace no valido")
            // This runs whatever the status, so a failure that carries datos also shows the link.
            // A null enlace becomes an empty string.
            onlyClassEntity.datos?.let { datos ->
                this.navigator?.showMessage(
                    datos.enlace.orEmpty(),
                    title
                )
            }
        }
    }
}
