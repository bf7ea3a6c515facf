/*
 * Loads a student's incidences and exposes them as LiveData. loadIncidences builds the use case
 * parameters from the logged-in year, student code and entity, then runs the use case in the view
 * model scope. Failures go to the base class and successes come here. A success ends loading and
 * posts the raw entity, which the switchMap remaps to view entities on the IO dispatcher. The
 * navigator's progress flag is turned on when the list is null or empty and off otherwise.
 */
package features.ui.incidents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.adapters.IncidenceAdapter
import app.data.SecureStorage
import app.incidence.IncidenceMapper
import incidence.IncidenceNavigator
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.incidence.IncidencePrinEntity
import pe.com.priririo.cubicol.domain.usecase.incidence.GetIncidenceUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class IncidenceViewModel(
    private val getIncidenceUseCase: GetIncidenceUseCase,
    private val mapper: IncidenceMapper,
    private val secure: SecureStorage
) : BaseViewModel<IncidenceNavigator>() {

    private val mErrorCause: MutableLiveData<String> = MutableLiveData()
    private val mIncidenceLiveData: MutableLiveData<IncidencePrinEntity> = MutableLiveData()
    /**
     * Each newly posted entity restarts the mapping, so a result still pending from an earlier
     * value is not delivered.
     */
    val incidenceData: LiveData<Any> = mIncidenceLiveData.switchMap { values ->
        liveData(Dispatchers.IO) {
            emit(mapper.toEntities(values))
        }
    }
    /**
     * Created with an empty ArrayList that the list observer clears and refills in place, so this
     * adapter instance stays the same for the view model's life.
     */
    val incidenceAdapter: IncidenceAdapter = IncidenceAdapter(arrayListOf())


    fun loadIncidences() {
        showLoading(true)
        val mParams = GetIncidenceUseCase.Params(
            secure.getYearUserLogged(),
            secure.getAluCod(),
            secure.getEntityUserLogged()
        )
        getIncidenceUseCase.invoke(
            scope = viewModelScope,
            params = mParams
        ) { data: Either<Failure, IncidencePrinEntity> ->
            data.either(this::handleUseCaseFailureFromBase, ::handleUseCaseSuccess)
        }
    }

    private fun handleUseCaseSuccess(
        response: IncidencePrinEntity
    ) {

        showLoading(false)
        mIncidenceLiveData.postValue(response)
        if (!response.incidencias.isNullOrEmpty()) {
            getNavigator()?.setProgressVisible(false)
        } else {
            getNavigator()?.setProgressVisible(true)
        }
    }

    /** The screen's names: the title it seeds, the loading state, the error cause and the settings. */
    val titleLiveData = MutableLiveData<String>()
    val loadingLiveData get() = isLoading
    val errorLiveData: LiveData<String> get() = mErrorCause
    val secureStorage get() = secure
}

/** The stored settings under the name the screen reads. */
val IncidenceViewModel.secure get() = secureStorage
