/*
 * Holds the state of the homework submission screen and turns make and update results, delivered
 * by the either handlers, into navigator calls. Both result handlers hide loading and publish the
 * raw status first, then treat only a status equal to "success", ignoring case, as a success. A
 * successful update also rewrites the stored virtual-classroom reload JSON with
 * backFromMakeHomework set, before onUpdateSuccess runs. Attachments live in an adapter whose
 * click callback reaches the navigator.
 */
package app.homework

import pe.com.priririo.cubicol.features.base.navigator
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.makeHomework.MakeHomeworkPrinEntity
import pe.com.priririo.cubicol.domain.usecase.makeHomework.GetMakeHomeworkUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ReloadVirtualClassroomView
import app.adapters.AttachRequestAdapter2

class MakeHomeworkViewModel(
    val homeworkUseCase: GetMakeHomeworkUseCase,
    val secure: SecureStorage
) : BaseViewModel<FragmentContract>() {

    val mutableDate = MutableLiveData<String>()
    /**
     * This is the same LiveData instance as mutableDate, not a copy, so a write through either
     * name reaches the same observers.
     */
    val date: MutableLiveData<String> = mutableDate

    val mutableMessage = MutableLiveData<String>()
    val message: MutableLiveData<String> = mutableMessage

    /**
     * Set on every make or update result, and a null status is stored as an empty string.
     */
    val mutableStatus = MutableLiveData<String>()

    /**
     * The click callback does nothing while navigator is null, because of the safe call.
     */
    val attachmentAdapter = AttachRequestAdapter2(
        arrayListOf(),
        { item: AttachRequestView, position: Int ->
            navigator?.onAttachmentClick(item, position)
        }
    )

    fun handleSuccessMakeHomework(result: MakeHomeworkPrinEntity) {
        showLoading(false)
        // The status is published before the check, so observers see it on failure too.
        mutableStatus.setValue(result.status.orEmpty())

        // A null status fails this check and falls to the error branch, while "SUCCESS" passes it.
        if (result.status.equals("success", ignoreCase = true)) {
            // If the status is success but data is null, nothing is navigated, though loading has
            // already been hidden.
            result.data?.let { data ->
                navigator?.onMakeHomeworkSuccess(data.date.orEmpty())
            }
        } else {
            navigator?.showError(result.log ?: "Error al enviar tarea")
        }
    }

    fun handleSuccessUpdateHomework(result: MakeHomeworkPrinEntity) {
        showLoading(false)
        mutableStatus.setValue(result.status.orEmpty())

        if (result.status.equals("success", ignoreCase = true)) {

            // Mark the stored reload state so the classroom screen knows it comes back from here
            val reloadDataJson = secure.getVirtualClassroomReload()
            // An empty stored value means there is no reload state to mark, so the flag is skipped
            // but onUpdateSuccess still runs.
            if (reloadDataJson.isNotEmpty()) {
                try {
                    val oldData = Gson().fromJson(
                        reloadDataJson,
                        ReloadVirtualClassroomView::class.java
                    )
                    oldData.backFromMakeHomework = true
                    
                    val updatedJson = Gson().toJson(oldData)
                    secure.setVirtualClassroomReload(updatedJson)
                } catch (e: Exception) {
                    // Malformed stored JSON is only logged, the stored value is left as it was,
                    // and navigation still proceeds.
                    Log.i("TAG_SAVE_OBJECT_RELOAD", "ERROR STRUCTURE")
                }
            }

            navigator?.onUpdateSuccess()
        } else {
            navigator?.showUpdateError(result.log ?: "Error al actualizar tarea")
        }
    }

    fun addAttachment(file: AttachRequestView) {
        // Mutates the adapter's own list in place, then refreshes every row.
        attachmentAdapter.attachments.add(file)
        attachmentAdapter.notifyDataSetChanged()
    }
}
