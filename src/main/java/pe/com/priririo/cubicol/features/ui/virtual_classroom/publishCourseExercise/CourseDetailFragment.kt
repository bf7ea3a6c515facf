/*
 * Shows a course's sessions and the exercises of the chosen session, and routes a tapped exercise
 * to the screen for its type. onFragmentViewReady copies the course, period and unit arguments
 * into the id fields, fills the view model's header values, and observes its sessions, exercises,
 * exams and loading state. It then tints the views with the course colour and calls
 * loadCourseDetail. The view model answers through the ExerciseCourseNavigator methods below, and
 * a session tap reuses the same id fields for its exercise request.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.classroom.callbacks.BackPressedCallback
import app.classroom.callbacks.ButtonTintAction
import app.classroom.callbacks.CategoryListObserver
import app.classroom.callbacks.CourseDetailClickListener
import app.classroom.callbacks.CourseExamListObserver
import app.classroom.callbacks.ExerciseCourseNavigator
import app.classroom.callbacks.ExerciseCourseViewModel
import app.classroom.callbacks.LoadingVisibilityObserver
import app.classroom.callbacks.ToolbarTintAction
import app.classroom.callbacks.TwoViewTintAction
import app.data.SecureStorage
import android.content.Intent
import android.net.Uri
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.features.ui.main.loadCourseDetail
import pe.com.priririo.cubicol.model.CategoryView
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView
import app.databinding.ListBaseBinding
import pe.cubicol.android.sanfrancisco.R

/**
 * A course's sessions (units) and the exercises published in the chosen one (J10). Opened with
 * "teacherBundle" (or "courseDataBundle" from a push), "PeriodKey" and optionally "UnitKey".
 */
class CourseDetailFragment : BaseFragment<ListBaseBinding, ExerciseCourseViewModel>(), ExerciseCourseNavigator {

    /**
     * Koin's viewModel() resolves this lazily, so the view model is not created until it is first
     * read in onFragmentViewReady.
     */
    override val myViewModel: ExerciseCourseViewModel by viewModel()
    override val getBindingVariable: Int
        get() = 23
    override val getLayoutId: Int
        get() = R.layout.fragment_course_detail

    val preferences: SecureStorage by inject()
    /**
     * Assigned first in onFragmentViewReady; onExerciseSelected navigates with it, and reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    var isFirstLoad = true
    var teacherColor: String? = null
    /**
     * Filled from the arguments in onFragmentViewReady and reused by every later request. courseId
     * and periodId become empty when their argument is missing; the others become null.
     */
    var courseId: String = ""
    var sectionId: String? = null
    var periodId: String = ""
    var teacherId: String? = null
    var unitId: String? = null
    /** The session to open once the sessions are listed: the current one, or the first. */
    var selectedSession = 0
    /** Period and assignment of the exam that a pending exam reload asks for again. */
    var fallbackText: String = ""
    var placeholderText: String? = null

