/*
 * Shows a teacher's answer to a homework: its HTML text in a WebView, its date, its attachment
 * list and any rubrics, all read from the fragment arguments, while the view model loads the
 * homework for the student id. Picking an attachment cleans its name and asks the view model to
 * download it. The observed download stream is copied on an IO coroutine into the app's files
 * directory and then opened on the main thread through a FileProvider URI. onAttachSelected, the
 * download observer and openAttachment share loadCount, fileName and fileType, and navController
 * and filesDirPath are set in onFragmentViewReady before links or file writes use them.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.data.SecureStorage
import app.databinding.AbstractExerciseBinding
import app.homework.BackPressCallback
import app.homework.ReviewAnswerNavigator
import app.homework.ReviewAnswersObserver
import app.homework.ReviewContentObserver
import app.homework.ReviewTeacherAnswerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.RubricView
import pe.cubicol.android.sanfrancisco.R
import app.rubric.RubricDialogFragment
import java.io.File
import java.io.IOException

class ReviewTeacherAnswerFragment : BaseFragment<AbstractExerciseBinding, ReviewTeacherAnswerViewModel>(),
        ReviewAnswerNavigator {
    /**
     * Read once, when the fragment is constructed, from the SecureStorage instance that Koin
     * injects.
     */
    val isFeatureEnabled = inject<SecureStorage>().value.isLoadByClassroom()

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Counts how many download responses were written for the current selection, so the observer
     * writes and opens a file at most once until onAttachSelected resets it to zero.
     */
    private var loadCount = 0
    lateinit var navController: NavController

    /**
     * Null when there are no arguments or the key is absent; the homework load is also skipped
     * when the id is empty.
     */
    private val studentId by lazy { arguments?.getString("BUNDLE_STUDENT_ID_PUB") }
    /** The answer shown, reloaded by the main screen. */
    val answerId get() = studentId

    private var cacheFile: File? = null
    lateinit var myAttachSelect: AttachRequestView
    /** The attachment file being written, set by createFileFromResponse. */
    var myFile: File? = null
    /**
     * Holds the rubric list from the arguments only when it is non-empty, so the rubrics button
     * has nothing to show otherwise.
     */
    var rubrics: List<RubricView>? = null

    val loadByFinish by lazy { arguments?.getBoolean("BUNDLE_LOAD_BY_FINISH") }

    val goToEditHm by lazy { arguments?.getBoolean("BUNDLE_GO_TO_EDIT_HM") }

    /**
     * Absolute path of the activity's internal files directory; attachmentFile and openAttachment
     * both build attachment paths from it.
     */
    private var filesDirPath: String = ""
    private var fileName = ""
    private var fileType = ""

    // data-binding variable id of the layout
    override val getBindingVariable: Int
        get() = 92

    override val getLayoutId: Int
        get() = R.layout.fragment_review_teacher_answer

    override val myViewModel: ReviewTeacherAnswerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments

    }


    override fun onFragmentViewReady(view: View) {

        // The files directory is created if missing so that later writes into it have a parent
        // directory.
        val directory = File(requireActivity().filesDir.absolutePath)
        if (!directory.exists()) directory.mkdir()
        filesDirPath = directory.absolutePath

        // nav controller of the activity's navigation host
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressCallback(this)
        )

        myViewModel.setNavigator(this)

        arguments?.let {
            val args = it
            // The cast yields null when the key is missing, in which case neither the binding nor
            // the status bar color is changed.
            val exerciseBundle = args["exerciseBundle"] as ExerciseView?
            exerciseBundle?.let {
                viewDataBinding.setExercise(exerciseBundle)
                viewDataBinding.executePendingBindings()
                (activity as MainActivity).setStatusBarColor2(exerciseBundle.hexColor)
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        studentId?.apply {
            if (this.isNotEmpty()) myViewModel.loadHomework(this)
        }

        // The cast throws if the argument under this key holds some other type.
        arguments?.get("teacherAnswerBundle")?.apply {
            (this as AnswerTeacherView).let {
                myViewModel.date.set(it.date)
                loadWebContent(it.textAppHtml)
                println("### EL CONTENIDO A TRAVES DEL OBSERVER 1:" + it.textAppHtml)

                //DAR TAREA
                it.attach?.apply {
                    // An empty attachment list hides the attachment view; a null list leaves both
                    // the visibility and the LiveData untouched.
                    if (this.isEmpty()) {
                        viewDataBinding.attachViewReview.visibility = View.GONE
                    } else {
                        viewDataBinding.attachViewReview.visibility = View.VISIBLE
                    }
                    myViewModel.attachListLiveData.value = this
                }

            }
        }

        //REGRESAR A VC HOME
        viewDataBinding.go2Home.setOnClickListener {
            navController.navigate(R.id.homeVCFragment)
        }

        //CONSULTAR ARCHIVO DESDE EL PADRE (IMPLEMENTACION DE RECYCLE VIEW)
        myViewModel.getAttachesView().observe(viewLifecycleOwner) { response ->
            if (response != null && loadCount < 1) {
                // Incremented before the coroutine starts, so a second emission arriving while the
                // copy still runs is ignored.
                loadCount++
                /*Handle file from stream*/
                lifecycleScope.launch(Dispatchers.IO) {
                    // A null target means the cleaned name would resolve outside the files
                    // directory, and the download is dropped without writing anything.
                    val target = attachmentFile(fileName) ?: return@launch
                    try {
                        target.outputStream().use { output ->
                            response.byteStream().use { input -> input.copyTo(output) }
                        }
                    } catch (e: IOException) {
                        // A partly written file is deleted on a copy error, so openAttachment is
                        // never started with a truncated file.
                        target.delete()
                        return@launch
                    }
                    // Opening must happen on the main thread because it starts an activity.
                    withContext(Dispatchers.Main) {
                        openAttachment()
                    }
                }
            }
        }

        //VISUALIZAR RUBRICAS
        val rubricList = arguments?.get("RUBRIC_BUNDLE_KEY") as List<RubricView>?
        rubricList?.also {
            it.apply {
                // A non-empty list shows the rubrics button and also opens the rubric dialog right
                // away; an empty list hides the button.
                if (isNotEmpty()) {
                    this@ReviewTeacherAnswerFragment.rubrics = this
                    viewDataBinding.rubricsBtn.visibility = View.VISIBLE
                    RubricDialogFragment().also { rubDialog ->
                        rubDialog.arguments = bundleOf("RUBRIC_BUNDLE_KEY" to rubrics)
                        rubDialog.show(this@ReviewTeacherAnswerFragment.childFragmentManager, "MY_RUBRIC_DIALOG_FRAGMENT")
                    }
                } else viewDataBinding.rubricsBtn.visibility = View.GONE
            }
        }

        // Also covers a missing or null list, which the block above does not touch.
        if (rubricList.isNullOrEmpty()) {
            viewDataBinding.rubricsBtn.visibility = View.GONE
        }

        viewDataBinding.rubricsBtn.setOnClickListener {
            // Does nothing when no non-empty rubric list was stored.
            rubrics?.let { rubList ->
                RubricDialogFragment().also {
                    it.arguments = bundleOf("RUBRIC_BUNDLE_KEY" to rubList)
                    it.show(this@ReviewTeacherAnswerFragment.childFragmentManager, "MY_RUBRIC_DIALOG_FRAGMENT")
                }
            }
        }

        myViewModel.getTextLiveData().observe(
                viewLifecycleOwner,
                Observer(ReviewContentObserver(this))
        )

        myViewModel.getShowHomeworkLiveData().observe(viewLifecycleOwner, Observer(
                ReviewAnswersObserver(this)
        ))
    }

    override fun onAttachSelected(item: AttachRequestView) {
        println("### EL PREVIEW ES: " + item.preview)
        // Resetting to zero lets the next download response for this selection be written and
        // opened.
        loadCount = 0
        myAttachSelect = item
        // Strips brackets and several symbols and turns colons into dashes, so a name like
        // "a(1):b.pdf" becomes "a1-b.pdf".
        fileName = item.name.replace("(", "").replace(")", "")
                .replace("$", "")
                .replace("%", "")
                .replace("@", "")
                .replace("#", "")
                .replace(";", "")
                .replace(":", "-")

        fileType = item.type
        println("### EL TYPE FILE ES: typeFile$")
        downloadAttach()
    }

    private fun downloadAttach() {
        // Missing publish id or attach value are passed as empty strings.
        myViewModel.downloadAttach(myAttachSelect.publishId ?: "", myAttachSelect.attach ?: "")
    }

    /**
     * Resolves the name against the files directory with canonical paths, so segments like ".."
     * are collapsed before the check.
     */
    private fun attachmentFile(name: String): File? {
        val base = File(filesDirPath).canonicalFile
        val target = File(base, name).canonicalFile
        // The path must start with the directory plus a separator: "../x" resolves to the parent
        // and gives null, and a name that resolves to the directory itself also gives null.
        return if (target.path.startsWith(base.path + File.separator)) target else null
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 777) {
            // The download is retried only when the first grant result is granted; an empty result
            // array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[DEFAULT_ZERO] == PackageManager.PERMISSION_GRANTED) {
                downloadAttach()
            } else {
                Toast.makeText(
                        requireContext(),
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebContent(contentToLoad: String?) {
        contentToLoad?.let {
            try {
                viewDataBinding.testView.apply {
                    settings.apply {
                        javaScriptEnabled = true
                        loadWithOverviewMode = true
                        useWideViewPort = true
                    }

                    webChromeClient = WebChromeClient()

                    // Every link tapped in the content is opened in the app's own web view screen,
                    // and returning true keeps this WebView from loading it itself.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            val myIntentUrl = if (request?.url.toString().startsWith("https://")) {
                                request?.url
                            } else {
                                request?.url
                            }
                            navigateToWebView(myIntentUrl.toString())
                            return true
                        }

                        // After loading, injected scripts make images block-level and no wider
                        // than the page, and make iframes and embeds borderless and full width.
                        override fun onPageFinished(view: WebView?, url: String?) {
                            //ejecutar scrip a traves de javascript
                            view?.loadUrl("javascript:document.querySelectorAll('img').forEach(function(element, index){ element.style.display = 'block'; element.style.maxWidth = '100%'; element.style.height = 'auto'; });")
                            view?.loadUrl("javascript:document.querySelectorAll('iframe').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                            view?.loadUrl("javascript:document.querySelectorAll('embed').forEach(function(element, index){ element.style.border = '0px'; element.style.width = '100%'; });")
                            super.onPageFinished(view, url)
                        }
                    }

                    // The HTML is loaded from a string with a null base URL, so relative links in
                    // it have no base to resolve against.
                    loadDataWithBaseURL(
                            null, contentToLoad,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            null
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun navigateToWebView(urlInterest: String) {
        val bundle = bundleOf("urlInterest" to urlInterest)
        navController.navigate(R.id.webViewFragment, bundle)
    }

    fun openAttachment() {
        val pm: PackageManager = requireActivity().packageManager

        // Built from the same directory and cleaned name that the download observer wrote to.
        val pathFile = "$filesDirPath/$fileName"

        //ABRIR CON CUALQUIER VISOR DE TEXTOS
        val myIntent = Intent(Intent.ACTION_VIEW).apply {
            this.type = fileType
        }

        // Checks whether any activity can view the attachment's MIME type before building the real
        // intent.
        val list = pm.queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY)

        if (list.isNotEmpty()) {
            println("### LA LISTA DE PACKAGE es valida :$list")
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
            }
            var uri: Uri = Uri.parse(pathFile)
            val file = File(uri.path)
            try {
                // If FileProvider cannot map the file, the error is printed and the plain path URI
                // is kept for the intent.
                uri = FileProvider.getUriForFile(
                        requireContext(),
                        "pe.cubicol.android.sanfrancisco.fileprovider",
                        file
                )

                println("### EL URI ES : ${uri.path}")
            } catch (e: Exception) {
                println("### ERROR, EL ERROR ES : ${e.message}")
            }
            intent.setDataAndType(uri, fileType)
            // Read permission on the content URI is granted to the viewer app, and no-history
            // keeps the viewer out of the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } else {
            println("### LA LISTA DE PACKAGE es vacia")

            // With no viewer for the exact type, JPEG and PNG types fall back to the generic image
            // type; any other type becomes empty and leads to the toast below.
            fileType = when (fileType) {
                "image/jpeg" -> "image/*"
                "image/jpg" -> "image/*"
                "image/png" -> "image/*"
                "image/*" -> "image/*"
                else -> {
                    ""
                }
            }


            if (fileType.equals("image/*", ignoreCase = true)) {
                println("#### ES UNA IMAGEN")

                var uri: Uri = Uri.parse(pathFile)
                val file = File(uri.path)
                try {
                    uri = FileProvider.getUriForFile(
                            requireContext(),
                            "pe.cubicol.android.sanfrancisco.fileprovider",
                            file
                    )
                } catch (e: Exception) {
                    println("### ERROR, EL ERROR ES : ${e.message}")
                }

                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, "image/*")
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                startActivity(intent)

            } else {
                println("#### ELSE , NO ES UNA IMAGEN")
                // Shown when the type is not an image and no viewer was found for it.
                val noVisorToFileStringId = R.string.noVisorToFile
                showToast(getString(noVisorToFileStringId))
            }
        }
    }
}

// The view model's data under the names this screen reads.
private fun ReviewTeacherAnswerViewModel.getAttachesView() = attachesView
/**
 * The text LiveData is observed by ReviewContentObserver.
 */
private fun ReviewTeacherAnswerViewModel.getTextLiveData() = text
/**
 * Returns the same attachment-list LiveData that the teacher answer's attachments are written to,
 * so ReviewAnswersObserver sees that list too.
 */
private fun ReviewTeacherAnswerViewModel.getShowHomeworkLiveData() = attachListLiveData
/**
 * Lets a MutableLiveData be assigned with set, as with an observable field.
 */
private fun <T> MutableLiveData<T>.set(value: T) { this.value = value }
