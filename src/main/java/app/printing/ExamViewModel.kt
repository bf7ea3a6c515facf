/*
 * Holds the exam sheet's display state, which the bottom sheet fills from its exam argument. It
 * also holds an attempt-list adapter whose item clicks go back to the navigator. Each public
 * property is the same MutableLiveData object as its private backing field, so callers write to it
 * directly with setValue.
 */
package app.printing

import pe.com.priririo.cubicol.features.base.navigator
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import app.adapters.GalriTiaAttemptAdapter
import app.data.SecureStorage
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.GalriTiaSelectView

class ExamViewModel(
    val preferences: SecureStorage
) : BaseViewModel<Printer>() {
    private val titleData = MutableLiveData<String>()
    val title: MutableLiveData<String> = titleData

    private val examData = MutableLiveData<GalriTiaSelectView>()
    val exam : MutableLiveData<GalriTiaSelectView> = examData

    private val descriptionData = MutableLiveData<String>()
    val description : MutableLiveData<String> = descriptionData

    private val durationData = MutableLiveData<SpannableStringBuilder>()
    val duration : MutableLiveData<SpannableStringBuilder> = durationData

    private val attemptLimitData = MutableLiveData<SpannableStringBuilder>()
    val attemptLimit : MutableLiveData<SpannableStringBuilder> = attemptLimitData


    /**
     * The adapter starts with an empty list, and the sheet fills it in place. The color is read
     * from preferences once, when the view model is built. A click made while navigator is still
     * null does nothing.
     */
    val attemptAdapter = GalriTiaAttemptAdapter(mutableListOf(), preferences.getPrimaryBackgroundColor()) { url ->
        navigator?.print(url)
    }

    private val visibilityData = MutableLiveData<Boolean>()
    val visibility : MutableLiveData<Boolean> = visibilityData



}