    override fun onFragmentViewReady(view: View) {
        // Looked up from the activity's nav host, so navigation runs in the host's graph;
        // requireActivity throws if the fragment is detached.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        myViewModel.navigator = this
        // Bound to viewLifecycleOwner, so the callback is removed with this view and does not
        // stack up each time the screen returns.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
        // teacherBundle wins when both keys are set. With neither key, the cast yields null and
        // every id falls back; an argument of another type throws ClassCastException.
        val course = (arguments?.get("teacherBundle") ?: arguments?.get("courseDataBundle")) as CourseView?
        val period = arguments?.get("PeriodKey") as PeriodView?
        val unit = arguments?.get("UnitKey") as UnitView?
        courseId = course?.courseId ?: ""
        sectionId = course?.group
        teacherId = course?.empCod
        periodId = period?.code ?: ""
        unitId = unit?.code
        fallbackText = periodId
        teacherColor = course?.colorPB
        with(myViewModel) {
            courseDescription.value = period?.name
            courseImage.value = unit?.name ?: course?.group
            this.courseId.value = course?.name
            sessionLive.observe(viewLifecycleOwner, Observer(CategoryListObserver(this@CourseDetailFragment)))
            // Refills the adapter's own list in place, which requires that list to be an
            // ArrayList. A null list keeps the old items but still redraws.
            publishLive.observe(viewLifecycleOwner) { list ->
                list?.let { (exerciseAdapter.list as ArrayList<ExerciseView>).apply { clear(); addAll(it) } }
                exerciseAdapter.notifyDataSetChanged()
            }
            examLive.observe(viewLifecycleOwner, Observer(CourseExamListObserver(this@CourseDetailFragment)))
            isLoading.observe(viewLifecycleOwner, Observer(LoadingVisibilityObserver(this@CourseDetailFragment)))
        }
        ToolbarTintAction(this).invoke(course?.colorPB)
        TwoViewTintAction(this).invoke(course?.colorPB)
        ButtonTintAction(this).invoke(course?.colorPB)
        viewDataBinding.imgBack.setOnClickListener(CourseDetailClickListener(this, 0))
        viewDataBinding.imgAvatar.setOnClickListener(CourseDetailClickListener(this, 1))
        // The view model's parameter names are not the fields it fills: the last is the unit.
        myViewModel.loadCourseDetail(courseId, sectionId, periodId, unitId)
    }

    override fun onCategoryClicked(category: CategoryView) {
        // The view model's sessionId gets the session's display name, while the request below uses
        // its session code.
        myViewModel.sessionId.value = category.name
        // Filled as course, group, period, unit, session (GetPublishUseCase.Params' order).
        myViewModel.requestCourseExercises(courseId, sectionId, periodId, unitId, category.session)
    }

    override fun onCategorySelected(category: CategoryView, index: Int) {
        // Remembers the index so onBackPressed can later tap the same row.
        viewDataBinding.listSecond.scrollToPosition(index)
        selectedSession = index
    }

    /** Same routing by type as the calendar's exercise list. */
    override fun onExerciseSelected(exercise: ExerciseView) {
        val rubrics = "RUBRIC_BUNDLE_KEY" to exercise.rubrics
        // The first match wins. Only "E" is compared case-sensitively, and answered must be
        // exactly true, so null counts as not answered. For example, type "r" with answer "s" and
        // answered true opens exerciseDetailFragment with BUNDLE_FORUM_ANSWERED; type "A" with
        // answered false falls to the last branch.
        when {
            exercise.type == "E" -> navController.navigate(R.id.webViewFragment, bundleOf("urlInterest" to exercise.text))
            exercise.type.equals("R", true) && exercise.answer.equals("S", true) && exercise.answered == true ->
                navController.navigate(R.id.exerciseDetailFragment,
                    bundleOf("exerciseBundle" to exercise, rubrics, "BUNDLE_FORUM_ANSWERED" to true))
            (exercise.type.equals("A", true) || exercise.type.equals("RR", true)) && exercise.answer.equals("S", true) && exercise.answered == true ->
                navController.navigate(R.id.reviewHomeworkFragment, bundleOf("exerciseBundle" to exercise))
            else -> navController.navigate(R.id.exerciseDetailFragment, bundleOf("exerciseBundle" to exercise, rubrics))
        }
    }

    override fun showError(message: String) = showToast(message)

    override fun showTitle(title: String) = showToast(title)

    override fun showMessage(link: String, title: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    override fun hideLoading() = myViewModel.showLoading(false)

    /** Called once the sessions are listed: opens the current session (or the first) as a tap would. */
    override fun onBackPressed() {
        // When the row at selectedSession has no view holder, for instance because it is scrolled
        // off screen, the lookup returns null and nothing is opened.
        viewDataBinding.listSecond.findViewHolderForAdapterPosition(selectedSession)?.itemView?.performClick()
    }
}

