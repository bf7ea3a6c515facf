/*
 * Shows the teacher summary: it puts the stored teacher name in the header, requests the teacher
 * profile for the course passed in the arguments, and recolors the document-circle vector icon.
 * loadingState carries the primary background color to a BackColorUpdater observer, which paints
 * two named vector paths and the resume icon. backVC and frontVC are looked up at the end of
 * onFragmentViewReady, and the observer needs both.
 */
package app.classroom

import android.view.View
import app.data.SecureStorage
import app.databinding.TeacherProfileBaseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.cubicol.android.sanfrancisco.R
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import teacherprofile.TeacherProfileViewModel
import pe.com.priririo.cubicol.model.CourseView

/**
 * [BaseFragment] that displays the teacher summary.
 */
class TeacherSummaryFragment : BaseFragment<TeacherProfileBaseBinding, TeacherProfileViewModel>() {

    /**
     * Injected by Koin; supplies the teacher name shown in txtName.
     */
    private val sessionInfo: SecureStorage by inject()
    lateinit var frontVC: VectorDrawableCompat.VFullPath
    lateinit var backVC: VectorDrawableCompat.VFullPath

    private val viewModelLazy: TeacherProfileViewModel by viewModel()

    override val getBindingVariable: Int
        get() = 107

    override val getLayoutId: Int
        get() = R.layout.fragment_teacher_summary

    override val myViewModel get() = viewModelLazy

    override fun onFragmentViewReady(view: View) = with(viewModelLazy) {
        (viewDataBinding as TeacherProfileBaseBinding).txtName.text = sessionInfo.getNameTeacher()
        // The tab loads its own copy of the teacher's profile (the pager's bundle, as TeacherDetailFragment reads it).
        (requireArguments().get("teacherFBundle") as CourseView).let { getTeacherUseCase(it.empCod ?: "", it.classroom ?: "") }
        // Registered with the fragment as lifecycle owner, so values arrive only while the
        // fragment is active.
        loadingState.observe(this@TeacherSummaryFragment, BackColorUpdater(this@TeacherSummaryFragment))
        // Posted rather than set, so delivery waits for the main thread; errorMessage gets the
        // secondary color, not a message.
        loadingState.postValue(secure.getPrimaryBackgroundColor())
        errorMessage.postValue(secure.getSecondaryBackgroundColor())
        val vectorDrawable = VectorChildFinder(
            requireContext(),
            R.drawable.ic_document_circle,
            (viewDataBinding as TeacherProfileBaseBinding).imgProfile,
        )
        // backDoc and DocLog must match path names declared in ic_document_circle.
        backVC = vectorDrawable.findPathByName("backDoc")
        frontVC = vectorDrawable.findPathByName("DocLog")
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
