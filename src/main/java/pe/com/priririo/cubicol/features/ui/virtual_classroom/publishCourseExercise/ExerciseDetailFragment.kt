/*
 * Shows the detail screen of one course publication built from navigation arguments, and fetches,
 * saves and opens its attached files. onViewCreated fills the bound layout from a calendar entry
 * and/or an exercise bundle, and chooses the visible action sections from the exercise type. It
 * opens the rubric dialog when rubrics were passed, and wires click listeners and view-model
 * observers. Picking an attachment runs showAttachedFiles, which stores the selected item, its
 * cleaned file name and its MIME type in fields. showDownload then writes the response body under
 * that name in the app files directory, and openFile rebuilds the same path to launch a viewer. A
 * separate path hands the same URL and name to the system DownloadManager once a permission result
 * arrives.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise

import pe.com.priririo.cubicol.features.base.getMyViewModel
import androidx.navigation.Navigation
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import app.classroom.callbacks.AttachmentView
import app.classroom.callbacks.DownloadCompleteReceiver
import app.classroom.callbacks.ExerciseBackPressedCallback
import app.classroom.callbacks.ExerciseButtonClickListener
import app.classroom.callbacks.ExerciseDetailClickListener
import app.classroom.callbacks.ExerciseDetailViewModel
import app.classroom.callbacks.ExerciseExamListObserver
import app.classroom.callbacks.ExternalLinkWebViewClient
import app.classroom.callbacks.contentList
import app.classroom.callbacks.fetchFileDownload
import app.classroom.callbacks.fetchGalriTiaSelect
import app.classroom.callbacks.fetchRecordClassroom
import app.classroom.callbacks.items
import app.classroom.callbacks.setAttachedFiles
import app.data.SecureStorage
import app.databinding.ExerciseBinding2
import app.rubric.RubricDialogFragment
import dialogs.CallbackHolder
import dialogs.DialogCallback
import dialogs.LoadingDialogFragment
import icons.IconFontManager
import app.extensions.openMeetingLink
import filepreview.PreviewFileDialog
import forum.ForumCommentsDialog
import kotlin.jvm.internal.Ref

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.widget.calendar.TextDrawable
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.ClassroomRecordView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.RubricView
import pe.cubicol.android.sanfrancisco.R

/**
 * Serves as the view model's navigator and as the attachment callback target. The listener and
 * observer helpers it creates all receive this fragment, so their actions come back through its
 * public and overridden methods.
 */
class ExerciseDetailFragment : BaseFragment<ExerciseBinding2, ExerciseDetailViewModel>(), AttachmentView, DialogCallback {

    private lateinit var dialogLoadingDialog: LoadingDialogFragment
    /**
     * The file written by showDownload. Only that method assigns it, so it stays unset until a
     * download has started.
     */
    private lateinit var myFile: File
    /**
     * The attachment chosen in showAttachedFiles. showDownload reads its name and byte count, so
     * showDownload must not run before showAttachedFiles has assigned it, or the lateinit access
     * throws.
     */
    private lateinit var myAttachSelect: AttachFilesView
    /**
     * Absolute path of the app files directory. It is set in onFragmentViewReady, and openFile
     * joins it with fileName to find the downloaded file.
     */
    private var filesDirPath: String = ""
    /**
     * These three fields are filled by showAttachedFiles for the latest attachment.
     * onRequestPermissionsResult and openFile read them later, and openFile can overwrite
     * mimeType.
     */
    private var downloadUrl: String = ""
    private var fileName: String = ""
    private var mimeType: String = ""
    var extraText: String = ""
    var subtitle: String = ""
    var rubricName: String? = null
    var publicationId: String = ""
    private var exercise: ExerciseView? = null
    val preferences: SecureStorage by inject()
    private val viewModel: ExerciseDetailViewModel by viewModel()
    var rubrics: List<RubricView>? = null
    var period: PeriodView? = null
    lateinit var navController: NavController
    /**
     * Read once, lazily, from the arguments. getBoolean returns false for a missing key, and the
     * value is null only when there are no arguments; in both cases the forum section stays
     * hidden.
     */
    private val forumAnswered: Boolean? by lazy { arguments?.getBoolean("BUNDLE_FORUM_ANSWERED") }
    /**
     * The id returned by DownloadManager.enqueue in downloadFile; it is zero until a download has
     * been enqueued.
     */
    var downloadId: Long = 0
    var isEnabled: Boolean = true

