/*
 * Holds the state of the courier mail list and runs its two use cases on viewModelScope.
 * loadCouriers fetches a page for the logged-in user. Its success handler stores the page in
 * courierLiveData, and courierList then maps the messages on Dispatchers.IO. moveMessages sends
 * the selected messages to a folder and hands the reply to ReplyEitherHandler. Adapter clicks and
 * screen updates go through the navigator, which may be absent.
 */
package pe.com.priririo.cubicol.features.ui.courier

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

import pe.com.priririo.cubicol.domain.entity.courier.CourierPrinEntity
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

import app.adapters.EmailAdapter
import app.courier.EmailListActions
import app.courier.ReplyEitherHandler
import app.data.SecureStorage

import courier5.CourierAttachMapper

class CourierViewModel(
    val secure: SecureStorage,
    val useCase: GetCourierUseCase,
    val mapper: CourierAttachMapper,
    val useCaseDelete: GetCourierMoveMessageUseCase
) : BaseViewModel<EmailListActions>() {

    val messageLiveData = MutableLiveData<String>()
    /**
     * This is the same object as messageLiveData, not a read-only copy, so writes through either
     * name reach the same observers.
     */
    val messages: MutableLiveData<String> = messageLiveData

    val alertLiveData = MutableLiveData<String>()
    val alerts: MutableLiveData<String> = alertLiveData

    val courierLiveData = MutableLiveData<CourierPrinEntity>()

    // Maps the messages of each received courier off the main thread
    val courierList = courierLiveData.switchMap {
        liveData(Dispatchers.IO) {
            emit(mapper.map(it.datos?.mensajes))
        }
    }


    private val _emailsState = MutableStateFlow<CourierMoveResult>(CourierMoveResult.Idle)
    /**
     * Exposes the same MutableStateFlow, which starts at Idle.
     */
    val emails = _emailsState


    /**
     * Each callback looks up the navigator when the click happens. If no navigator is attached,
     * the click is dropped.
     */
    val emailAdapter = EmailAdapter(arrayListOf(), { item, position ->
        getNavigator()?.onDelete(item, position)
    }, { item, position ->
        getNavigator()?.onItemLongClick(item, position)
    }, { item, position, view ->
        getNavigator()?.onItemClick(item, position, view)
    })


    fun moveMessages(folder: String, messages: List<CourierMoveMessageRequest>) {
        showLoading(true)
        // Packs the logged-in user, the messages, the target folder and a fixed "4" into the use
        // case params.
        GetCourierMoveMessageUseCase.Params(
            secure.getUserLogged(),
            messages,
            folder,
            "4"
        )
            .let {
                useCaseDelete(
                    viewModelScope,
                    it,
                    ReplyEitherHandler(this)
                )
            }
    }

    fun loadCouriers(pageId: Int, folderId: String?) {
        showLoading(true)
        // The params carry the logged-in user, the page, the fixed values 1000 and 0, and
        // folderId, which may be null.
        GetCourierUseCase.Params(
            secure.getUserLogged(),
            pageId,
            1000,
            0,
            folderId
        ).let {
            useCase(
                viewModelScope,
                it
            ) { result ->
                result.either(CourierFailureHandler(this), CourierSuccessHandler(this))
            }
        }

    }

    /** The inbox colours: primary for the search header, secondary for the new-message button. */
    fun loadDashboards() {
        // Both LiveData fields here carry colour strings, not message or alert text.
        messageLiveData.value = secure.getPrimaryBackgroundColor()
        alertLiveData.value = secure.getSecondaryBackgroundColor()
    }

}
