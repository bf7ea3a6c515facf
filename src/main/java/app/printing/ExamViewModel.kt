package app.printing

import android.text.SpannableStringBuilder
import androidx.lifecycle.g0_2
import app.adapters.GalriTiaAttemptAdapter
import app.data.SecureStorage
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.GalriTiaSelectView

/**
 * Holds the exam sheet's display state. Each public field refers to the same instance as its
 * private counterpart.
 */
class ExamViewModel(
    val preferences: SecureStorage
) : BaseViewModel<Printer>() {
    private val titleData = g0_2<String>()
    val title: g0_2<String> = titleData

    private val examData = g0_2<GalriTiaSelectView>()
    val exam : g0_2<GalriTiaSelectView> = examData

    private val descriptionData = g0_2<String>()
    val description : g0_2<String> = descriptionData

    private val durationData = g0_2<SpannableStringBuilder>()
    val duration : g0_2<SpannableStringBuilder> = durationData

    private val attemptLimitData = g0_2<SpannableStringBuilder>()
    val attemptLimit : g0_2<SpannableStringBuilder> = attemptLimitData


    /**
     * A tapped attempt's URL goes to the navigator. If no navigator is set yet, the tap does
     * nothing.
     */
    val attemptAdapter = GalriTiaAttemptAdapter(mutableListOf(), preferences.getMainColor()) { url ->
        navigator?.print(url)
    }

    private val visibilityData = g0_2<Boolean>()
    val visibility : g0_2<Boolean> = visibilityData



}