    /**
     * Prepares state that later callbacks need: the files directory (created with mkdir if
     * missing), its path for openFile, the navigator link in the view model, and the loading
     * dialog. showLoadingDialog2 uses that dialog, which is lateinit and would throw if shown
     * before this runs.
     */
    override fun onFragmentViewReady(view: View) {
        val file = File(requireActivity().filesDir.absolutePath)
        if(!file.exists()){
            file.mkdir()
        }
        filesDirPath = file.absolutePath
        viewModel.setNavigator(this)
        dialogLoadingDialog = LoadingDialogFragment()
        CallbackHolder(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("### ONVIEWCREATED EXERCIDE DETAIL")
        // The host controller found here is used by hideFileList and setRecordChecked to move to
        // other destinations.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        //Back Button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ExerciseBackPressedCallback(this))

        // Results of loadGalriTiaSelect arrive here. The observer is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        viewModel.galriTiaSelectResult.observe(viewLifecycleOwner,
            Observer(ExerciseExamListObserver(this))
        )

        // An answered forum shows the fourth section with a fixed tint, the same look that
        // showForumDialog's callback sets after answering.
        if(forumAnswered == true) {
            viewDataBinding.sectionFour.visibility = View.VISIBLE
            viewDataBinding.sectionFour.background.setTint(Color.parseColor("#05CD9D"))
        }else {
            viewDataBinding.sectionFour.visibility = View.GONE
        }

        // Fills the header texts and colors from a calendar entry when one was passed. parseColor
        // throws IllegalArgumentException for a string that is not a color, so hexColor must hold
        // a valid color such as "#05CD9D".
        val calPub = arguments?.get("CALENDAR_BUNDLE") as CalendarPublicationView?
        if(calPub != null){
            val icon = calPub.icon_onlineClass
            calPub.publication.let { publicationId = calPub.publication }
            viewDataBinding.secondaryText = calPub.title
            viewDataBinding.primaryText = calPub.fecPub
            viewDataBinding.subtitleText.text = calPub.typeDes

            viewDataBinding.actionIcon.background.setTint(Color.parseColor(calPub.hexColor))
            viewDataBinding.sectionThree.background.setTint(Color.parseColor(calPub.hexColor))

            (activity as MainActivity).setStatusBarColor2(calPub.hexColor)

            viewDataBinding.footerOne.text = calPub.dateEntryClassParsed
            viewDataBinding.footerTwo.text = calPub.durationOnlineClass
            // The online-class code picks one of three meeting-service icons; any other value
            // leaves the image as the layout defines it.
            when(calPub.icon_onlineClass){
                "1" -> viewDataBinding.middleImage.setImageResource(R.drawable.ic_zoom)
                "2" -> viewDataBinding.middleImage.setImageResource(R.drawable.ic_google_meet)
                "3" -> viewDataBinding.middleImage.setImageResource(R.drawable.ic_teams)
            }
        }

        // This branch runs after the calendar one, so when both bundles are present the exercise's
        // title, date, subtitle and colors replace the calendar's.
        val data = arguments?.get("exerciseBundle") as ExerciseView?
        if(data != null){

            val am = requireContext().assets
            // Stores the online-class icon code in secure storage, or an empty string when the
            // code is absent.
            preferences.setIconOnlineClass(data.icon_onlineClass ?: "")

            println("### TIPO PUB: ${data.type}")
            println("### TIPO PUB: ${data.seeRecordClassroom}")

            // Only a type "Y" publication whose seeRecordClassroom is "S" (both case-insensitive)
            // requests class recordings. The recordClassResult observer at the end of this method
            // adds their result to the content list.
            if(data.type.equals("Y", true) && data.seeRecordClassroom.equals("S", true)){
                println("### TIPO PUB: EJECUTANDO")
                val id = data.id ?: ""
                viewModel.fetchRecordClassroom(id)
            }

            exercise = data
            //Set icon
            IconFontManager.getInstance().init(am)
            // Draws the icon-font glyph for finalIconName as a drawable. The font manager is
            // initialized with the assets first, so getTypeface and getIcon have a font to read.
            val drawable =
                TextDrawable(requireContext())
            drawable.typeface = IconFontManager.getInstance().getTypeface()
            drawable.text = IconFontManager.getInstance().getIcon(data.finalIconName) // icon name here
            drawable.setTextColor(Color.parseColor(data.hexColorText))
            viewDataBinding.leftImage.setBackgroundColor(Color.parseColor(data.hexColorText))
            // Drawable alpha runs from 0 to 255, so 5 leaves the text color as a faint wash behind
            // the glyph.
            viewDataBinding.leftImage.background.alpha = 5

            viewDataBinding.leftImage.setImageDrawable(drawable)
            println("### FONT AWE: ${data.finalIconName}")
            println("### FONT AWE: ${data.hexColor}")

            val icon = data.icon_onlineClass
            viewDataBinding.secondaryText = data.title
            viewDataBinding.primaryText = data.dateForCourseWorkDetail
            viewDataBinding.subtitleText.text = data.typeDesc

            viewDataBinding.actionIcon.background.setTint(Color.parseColor(data.hexColor))
            viewDataBinding.sectionFive.background.setTint(Color.parseColor(data.hexColor))
            viewDataBinding.sectionThree.background.setTint(Color.parseColor(data.hexColor))

            (activity as MainActivity).setStatusBarColor2(data.hexColor)
            // The exercise is also bound as a layout variable. executePendingBindings applies it
            // now instead of on the next frame, so the bound views are filled before the
            // visibility changes below.
            viewDataBinding.exercise = data
            viewDataBinding.executePendingBindings()
            // publicationId falls back to an empty string when the exercise has no id.
            data.id.let { publicationId = data.id ?: "" }

            // Type codes choose the action sections: "Y" shows section one, "Z" shows section
            // three and "R" shows section five, and each is hidden otherwise. For example, type
            // "Z" leaves only section three of these three visible.
            if(data.type.equals("Y", true)) viewDataBinding.sectionOne.visibility = View.VISIBLE
            else viewDataBinding.sectionOne.visibility = View.GONE
            if(data.type.equals("Z", true)) viewDataBinding.sectionThree.visibility = View.VISIBLE
            else viewDataBinding.sectionThree.visibility = View.GONE

            // This block can only make section six visible, and only for type "A" with answer "S"
            // and answered false. In every other case section six keeps its layout visibility.
            if(data.type.equals("A", true)){
                if(data.answer.equals("S", true)){
                    if(data.answered == false)
                        viewDataBinding.sectionSix.visibility = View.VISIBLE
                }
            }

            if(data.type.equals("R", true))
                viewDataBinding.sectionFive.visibility = View.VISIBLE
            else viewDataBinding.sectionFive.visibility = View.GONE
        }

        // The rubric name and period are stored whether or not any rubrics were passed. A
        // non-empty list also reveals the right image and opens the rubric dialog right away with
        // all three values.
        rubricName = arguments?.getString("RUBRIC_NAME_BUNDLE_KEY")
        period = arguments?.get("RUBRIC_PERIOD_BUNDLE_KEY") as PeriodView?
        val rubricList = arguments?.get("RUBRIC_BUNDLE_KEY") as List<RubricView>?
        if(!rubricList.isNullOrEmpty()){
            rubrics = rubricList
            viewDataBinding.rightImage.visibility = View.VISIBLE
            val rubricDialogFragment = RubricDialogFragment()
            rubricDialogFragment.arguments = bundleOf(
                "RUBRIC_BUNDLE_KEY" to rubrics,
                "RUBRIC_PERIOD_BUNDLE_KEY" to period,
                "RUBRIC_NAME_BUNDLE_KEY" to rubricName
            )
            rubricDialogFragment.show(childFragmentManager, "MY_RUBRIC_DIALOG_FRAGMENT")
        }
        if(rubricList.isNullOrEmpty()) viewDataBinding.rightImage.visibility = View.GONE

        // The attachments are copied into a fresh ArrayList before going to the view model. The
        // list is empty when there is no exercise or no document list.
        val _attachedFiles: List<AttachFilesView> = data?.list_documents ?: ArrayList()
        val attachedFiles = ArrayList<AttachFilesView>().apply { addAll(_attachedFiles) }
        viewModel.setAttachedFiles(attachedFiles)
        // The integer given to each listener tells the shared listener class which view it serves.
        // data may be null here when no exercise was passed.
        viewDataBinding.iconView.setOnClickListener(ExerciseDetailClickListener(this, 0))
        viewDataBinding.sectionSix.setOnClickListener(ExerciseButtonClickListener(data, this, 0))
        // The exercise HTML is rendered with JavaScript on and a null base URL. Any exception
        // while configuring or loading is swallowed, so the listeners set below are still
        // attached.
        data?.textAppHtml?.let {
            try {
                viewDataBinding.contentWebView.settings.javaScriptEnabled = true
                viewDataBinding.contentWebView.settings.loadWithOverviewMode = true
                viewDataBinding.contentWebView.settings.useWideViewPort = true
                viewDataBinding.contentWebView.webChromeClient = WebChromeClient()
                viewDataBinding.contentWebView.webViewClient = ExternalLinkWebViewClient()
                viewDataBinding.contentWebView.loadDataWithBaseURL(
                    null,
                    it,
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
            } catch (e: Exception) {
            }
        }
        viewDataBinding.sectionTwo.setOnClickListener(ExerciseDetailClickListener(this, 1))
        viewDataBinding.sectionFive.setOnClickListener(ExerciseButtonClickListener(data, this, 1))
        viewDataBinding.sectionThree.setOnClickListener(ExerciseButtonClickListener(data, this, 2))
        viewDataBinding.rightImage.setOnClickListener(ExerciseDetailClickListener(this, 2))

        // Recording results come from the fetch started above; a null result is ignored.
        viewModel.recordClassResult.observe(viewLifecycleOwner) { result ->
           result?.let {
               viewModel.contentList.addList(it)
           }
        }
    }

    /**
     * Opens the preview dialog only for a non-null, non-empty URL; otherwise nothing happens.
     */
    override fun showSuccess(url: String?) {
        if(url != null && url.isNotEmpty()){
            val dialog = PreviewFileDialog()
            dialog.arguments = bundleOf("URL_PREVIEW_KEY" to url)
            dialog.show(childFragmentManager, getString(R.string.preview_dialog_fragment))
        }
    }

    override val myViewModel: ExerciseDetailViewModel get() {
        return viewModel
    }

    /**
     * Acts on a class recording. A checked item with icon "1" opens the video preview destination,
     * and any other checked item opens the file preview dialog. An unchecked item whose icon is
     * not "1" opens its URL through the browser selector. Every action requires a non-empty URL.
     */
    override fun setRecordChecked(checked: Boolean, item: ClassroomRecordView) {
        when (checked) {
            true -> {

                if(item.icon == "1"){
                    if (item.url.isNotEmpty()) {
                        navController.navigate(R.id.videoPreviewFragment, bundleOf("BUNDLE_VIDEO_RECORD_CLASSROOM" to item.url))
                    }
                } else {
                    if(item.url.isNotEmpty()){
                        val dialog = PreviewFileDialog()
                        dialog.arguments = bundleOf("URL_PREVIEW_KEY" to item.url)
                        dialog.show(childFragmentManager, getString(R.string.preview_dialog_fragment))
                    }
                }

            }
            else -> {

                if(item.icon == "1"){
                    if (item.url.isNotEmpty()) {

                    }
                } else {
                    if(item.url.isNotEmpty()){

                        // makeMainSelectorActivity builds an ACTION_MAIN intent whose selector
                        // targets the browser category, and the recording URL is set as that
                        // intent's data.
                        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                        selectorIntent.data = Uri.parse(item.url)

                        startActivity(selectorIntent)
                    }
                }
            }
        }
    }

    /**
     * Passes the request through to the view model. The result reaches the galriTiaSelectResult
     * observer registered in onViewCreated.
     */
    fun loadGalriTiaSelect(period: String, idAssign: String, useCoroutine: Boolean) {
        getMyViewModel().fetchGalriTiaSelect(period, idAssign, useCoroutine)
    }

    /**
     * Writes the response body to the app files directory on the IO dispatcher, under a cleaned
     * version of the selected attachment's name, then opens the file.
     */
    override fun showDownload(stream: ResponseBody) {
        lifecycleScope.launch(Dispatchers.IO) {
            getMyViewModel().showLoadingBG(true)
            // Create filePath if not exists
            val path = requireActivity().filesDir.absolutePath
            val file = File(path)
            if (!file.exists()) {
                file.mkdir()
                Log.d("MYTAG", "Created a new directory for PDF")
            }
            // Cleaning removes parentheses and the characters $ % @ # ;, turns colons into
            // hyphens, and keeps only the last path segment. For example, "Unit (1): quiz.pdf"
            // becomes "Unit 1- quiz.pdf" and "docs/x.pdf" becomes "x.pdf". The steps match
            // showAttachedFiles, so openFile finds the same file.
            var splitNameFile = (myAttachSelect.name ?: "").replace("(", "", false)
            splitNameFile = splitNameFile.replace(")", "", false)
            splitNameFile = splitNameFile.replace("$", "", false)
            splitNameFile = splitNameFile.replace("%", "", false)
            splitNameFile = splitNameFile.replace("@", "", false)
            splitNameFile = splitNameFile.replace("#", "", false)
            splitNameFile = splitNameFile.replace(";", "", false)
            splitNameFile = splitNameFile.replace(":", "-", false)
            splitNameFile = File(splitNameFile).name

            myFile = File(file.absolutePath, splitNameFile)
            // This check stops any name that still points outside the directory. A name of ".."
            // survives the cleaning and resolves above the files directory, so the coroutine ends
            // with the loading state cleared and nothing written.
            if (myFile.canonicalFile.parentFile != file.canonicalFile) {
                getMyViewModel().showLoadingBG(false)
                return@launch
            }
            var input: InputStream? = null
            var output: FileOutputStream? = null
            var completed = false
            try {
                // The buffer is sized from the attachment's declared byte count. A size of 2048
                // gives a 2048-byte buffer, and a null size gives a 1-byte buffer, which still
                // copies the file one byte per read; a larger file is read in DEFAULT_BUFFER_SIZE
                // chunks.
                val buff = ByteArray((myAttachSelect.bytes?.toInt() ?: 1).coerceIn(1, DEFAULT_BUFFER_SIZE))
                val contentLength = stream.contentLength()
                input = stream.byteStream()
                output = FileOutputStream(myFile)
                // Copies until read returns -1 at the end of the stream. Each write takes only the
                // bytes actually read, which can be fewer than the buffer size.
                while (true) {
                    val read = input.read(buff)
                    if (read == -1) {
                        break
                    }
                    output.write(buff, 0, read)
                }
                output.flush()
                // completed is set only after the loop and the flush finish, so an IOException
                // leaves it false.
                completed = true
            } catch (e: IOException) {
            } finally {
                // The loading state is cleared when byteStream() returned a stream; the file is
                // opened only when the whole stream was copied, so a copy stopped by an IOException
                // is not opened.
                input?.let {
                    it.close()
                    getMyViewModel().showLoadingBG(false)
                    if (completed) withContext(Dispatchers.Main) {
                        try {
                            openFile(this@ExerciseDetailFragment)
                        } catch (e: Exception) {
                        }
                    }
                }
                output?.close()
            }
        }
    }

    /**
     * Opens the forum dialog with the available flag false; clearAttachments opens the same dialog
     * with the flag true.
     */
    override fun showWarning(url: String?) {
        showForumDialog(false)
    }

    /**
     * Shows the given string as a toast.
     */
    override fun showUrl(url: String) {
        showToast(url)
    }

    /**
     * Hands the string to the activity's openMeetingLink extension.
     */
    override fun showAttachmentError(error: String) {
        requireActivity().openMeetingLink(error)
    }

    /**
     * Showing is skipped when the shared loading dialog is already added, so the same fragment is
     * not added twice. Hiding calls dismiss directly, and any exception from either call is
     * swallowed.
     */
    fun showLoadingDialog2(show: Boolean) {
        try {
            if (show) {
                if(!dialogLoadingDialog.isAdded) {
                    dialogLoadingDialog.show(requireActivity().supportFragmentManager, "loadingCustom")
                }
            } else {
                dialogLoadingDialog.dismiss()
            }
        }catch (e: Exception){

        }
    }

    override fun showAttachedFiles(attach: AttachFilesView) {
        myAttachSelect = attach
        downloadUrl = preferences.getUrlExplorerFile() + attach.routeFile
        fileName = (attach.name ?: "").replace("(", "", false)
        fileName = fileName.replace(")", "", false)
        fileName = fileName.replace("$", "", false)
        fileName = fileName.replace("%", "", false)
        fileName = fileName.replace("@", "", false)
        fileName = fileName.replace("#", "", false)
        fileName = fileName.replace(";", "", false)
        fileName = fileName.replace(":", "-", false)
        fileName = File(fileName).name
        mimeType = attach.typeFile ?: ""
        if (mimeType.equals("image/jpeg", true)
            || mimeType.equals("image/jpg", true)
            || mimeType.equals("image/png", true)
            || mimeType.equals("image/gif", true)
        ) {
            mimeType = "image/*"
        }

        getMyViewModel().fetchFileDownload(
            publishId = myAttachSelect.publishId ?: "",
            attachId = myAttachSelect.attach ?: ""
        )
    }

    /**
     * Navigates to the homework screen with the current exercise, which may be null.
     */
    override fun hideFileList() {
        navController.navigate(R.id.makeHomeworkFragment, bundleOf("exerciseBundle" to exercise))
    }

    override fun clearAttachments() {
        showForumDialog(true)
    }

    /**
     * Removes the row at position from the view model's adapter list and redraws the whole list.
     * position must be a valid index, or removeAt throws.
     */
    override fun onAttachRequestChanged(item: AttachRequestView, position: Int) {
        val attachmentAdapter = getMyViewModel().attachRequestAdapter
        attachmentAdapter.items.removeAt(position)
        attachmentAdapter.notifyDataSetChanged()
    }

    /**
     * The dialog's callback marks the forum as answered on this screen: section four is shown with
     * the fixed tint and section six is hidden. The arguments pass the exercise id, resVigente and
     * the exercise itself, each null when no exercise was bound.
     */
    private fun showForumDialog(isAvailable: Boolean) {
        val forumDialog = ForumCommentsDialog {
            viewDataBinding.sectionFour.visibility = View.VISIBLE
            viewDataBinding.sectionSix.visibility = View.GONE
            viewDataBinding.sectionFour.background.setTint(Color.parseColor("#05CD9D"))
        }

        forumDialog.arguments = bundleOf(
            "BUNDLE_ID_PUBLISH_FORUM" to exercise?.id,
            "BUNDLE_RES_VIG_FORUM" to exercise?.resVigente,
            "BUNDLE_AVAILABLE_FORUM" to isAvailable,
            "BUNDLE_EXERCISE_FORUM" to exercise
        )
        forumDialog.show(childFragmentManager, "FORUM_DIALOG_FRAGMENT")
    }

    override val getLayoutId: Int get() {
        return R.layout.fragment_exercise_detail
    }

    override val getBindingVariable: Int get() {
        return 20
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 777 is handled here. A grant starts downloadFile with the URL and name
        // from the last showAttachedFiles call. An empty result array, as when the request is
        // interrupted, is treated as a denial.
        when(requestCode){
            777 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadFile(downloadUrl, fileName)
                } else {
                    Toast.makeText(requireContext(), "Permiso denegado", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Enqueues the URL with the system DownloadManager over Wi-Fi or mobile data, saving it as
     * fileName in the public Downloads folder and notifying when complete. The returned id is kept
     * in downloadId. A DownloadCompleteReceiver registered for ACTION_DOWNLOAD_COMPLETE receives
     * this fragment and a shared boolean holder that starts as true.
     */
    private fun downloadFile(url: String, fileName: String) {
        // The loading dialog shown here stays up until a call to showLoadingDialog2(false).
        showLoadingDialog2(true)
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(fileName)
            .setDescription("Descargando..")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)

        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = manager.enqueue(request)
        val enabled = Ref.BooleanRef()
        enabled.element = true
        val onComplete = DownloadCompleteReceiver(this, enabled)
        requireContext().registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Opens the file saved by showDownload, rebuilding its path from filesDirPath and
         * fileName, which match the directory and cleaned name used when writing. It first queries
         * for activities that handle the MIME type alone, without the file data.
         */
        fun openFile(fragment: ExerciseDetailFragment) {
            val pm = fragment.requireActivity().packageManager
            val filePath = fragment.filesDirPath + "/" + fragment.fileName
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = fragment.mimeType

            val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            // When a handler exists, the file is shared through the FileProvider authority with
            // read permission. If getUriForFile throws, the intent falls back to a URI parsed from
            // the plain path.
            if (list.size > 0) {
                val openFileIntent = Intent()
                openFileIntent.action = Intent.ACTION_VIEW
                var uriFromFile = Uri.parse(filePath)

                val file = File(uriFromFile.path)
                try {
                    uriFromFile = FileProvider.getUriForFile(fragment.requireContext(), "pe.cubicol.android.sanfrancisco.fileprovider", file)
                } catch (e: java.lang.Exception) {
                    val errorMessage = "### ERROR, EL ERROR ES : ${e.message}"
                    println(errorMessage)
                }
                val uriMessage = "## EL NEW URI ES: ${uriFromFile.path}"
                println(uriMessage)
                openFileIntent.setDataAndType(uriFromFile, fragment.mimeType)
                openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(openFileIntent)
            } else {
                println("### LA LISTA DE PACKAGE es vacia")
                fragment.mimeType = when (fragment.mimeType) {
                    "image/jpeg", "image/jpg", "image/png" -> "image/*"
                    "image/*" -> "image/*"
                    else -> ""
                }
                if(fragment.mimeType.equals("image/*", true)){
                    // Builds the image URI the same way as above, keeping the parsed plain-path
                    // URI if getUriForFile throws.
                    var uriFromFile = Uri.parse(filePath)
                    val file = File(uriFromFile.path)
                    try {
                        uriFromFile = FileProvider.getUriForFile(fragment.requireContext(), "pe.cubicol.android.sanfrancisco.fileprovider", file)
                        val uriMessage = "## EL NEW URI ES: ${uriFromFile.path}"
                        println(uriMessage)
                    } catch (e: java.lang.Exception) {
                        val errorMessage = "### ERROR, EL ERROR ES : ${e.message}"
                        println(errorMessage)
                    }
                    val intent2 = Intent()
                    intent2.action = Intent.ACTION_VIEW
                    intent2.setDataAndType(uriFromFile, "image/*")
                    intent2.flags = 3

                    fragment.startActivity(intent2)
                }else {
                    val errorMessage = "### EL TYPE FILE NO ES IMG, ES :${fragment.mimeType}"
                    println(errorMessage)
                    fragment.showToast(fragment.getString(R.string.noVisorToFile))
                }
            }
        }
    }
}
