/*
 * Handles a loaded online class for ExerciseDetailViewModel by first hiding loading. A "success"
 * status in any case sets statusMessage and passes the link to the navigator's openLink. Any other
 * status, null included, passes the log or a fixed text to showError.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import app.classroom.callbacks.BoundFunctionReference as FunctionReference
import pe.com.priririo.cubicol.domain.entity.onlineClass.OnlineClassPrinEntity

/**
 * Bound by name to handleUseCaseOnlineClass, but invoke does the work itself and never calls that
 * method.
 */
class ExerciseDetailOnlineClassHandler(viewModel: ExerciseDetailViewModel) :
    FunctionReference(
        1,
        viewModel,
        ExerciseDetailViewModel::class.java,
        "handleUseCaseOnlineClass",
        "handleUseCaseOnlineClass(Lpe/com/priririo/cubicol/domain/entity/onlineClass/OnlineClassPrinEntity;)V",
        0
    ), Function1<OnlineClassPrinEntity, Unit> {

    override fun invoke(p0: OnlineClassPrinEntity) {
        (this.receiver as ExerciseDetailViewModel).apply {
            showLoading(false)
            // A null status is not "success", so it falls to the error branch.
            if (p0.status?.equals("success", true) == true) {
                statusMessage.setValue("success")
                // On success with null datos, nothing is opened, but statusMessage is already set.
                // A null enlace opens an empty string.
                p0.datos?.let { datos ->
                    this.navigator?.openLink(datos.enlace.orEmpty())
                }
            } else {
                // A null log is replaced by the fixed text.
                this.navigator?.showError(p0.log ?: "Enlace no valido")
            }
        }
    }
}

/** The screen opens a meeting link through showAttachmentError and shows a message as a toast through showUrl. */
private fun AttachmentView.openLink(link: String) = showAttachmentError(link)
private fun AttachmentView.showError(message: String) = showUrl(message)
