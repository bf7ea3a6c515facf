/*
 * Shows a bottom sheet describing one exam passed in its arguments. The sheet registers itself as
 * the view model's navigator, so attempt clicks come back to print. It wires two buttons through
 * ExamClickListener: the primary one dismisses, and the secondary one opens the exam URL.
 * onFragmentViewReady copies the exam into the view model, examUrl, courseId and attemptCount;
 * print and the click listener then depend on those copies.
 */
package app.printing

import pe.com.priririo.cubicol.features.base.navigator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.data.SecureStorage
import app.databinding.CourseDetailBinding as BottomSheetStartExamBinding
import app.exam.showanswer.ShowAnswerExamDialog
import app.extensions.toHexColor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseBottomSheet
import pe.com.priririo.cubicol.model.GalriTiaSelectView
import pe.cubicol.android.sanfrancisco.R

class StartExamBottomSheet(val navController: NavController, val onDismissClick: () -> Unit) :
    BaseBottomSheet<BottomSheetStartExamBinding, ExamViewModel>(), Printer {

    /**
     * Read once, on first use. It is null when there are no arguments or no value under
     * BUNDLE_EXAM_OBJECT, and then every field below keeps its empty default.
     */
    private val examArgument by lazy {
        arguments?.get("BUNDLE_EXAM_OBJECT") as GalriTiaSelectView?
    }

    private val preferences: SecureStorage by inject()

    override val getBindingVariable get() = 117
    override val getLayoutId get() = R.layout.bottom_sheet_start_exam

    /**
     * Read while the sheet is being constructed. The same string feeds tintColor and the three
     * info text colors.
     */
    private val textColor = preferences.getPrimaryBackgroundColor()

    init {
        // result is discarded
        textColor.toHexColor(0.8)
    }

    /**
     * Parsed with Color.parseColor in onViewCreated, so toHexColor must return a string that
     * method accepts.
     */
    val tintColor = textColor.toHexColor(0.3)

    private val viewModel: ExamViewModel by viewModel()
    override val myViewModel get() = viewModel

    /**
     * These are set only from the exam argument; without one, the secondary button shows the
     * no-URL toast.
     */
    var examUrl = ""
    var courseId=""
    var attemptCount=""
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onFragmentViewReady(view: View) {
        viewModel.navigator = this
        navController.previousBackStackEntry?.savedStateHandle?.getLiveData<String>("key_exam")
            // An observer of its own: a sheet reopened beside the one coming back would share a
            // lambda-less observer with another lifecycle, which LiveData refuses.
            ?.observe(viewLifecycleOwner, welsato.FunctionObserver(0) { })

        // Only an explicit true dismisses the sheet; false or null keep it open. The exam data
        // below is still filled in after a dismiss.
        val reload = preferences.isReloadExam()
        println("##### EL RELOAD ES b :${reload}")
        if (reload == true) {
            println("##### EL RELOAD ES :${reload}")
            this.dismiss()
        }


        examArgument?.let { exam ->
            attemptCount=exam.attempt.toString()
            courseId = exam.idCourse.orEmpty()
            viewModel.exam.setValue(exam)
            viewModel.title.setValue(exam.title)
            viewModel.description.setValue(exam.description)
            viewModel.duration.setValue(android.text.SpannableStringBuilder(exam.customDuration))
            viewModel.attemptLimit.setValue(android.text.SpannableStringBuilder(exam.customAttempt))
            viewModel.visibility.setValue(exam.enableExamIsDisableIsGone == View.VISIBLE)
            examUrl = exam.urlExam.orEmpty()
            // Only an explicit false restyles the button; null leaves it unchanged.
            if (exam.enableButtonStart==false){
                println("#### ASIGNANDO ESTILO DESHABILITADO AL BUTTON")
                (binding as BottomSheetStartExamBinding).secondaryButton.turnIntoPrimary()
            }




            (binding as BottomSheetStartExamBinding).bottomCard.visibility = if (exam.attemptExam.isNullOrEmpty()) View.VISIBLE
            else View.GONE
            // The bottom card is visible only when the exam has no attempts. A null list becomes
            // empty, so old rows are cleared either way.
            val attempts = exam.attemptExam ?: mutableListOf()
            // The list is refilled in place, followed by a full refresh, because the adapter keeps
            // its own list reference.
            viewModel.attemptAdapter.attempts.clear()
            viewModel.attemptAdapter.attempts.addAll(attempts)
            viewModel.attemptAdapter.notifyDataSetChanged()

               println("#### LOS DATOS RECIBIDOS SON ${exam}")
               println("#### LOS DATOS RECIBIDOS SON " + exam.attempt + " " + exam.attemptStart)


        }

    }

    /**
     * The listener for the primary button gets DEFAULT_ACTION, which dismisses. The listener for
     * the secondary button gets 1, which opens the exam.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as BottomSheetStartExamBinding).card.background.setTint(Color.parseColor(tintColor))

        (binding as BottomSheetStartExamBinding).primaryButton.setOnClickListener(
            ExamClickListener(this,ExamClickListener.DEFAULT_ACTION)
            )
        (binding as BottomSheetStartExamBinding).infoThree.setTextColor(Color.parseColor(textColor))
        (binding as BottomSheetStartExamBinding).infoOne.setTextColor(Color.parseColor(textColor))
        (binding as BottomSheetStartExamBinding).infoFour.setTextColor(Color.parseColor(textColor))

        (binding as BottomSheetStartExamBinding).secondaryButton.setOnClickListener(
             ExamClickListener(this,1)
        )
    }

    /**
     * Reached from an attempt click through the view model's navigator. It passes the URL plus
     * attemptCount and courseId to the answer dialog, which is shown in childFragmentManager.
     */
    override fun print(url: String) {
        println("##### LA URL PARA LOS RESULTADOS ES: $url")
        val dialog = ShowAnswerExamDialog().apply{
            arguments = bundleOf(
                "BUNDLE_URL_SHOW_EXAM" to url,
                "BUNDLE_ATTEMPT_SHOW_EXAM" to attemptCount,
                "BUNDLE_ID_ASSIGN_SHOW_EXAM" to courseId)

        }
        dialog.show(childFragmentManager, "SHOW_ANSWER_EXAM_DIALOG_FRAGMENT")

    }

}

/** The adapter's attempt list, filled in place (the view model hands it a mutable list). */
@Suppress("UNCHECKED_CAST")
private val app.adapters.GalriTiaAttemptAdapter.attempts
    get() = list as MutableList<pe.com.priririo.cubicol.model.GalriTiaAttemptView>
