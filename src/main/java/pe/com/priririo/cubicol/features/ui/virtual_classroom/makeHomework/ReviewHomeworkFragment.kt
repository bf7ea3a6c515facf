/*
 * Shows a homework exercise for review. It reads the exercise, rubric name and period from the
 * navigation arguments, renders the exercise HTML in a WebView and asks the view model to load the
 * submitted answer. Observers on the view model's LiveData copy the answer's attachments,
 * publication id, text, rubric and teacher answers into fields, and the navigation calls later
 * pass these on. Picking an attachment cleans its name, records its MIME type and requests a
 * download. The download observer then writes the body into the app's files directory on the IO
 * dispatcher, and openAttachment hands the file to a viewer.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.ReviewHomeworkBinding
import app.homework.ConsoleErrorChromeClient
import homework.CourierAttachAdapter
import homework.ReviewHomeworkNavigator
import app.homework.ReviewHomeworkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.getMyViewModel
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.RubricView
import pe.cubicol.android.sanfrancisco.R
import filepreview.PreviewFileDialog
import app.rubric.RubricDialogFragment
import java.io.File
import java.io.IOException
import java.util.ArrayList

/**
 * Serves as both the screen and the view model's navigator, so callbacks such as onAttachSelected,
 * showPreviewDialog and onAnswerClick arrive here once onFragmentViewReady registers it.
 */
