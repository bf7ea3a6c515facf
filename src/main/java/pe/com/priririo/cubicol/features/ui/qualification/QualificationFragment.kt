package pe.com.priririo.cubicol.features.ui.qualification

import app.adapters.ActionClickListener
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GalleryItemBinding
import dialogs.PeriodEndedBottomSheet
import app.download.FileUtil
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.AttendanceAnnualView
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.ConductAnnualView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.com.priririo.cubicol.model.StatisticsNoteView
import pe.cubicol.android.sanfrancisco.R
import app.preview.QualificationPreviewDialog
import app.features.qualification.AttendanceAnnualListObserver
import app.features.qualification.CategoryCourseListObserver
import app.features.qualification.ConductAnnualListObserver
import app.features.qualification.FilterToggleListener
import app.features.qualification.QualificationBackPressCallback
import app.features.qualification.QualificationNavigator
import app.features.qualification.QualificationViewModel
import app.features.qualification.StatisticsNoteListObserver
import app.features.qualification.TermLabelObserver
import alrarel.AlraRelDialog
import okhttp3.ResponseBody
import app.data.SecureStorage

class QualificationFragment : BaseFragment<GalleryItemBinding, QualificationViewModel>(),
        QualificationNavigator {

    lateinit var navController: NavController

    var isDownloading = false
    var isPreviewing = false
    var isRefreshing = false
    var hasShownDialog = false

    val summaryDialog = AlraRelDialog()
    /**
     * Read once at construction. Color.parseColor throws if the stored value is not a valid color
     * string, so setting up the view would crash.
     */
    val themeColor: String = inject<SecureStorage>().value.getPrimaryBackgroundColor()

    var shouldTintIcons = true

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override val myViewModel: QualificationViewModel by viewModel()

    // Data binding variable id of the view model
    override val getBindingVariable: Int
        get() = 89

    override val getLayoutId: Int
        get() = R.layout.fragment_qualification


    /**
     * This method is called when the view of the fragment is ready, and sets up the initial views and variables.
     * It creates a directory for the file path, sets up the navigation controller, and sets up the callbacks for the viewmodel.
     */
    override fun onFragmentViewReady(view: View) {
        // filesDir is created by the platform on access, so mkdir here is normally a no-op. It
        // returns false without throwing if it fails.
        val directory = File(this.requireActivity().filesDir.absolutePath)
        if (!directory.exists()) {
            directory.mkdir()
        }

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val backPressedCallback = QualificationBackPressCallback(this)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        (activity as MainActivity).checkAppVersion()

        // The navigator must be set before loading, since load results can call back into this
        // fragment.
        myViewModel.setNavigator(this)
        myViewModel.loadQualification()

        viewDataBinding.primaryCard.setOnClickListener(ActionClickListener(14, this))
        viewDataBinding.recyclerList.layoutManager = LinearLayoutManager(context)

        // When false, only the secondImage tint is skipped. The secondaryCard background is always
        // tinted.
        if (shouldTintIcons) {
            viewDataBinding.secondImage.drawable.setTint(Color.parseColor(themeColor))
        }
        viewDataBinding.secondaryCard.background.setTint(Color.parseColor(themeColor))

        // The last argument is the filter index, 0–3. It follows the second, third, first, fourth
        // image order, not the view names.
        viewDataBinding.secondImage.setOnClickListener(FilterToggleListener(this, viewDataBinding.secondImage, 0))
        viewDataBinding.thirdImage.setOnClickListener(FilterToggleListener(this, viewDataBinding.thirdImage, 1))
        viewDataBinding.firstImage.setOnClickListener(FilterToggleListener(this, viewDataBinding.firstImage, 2))
        viewDataBinding.fourthImage.setOnClickListener(FilterToggleListener(this, viewDataBinding.fourthImage, 3))

        // Observers bind to the view lifecycle, so they stop when the view is destroyed and are
        // re-added with the next view.
        myViewModel.qualification.observe(viewLifecycleOwner, Observer(CategoryCourseListObserver(this)))
        myViewModel.conduct.observe(viewLifecycleOwner, Observer(ConductAnnualListObserver(this)))
        myViewModel.attendance.observe(viewLifecycleOwner, Observer(AttendanceAnnualListObserver(this)))
        myViewModel.statistics.observe(viewLifecycleOwner, Observer(StatisticsNoteListObserver(this)))
        myViewModel.period.observe(viewLifecycleOwner, Observer(TermLabelObserver(this)))
    }

    /**
     * This method is called when the qualification is downloaded.
     * It shows a background loading and starts a coroutine to create a file from the response.
     * If the file is created successfully, it creates and shows a QualificationPreviewDialog.
     */
    override fun onDownloadQualificationIsFinish(stream: ResponseBody, fileName: String) {
        myViewModel.showLoadingBG(true)
        // Strips characters that are unsafe in file names and turns ':' into '-', e.g. "Nota
        // (2):#1" becomes "Nota 2-1". The result is not passed on: createFileFromResponse still
        // receives the raw fileName.
        val newFileName = fileName.replace("(", "").replace(")", "")
            .replace("$", "").replace("%", "").replace("@", "")
            .replace("#", "").replace(";", "").replace(":", "-")

        // Runs in the fragment's lifecycle scope, so the write is cancelled if the fragment is
        // destroyed. The loading indicator is then left on, because showLoadingBG(false) only runs
        // after the call returns.
        lifecycleScope.launch {
            val file = FileUtil.createFileFromResponse(this,
                    stream,
                    requireActivity(),
                    fileName,
                    stream.contentLength().toString()
            )
            myViewModel.showLoadingBG(false)
            // A null file means the write failed. Loading is already hidden, and no preview or
            // message is shown.
            file?.let {
                val qualificationFile = it.absolutePath
                val qualificationPreviewDialog = QualificationPreviewDialog()
                // The preview dialog reads the absolute path under this key, so renaming the key
                // on one side breaks the preview.
                qualificationPreviewDialog.arguments = bundleOf("BUNDLE_QUALIFICATION_FILE" to qualificationFile)
                qualificationPreviewDialog.show(childFragmentManager, "PREVIEW_QUALIFICATION_DIALOG_FRAGMENT")
            }
        }
    }

    /**
     * This method is called when the fragment is resumed.
     * It shows the overlay of the main activity and sets its title.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).let { activity ->
            activity.showOverlay()
            activity.setUserTitle("Calificación")
        }
    }

    /**
     * This method is called on setting the visibility of the menu.
     * If a dialog has not been shown yet, it shows a PeriodEndedBottomSheet.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // setMenuVisibility can fire many times, including before the view exists. The flag limits
        // the bottom sheet to the first time the fragment becomes visible. The flag is not saved,
        // so a recreated fragment shows it again.
        if(menuVisible && !hasShownDialog) {
            val periodEndedBottomSheet = PeriodEndedBottomSheet()
            periodEndedBottomSheet.show(childFragmentManager,"")
            // Flips false to true. It is only reached while false, so this always sets it to true.
            hasShownDialog = !hasShownDialog
        }
    }

    /**
     * This method is called when a category is toggled.
     * It toggles whether the inner courses of the category are expanded and notifies the adapter of the change.
     * @param item The category that was toggled.
     * @param changePosition The position of the category in the list.
     */
    override fun onCategoryCourseToggled(item: CategoryCourseView, changePosition: Int) {
        // The flag is mutated in place, and only that row is redrawn. The list object itself is
        // not replaced.
        item.innerCoursesAreExpanded = !item.innerCoursesAreExpanded
        myViewModel.qualificationAdapter.notifyItemChanged(changePosition)
    }

    /**
     * This method shows a summary dialog for the selected internal course.
     * @param catView The internal course that was selected.
     * @param list The list of competencies of the course.
     * @param period The selected period.
     */
    override fun showInternalCourseSummary(catView: QualificationInternalCourseView,
                                           list: ArrayList<*>?,
                                           period: String) {
        // summaryDialog is a single shared instance. It is detached from the child manager before
        // arguments are set and it is shown again, because showing an already added fragment would
        // fail.
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(summaryDialog)
        transaction.commit()
        // The course and internal-course paths use different keys for the view
        // ("CourseQualyBundle" vs "CourseInternalQualyBundle"). The dialog tells the two cases
        // apart by which key is present.
        summaryDialog.arguments = bundleOf("CourseInternalQualyBundle" to catView,
                "CompetencyListBundle" to list,
                "PeriodSelectBundle" to period
        )
        summaryDialog.show(childFragmentManager, "SUMMARY_DIALOG")
    }

    /**
     * This method shows a summary dialog for the selected category.
     * @param catView The category that was selected.
     * @param list The list of competencies of the category.
     * @param period The selected period.
     */
    override fun showCourseSummary(catView: CategoryCourseView,
                                   list: ArrayList<*>?,
                                   period: String) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(summaryDialog)
        transaction.commit()
        summaryDialog.arguments = bundleOf("CourseQualyBundle" to catView,
                "CompetencyListBundle" to list,
                "PeriodSelectBundle" to period
        )

        summaryDialog.show(childFragmentManager, "SUMMARY_DIALOG")
    }

    /**
     * This method is triggered when a conduct annual view item is clicked.
     * It toggles the expansion state of the item and notifies the adapter of the change.
     * @param item The clicked conduct annual view item.
     * @param position The position of the clicked item in the list.
     */
    override fun onConductItemClicked(item: ConductAnnualView, position: Int) {
        item.isExpanded = !item.isExpanded
        myViewModel.conductAdapter.notifyItemChanged(position)
    }

    /**
     * This method is triggered when an attendance annual view item is clicked.
     * It toggles the expansion state of the item and notifies the adapter of the change.
     * @param item The clicked attendance annual view item.
     * @param position The position of the clicked item in the list.
     */
    override fun onAttendanceItemClicked(item: AttendanceAnnualView, position: Int) {
        item.isExpanded = !item.isExpanded
        myViewModel.attendanceAdapter.notifyItemChanged(position)
    }

    /**
     * This method is triggered when a statistics note view item is clicked.
     * It toggles the expansion state of the item and notifies the adapter of the change.
     * @param item The clicked statistics note view item.
     * @param position The position of the clicked item in the list.
     */
    override fun onStatisticsNoteClicked(item: StatisticsNoteView, position: Int) {
        item.isExpanded = !item.isExpanded
        myViewModel.statisticsAdapter.notifyItemChanged(position)
    }

    /**
     * This function sets the visibility of the recycler view to hidden or visible based on the input parameter.
     * @param hidden A boolean that indicates whether to hide or show the recycler view.
     */
    override fun setListHidden(hidden: Boolean) {
        if(hidden) {
            viewDataBinding.recyclerList.isVisible = false
        }  else {
            viewDataBinding.recyclerList.isVisible = true
        }
    }

    /**
     * This function shows a toast message indicating that no PDF file was found.
     */
    override fun showPdfNotFoundMessage() {
        showToast("No se encontró archivo PDF")
    }

}
