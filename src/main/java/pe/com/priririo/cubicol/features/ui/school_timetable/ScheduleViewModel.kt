/*
 * Loads the logged-in student's schedule and tells the navigator whether to show it as an image or
 * as a PDF. It also exposes the header colour, image URL and schedule type as LiveData.
 * executeGetScheduleUseCase reads the year, student code and entity from SecureStorage and runs
 * the use case in viewModelScope. A failure goes to the base handler and a success goes to
 * handleUseCaseSchedule.
 */
package pe.com.priririo.cubicol.features.ui.school_timetable

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.priririo.cubicol.domain.entity.schedule.SchedulePrinEntity
import pe.com.priririo.cubicol.domain.usecase.schedule.GetScheduleUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.data.SecureStorage

class ScheduleViewModel(
    private val getScheduleUseCase: GetScheduleUseCase,
    private val secure: SecureStorage,
) : BaseViewModel<ScheduleNavigator>() {

    private val _colorPrimaryBackground = MutableLiveData<String>()
    val colorPrimaryBackground: LiveData<String> = _colorPrimaryBackground

    private val _urlImage = MutableLiveData<String>()
    val urlImage: LiveData<String> = _urlImage

    private val _msg = MutableLiveData<String>()
    val msg: LiveData<String> = _msg

    private fun handleUseCaseSchedule(entity: SchedulePrinEntity) {
        // The message holds the schedule type, or an empty string when no schedule is present.
        _msg.setValue(entity.horario?.type ?: "")
        val schedule = entity.horario
        // A null or false exists flag leaves the screen unchanged.
        if (schedule != null && schedule.exists == true) {
            // The comparison ignores case: "Imagen" takes the image branch, while "pdf" or a null
            // type takes the PDF branch. The image flag is sent before the URL because the
            // fragment builds its PDF pager only when the flag is false.
            if (schedule.type.equals("imagen", true)) {
                navigator?.onScheduleIsImage(true)
                _urlImage.setValue(schedule.url ?: "")
            } else {
                navigator?.onScheduleIsImage(false)
                navigator?.onUrlPdfIsChange(schedule.url)
            }
        }
    }

    fun executeGetScheduleUseCase() {
        showLoading(true)
        getScheduleUseCase(viewModelScope, GetScheduleUseCase.Params(
            secure.getYearUserLogged(), secure.getAluCod(), secure.getEntityUserLogged())
        ) { result ->
            showLoading(false)
            result.either(
                ::handleUseCaseFailureFromBase,
                ::handleUseCaseSchedule
            )
        }
    }

    fun reloadUseCase() {
        viewModelScope.launch {
            // If the view model is cleared during the 800 ms wait, viewModelScope cancels the
            // reload.
            delay(800)
            executeGetScheduleUseCase()
        }
    }

    fun setColor() {
        _colorPrimaryBackground.setValue(secure.getPrimaryBackgroundColor())
    }

}
