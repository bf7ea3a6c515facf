/*
 * Loads medical attention data and exposes it to the screen. loadMedicalData takes
 * getYearUserLogged, getAluCod and getEntityUserLogged from SecureStorage and runs the use case in
 * viewModelScope. A failure goes to the base handler. A success hides loading, stores the entity
 * and sets the empty flag, and attention then maps the stored entity on the IO dispatcher. The
 * adapter and the extension properties below let the screen fill rows and write the message.
 */
package app.medical

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.MedicalAdapter
import app.data.SecureStorage
import app.medicalattention.MedicalAttentionRepository2
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.medical_attention.MedicalAttentionPrinEntity
import pe.com.priririo.cubicol.domain.usecase.medicalAttention.GetMedicalAttentionUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class MedicalViewModel(
    private val secure: SecureStorage,
    private val useCase: GetMedicalAttentionUseCase,
    private val mapper: MedicalAttentionRepository2,
) : BaseViewModel<Any>() {

    /**
     * Built on an ArrayList, which is what lets the items extension below cast its list to
     * MutableList.
     */
    val attentionList = MedicalAdapter(arrayListOf())
    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage
    private val mutableEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mutableEmpty
    private val mutableAttention = MutableLiveData<MedicalAttentionPrinEntity>()
    /**
     * switchMap starts a fresh liveData block for each new entity, mapping it off the main thread;
     * the block runs only while attention has an active observer.
     */
    val attention = mutableAttention.switchMap { entity ->
            liveData(Dispatchers.IO) {
                val attention = mapper.map(entity)
                emit(attention)
            }
        }

    fun loadMedicalData() {
        showLoading(true)
        useCase.invoke(
            viewModelScope,
            GetMedicalAttentionUseCase.Params(
                secure.getYearUserLogged(),
                secure.getAluCod(),
                secure.getEntityUserLogged()
            )
        ) { either ->
            either.either(
                ::handleUseCaseFailureFromBase,
                ::handleMedicalUseCaseSuccess
            )
        }
    }

    private fun handleMedicalUseCaseSuccess(entity: MedicalAttentionPrinEntity) {
        showLoading(false)
        mutableAttention.setValue(entity)
        // True when the entity's attention list is null or has no entries.
        mutableEmpty.setValue(entity.attention.isNullOrEmpty())
    }

    /** The stored settings, as the screen reads them. */
    val secureStorage get() = secure
}

/** The message's writable side, which the screen seeds with the stored colour. */
val MedicalViewModel.mutableMessage get() = message as MutableLiveData<String>

/** The adapter's rows; the view model builds it on a mutable list. */
val app.adapters.MedicalAdapter.items get() = list as MutableList<pe.com.priririo.cubicol.model.MedicalModelView>