class ReviewHomeworkFragment : BaseFragment<ReviewHomeworkBinding, ReviewHomeworkViewModel>(),
    ReviewHomeworkNavigator {

    /**
     * Koin supplies this instance, and myViewModel exposes the same object to the base class.
     */
    private val viewModel by viewModel<ReviewHomeworkViewModel>()

    private lateinit var navController: NavController
    private lateinit var exerciseView: ExerciseView
    /**
     * Assigned only inside the download coroutine, so reading it before a download has been
     * written throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadFile: File
    /**
     * Set by onAttachSelected; downloadAttachFile and the permission retry read it, so either one
     * throws if no attachment has been picked yet.
     */
    lateinit var myAttachSelect: AttachFilesView
    /** The attachment file being written, set by CreateFileContinuation. */
    var myFile: File? = null
    private var rubrics: List<RubricView>? = null
    private var rubricName: String? = null
    private var period: PeriodView? = null

    /**
     * Lets the download observer write and open a result only once per selection, and
     * onAttachSelected resets it to 0. The field lives as long as the fragment, so a value that
     * LiveData delivers again to a new view observer is ignored until another attachment is
     * picked.
     */
    private var loadCount = 0
    /**
     * Counts non-null rubric emissions. The dialog opens by itself only while this is 0, which
     * means only on the first non-null emission and only if that list is non-empty.
     */
    private var rubricShownCount = 0
    private var directoryPath = ""
    /**
     * Mirrors the homework LiveData and is cleared and refilled on each emission, so
     * onSubmitHomework always sends the latest list.
     */
    private val attachList: ArrayList<AttachFilesView> = ArrayList()
    private var exerciseId =""
    /** The exercise whose answer is shown, reloaded by the main screen. */
    val homeworkId get() = exerciseId
    /**
     * publishId and contentText stay empty until the view model emits, and onSubmitHomework
     * forwards whatever they hold at that moment.
     */
    private var publishId = ""
    private var contentText = ""
    private var secondaryContentText = ""
    /**
     * attachFileName and mimeType describe the current selection, and both the download observer
     * and openAttachment read them.
     */
    private var attachFileName = ""
    private var mimeType = ""

    override fun showMessage(message: String?) = showToast(message.orEmpty())

    override val myViewModel: ReviewHomeworkViewModel get() = viewModel

    override fun openWebLink(url: String?) = openUrl(this, url)

    override val getBindingVariable: Int get() = 91

    override val getLayoutId: Int get() = R.layout.fragment_review_homework

    /**
     * Creates the files directory only if it is missing and keeps its absolute path as the
     * download target. Registering the navigator here is what routes view model callbacks back to
     * this fragment.
     */
    override fun onFragmentViewReady(view: View) {
        val myDir = File(requireActivity().filesDir.absolutePath)
        if (!myDir.exists())
            myDir.mkdir()
        directoryPath =  myDir.absolutePath
        getMyViewModel().setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller comes from the activity's nav host rather than from this fragment's view.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Tied to viewLifecycleOwner, so the back handler is removed when the view is destroyed
        // and does not pop the stack twice later.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        val bundle: Bundle? = arguments
        // The cast to a nullable type means a missing argument leaves exercise null and skips the
        // whole setup block, while a value of another type throws ClassCastException.
        val exercise: ExerciseView? = bundle?.get("exerciseBundle") as ExerciseView?
        rubricName = arguments?.getString("RUBRIC_NAME_BUNDLE_KEY")
        period = arguments?.get("RUBRIC_PERIOD_BUNDLE_KEY") as PeriodView?

        if (exercise != null) {
            exerciseView = exercise
            (activity as MainActivity).setStatusBarColor2(exercise.hexColor)
            viewDataBinding.exercise = exercise
            viewDataBinding.executePendingBindings()
            viewDataBinding.typeDescText.text = exercise.typeDesc
            viewDataBinding.titleText.text = exercise.title
            // The WebView is set up only when the exercise has HTML. The content is loaded with a
            // null base URL, and any exception is swallowed so the rest of the screen still fills
            // in.
            exercise.textAppHtml?.let {
                try {
                    CookieManager.getInstance().setAcceptCookie(true);
                    CookieManager.getInstance().setAcceptThirdPartyCookies(viewDataBinding.webView, true)
                    viewDataBinding.webView.settings.javaScriptEnabled = true
                    viewDataBinding.webView.settings.domStorageEnabled = true;
                    viewDataBinding.webView.settings.loadWithOverviewMode = true;
                    viewDataBinding.webView.settings.useWideViewPort = true;
                    viewDataBinding.webView.setWebChromeClient(ConsoleErrorChromeClient(this))
                    viewDataBinding.webView.webViewClient =
                        CourierAttachAdapter(this)
                    viewDataBinding.webView.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "UTF-8", null)
                } catch (e: Exception) {

                }
            }
            println("### SIZE EXERCISE ATTACH : ${exercise.list_documents?.size?.toString() ?: "null"}")
            // Passes an empty list instead of null, so the attachment list is always given a
            // value.
            viewModel.setAttachList(exercise.list_documents ?: arrayListOf())
            if (exercise.list_documents.isNullOrEmpty()) {
                viewDataBinding.attachLayout.visibility = View.GONE
            } else
                viewDataBinding.attachLayout.visibility = View.VISIBLE

            println("## EXER : ${exercise.reviewed}")
            exerciseId = exercise.id ?: ""
            // A null id becomes an empty string, and loadHomework is still called with it.
            viewModel.loadHomework(exerciseId)
        }

        // Both the attach button and the submit button lead to the same navigation to the answer
        // screen.
        viewDataBinding.selectAttachButton.setOnClickListener {
            onSubmitHomework()
        }

        viewDataBinding.submitButton.setOnClickListener {
            onSubmitHomework()
        }

        viewDataBinding.cancelButton.setOnClickListener {
            navController.popBackStack()
        }

        // Retrieve homework attach
        viewModel.homework.observe(viewLifecycleOwner, Observer {
            it?.let {
               attachList.apply {
                   clear()
                   addAll(it)
               }
            }
        })

        viewDataBinding.backButton.setOnClickListener {
            navController.popBackStack()
        }
        // Rubric
        viewModel.rubric.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty()) {
                viewDataBinding.rubricLayout.visibility = View.GONE
            } else
                viewDataBinding.rubricLayout.visibility = View.VISIBLE
            it?.let {
                if (!it.isNullOrEmpty()) {
                    // An empty emission does not replace the cached list, so the rubric button can
                    // still show the last non-empty rubric.
                    rubrics = it
                }
                println("#### LA RUBRICA ES :${it}")
                if (rubricShownCount <= 0 && !it.isNullOrEmpty()) {
                    val dialog = RubricDialogFragment().apply {
                        arguments = bundleOf("RUBRIC_BUNDLE_KEY" to rubrics, "RUBRIC_PERIOD_BUNDLE_KEY" to period,
                            "RUBRIC_NAME_BUNDLE_KEY" to rubricName)
                    }
                    dialog.show(childFragmentManager, "RUBRIC_DIALOG_FRAGMENT")
                }
                rubricShownCount++
            }
        })

        // The manual open uses the cached rubrics, which stay null if no non-empty rubric has
        // arrived.
        viewDataBinding.rubricLayout.setOnClickListener {
            val dialog = RubricDialogFragment().apply {
                arguments = bundleOf("RUBRIC_BUNDLE_KEY" to rubrics, "RUBRIC_PERIOD_BUNDLE_KEY" to period,
                    "RUBRIC_NAME_BUNDLE_KEY" to rubricName)
            }
            dialog.show(childFragmentManager, "RUBRIC_DIALOG_FRAGMENT")
        }

        viewModel.publicationText.observe(viewLifecycleOwner, Observer {
            publishId = it
        })

        viewModel.text.observe(viewLifecycleOwner, Observer {
            contentText = it
        })

        viewModel.textHtml.observe(viewLifecycleOwner, Observer {
            secondaryContentText = it
        })

        // Retrieve downloaded file
        viewModel.downloadResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                if(loadCount < 1) {
                    loadCount++
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Save the downloaded content and open it
                        downloadFile = File(directoryPath, attachFileName)
                        try {
                            it.byteStream().use { input ->
                                downloadFile.outputStream().use { output -> input.copyTo(output) }
                            }
                        } catch (e: IOException) {
                            println("### ERROR, EL ERROR ES : ${e.message}")
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            openAttachment(this@ReviewHomeworkFragment)
                        }
                    }
                }
            }
        })

        getMyViewModel().answers.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The adapter's items are replaced as a whole, then notifyDataSetChanged redraws
                // every row.
                getMyViewModel().answerAdapter.apply {
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            }
        })

    }

    override fun onAttachSelected(attach: AttachFilesView) {
        println("### EL PREVIEW ES: ${attach.preview}")
        loadCount = 0
        myAttachSelect = attach
        // Strips characters that would break the file path. For example, "Tarea (1): final/v2.pdf"
        // becomes "Tarea 1- final-v2.pdf", and because slashes are replaced the name stays a
        // single file directly under directoryPath.
        attachFileName = (attach.name ?: "").replace("(", "").replace(")", "").replace("$", "")
            .replace("%", "").replace("@", "")
            .replace("#", "").replace(";", "").replace(":", "-").replace("/", "-")
        mimeType = attach.typeFile ?: ""
        downloadAttachFile()
    }

    fun downloadAttachFile() {
        // Null ids are sent as empty strings.
        val publishId = myAttachSelect.publishId ?: ""
        val fileId = myAttachSelect.attach ?: ""
        getMyViewModel().downloadFile(publishId, fileId)
    }

    override fun showPreviewDialog(urlPreview: String?) {
        // A null or empty URL shows nothing.
        urlPreview?.let {
            if(it.isNotEmpty()) {
                val dialog = PreviewFileDialog().apply {
                    arguments = bundleOf("URL_PREVIEW_KEY" to it)
                }
                dialog.show(childFragmentManager, getString(R.string.preview_dialog_fragment))
            }
        }
    }

    override fun onSubmitHomework() {
        println("###EL SIZE DE LA LISTA A ENVIAR ES: ${attachList.size}")
        // The answer screen lists its files as attachment requests.
        val files = ArrayList(attachList.map { AttachRequestView(it.publishId, it.attach, it.routeFile.orEmpty(), it.name.orEmpty(), it.typeFile.orEmpty(), it.bytes, it.resend, null, it.preview, it.preview_url) })
        val bundle = bundleOf("LIST_ATTACH_HW" to files, "exerciseBundleFromReviewHW" to exerciseView,
            "ID_PUB_RES_BUNDLE" to publishId, "STR_CONTENT_BUNDLE" to contentText)
        navController.navigate(R.id.makeHomeworkFragment, bundle)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            REQUEST_PERMISSION_CODE -> {
                // Only the first grant result is checked. On success the download is retried for
                // the attachment still held in myAttachSelect.
                if((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloadAttachFile()
                } else
                {
                    Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()

                }
            }
        }
    }

    companion object {

        /**
         * Matched against the request code in onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_CODE = 777

        const val DEFAULT_INDEX = 0

        /**
         * Open url interest on WebViewFragment
         */
        @JvmStatic
        fun openUrl(reviewHomeworkFragment: ReviewHomeworkFragment, url: String?) {
            val bundle = bundleOf("urlInterest" to url)
            // A null url is passed through in the bundle unchanged.
            reviewHomeworkFragment.navController.navigate(R.id.webViewFragment, bundle)

        }

        /**
         * Open the downloaded attachment file
         */
        @JvmStatic
        fun openAttachment(reviewHomeworkFragment: ReviewHomeworkFragment) {
            val packageManager = reviewHomeworkFragment.requireActivity().packageManager
            val fullPathName = reviewHomeworkFragment.directoryPath + "/" + reviewHomeworkFragment.attachFileName
            val intent2 = Intent(Intent.ACTION_VIEW)
            intent2.type = reviewHomeworkFragment.mimeType
            // First asks whether any installed activity can view the exact MIME type. If one can,
            // the file is opened directly, and otherwise the fallback below narrows the type.
            val resInfo = packageManager.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfo.isNotEmpty()) {
                val intentX = Intent()
                intentX.action = Intent.ACTION_VIEW
                // Parsing the plain path and taking uri.path gives back the file path.
                // FileProvider turns it into a content URI, and if that throws, the parsed path
                // URI is used instead.
                var uri = Uri.parse(fullPathName)
                val file = File(uri.path)
                try {
                    uri = FileProvider.getUriForFile(
                        reviewHomeworkFragment.requireContext(),
                        "pe.cubicol.android.sanfrancisco.fileprovider",
                        file
                    )
                } catch (e: Exception) {
                    println("### ERROR, EL ERROR ES : ${e.message}")
                }
                intentX.setDataAndType(uri, reviewHomeworkFragment.mimeType)
                // The read grant lets the viewer app open the content URI, and NO_HISTORY keeps
                // the viewer off the back stack once it is left.
                intentX.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intentX.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                reviewHomeworkFragment.startActivity(intentX)
            } else {
                when(reviewHomeworkFragment.mimeType) {
                    "image/jpeg", "image/jpg", "image/png", "image/*" -> {
                        reviewHomeworkFragment.mimeType = "image/*"
                    }
                    else -> {
                        reviewHomeworkFragment.mimeType = ""
                    }
                }
                if(reviewHomeworkFragment.mimeType.equals("image/*", ignoreCase = true)) {
                    var uri = Uri.parse(fullPathName)
                    val file = File(uri.path)
                    try {
                        uri = FileProvider.getUriForFile(
                            reviewHomeworkFragment.requireContext(),
                            "pe.cubicol.android.sanfrancisco.fileprovider", file
                        )
                    } catch (e: Exception) {
                        println("### ERROR, EL ERROR ES : ${e.message}")
                    }
                    val localIntent = Intent()
                    localIntent.action = Intent.ACTION_VIEW
                    localIntent.setDataAndType(uri, "image/*")
                    // Setting flags directly replaces any earlier flags and grants the viewer both
                    // read and write access to the URI.
                    localIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    reviewHomeworkFragment.startActivity(localIntent)
                } else {
                    reviewHomeworkFragment.showToast(reviewHomeworkFragment.getString(R.string.noVisorToFile))
                }

            }
        }

    }

    override fun onAnswerClick(teacherAnswer: AnswerTeacherView) {
        // The teacher-answer screen receives both the exercise and the answer that was tapped.
        val bundle = bundleOf("exerciseBundle" to exerciseView, "teacherAnswerBundle" to teacherAnswer)
        navController.navigate(R.id.reviewTeacherAnswerFragment, bundle)
    }

}
