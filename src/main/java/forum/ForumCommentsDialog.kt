/*
 * Shows the comments of a forum publication and lets the user reply, attach files and open or
 * download attachments. The arguments bundle supplies the publication id, an availability flag and
 * the exercise. onViewCreated wires the buttons, starts a shimmer and calls loadForumAnswer;
 * non-null forumList values go to updateComments, and the listComments observer hides the shimmer
 * and toggles the empty view. Picked files come back through onActivityResult, are copied to the
 * cache and added both to attachments and the view model. downloadAttachment stores name, type and
 * size in fields that onFileDownloaded reads later, so each download response pairs with the most
 * recent downloadAttachment call.
 */
package forum

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import app.databinding.ShimmerListBinding

import filepreview.PreviewFileDialog

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLEncoder

import okhttp3.ResponseBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.BaseDialogFragment
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.ForumCommentView

import app.download.FileUtil
import util.UriHelper
import util.UriPathUtil

/**
 * callbackForumIsAnswer is run once at the end of every onCommentSent, after the answers have been
 * reloaded.
 */
class ForumCommentsDialog(private val callbackForumIsAnswer : () -> Unit) : BaseDialogFragment<ShimmerListBinding, ForumViewModel>(), ForumActionListener{

    /**
     * Read lazily on first access; null only when there are no arguments, in which case
     * loadForumAnswer sends an empty id.
     */
    private val publishId: String? by lazy {
        arguments?.getString("BUNDLE_ID_PUBLISH_FORUM")
    }
    /**
     * getBoolean gives false for a missing key, so this is null only when the arguments bundle
     * itself is null.
     */
    private val isVigente: Boolean? by lazy {
        arguments?.getBoolean("BUNDLE_RES_VIG_FORUM")
    }
    /**
     * False for a missing key and null without arguments; only true shows mainContainer and allows
     * replies.
     */
    private val isAvailable: Boolean? by lazy {
        arguments?.getBoolean("BUNDLE_AVAILABLE_FORUM")
    }
    /**
     * Supplies classroom, course, group and period to loadForumAnswer; with no exercise those go
     * out as empty strings and group as null.
     */
    private val exercise: ExerciseView? by lazy {
        arguments?.get("BUNDLE_EXERCISE_FORUM") as ExerciseView?
    }
    override val myViewModel: ForumViewModel by viewModel()
    var navController: NavController? = null
    /**
     * Set together with replyCommentId in onReplyComment and cleared together in onCommentSent.
     */
    var replyPosition: Int? = null
    var replyCommentId: String? = null
    /**
     * Kept in step with the view model's item list: onActivityResult adds to both, and
     * onRemoveAttach removes from both.
     */
    val attachments = ArrayList<AttachRequestView>()
    var selectedUri: Uri? = null //VARIABLE DE GESTION DE ARCHIVOS
    var mimeType: String = "" //VARIABLE DE GESTION DE ARCHIVOS
    var fileName: String = "" //VARIABLE DE GESTION DE ARCHIVOS
    /**
     * attachName, attachBytes and attachType are written by downloadAttachment and read by
     * onFileDownloaded; a second download started before the first response arrives overwrites
     * them.
     */
    var attachName : String = ""
    var attachBytes : String = ""
    var attachType: String = ""

    /**
     * Every picked file adds one entry, an empty string when the cache copy gave no path;
     * onCommentSent hands the whole list to deleteFilesFromLocalStorage.
     */
    val filePaths = ArrayList<String>() //VARIABLE DE GESTION DE ARCHIVOS
    var attachPath : String? = null //VARIABLE DE GESTION DE ARCHIVOS



    /**
     * Handles only request code 111, which openFilePicker uses, and only when the picker returns
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            selectedUri = data?.data
            val resolver = requireActivity().contentResolver
            // Permission on the URI is taken before it is read for the path, the type and the
            // display name below.
            UriHelper.takePermission(requireContext() , selectedUri)


            val fileUri = selectedUri
            if (fileUri != null) {
                // The path from fetchPath is only printed; the attachment path used later comes
                // from the cache copy below. It is null when fetchPath gives no path, for
                // instance for a downloads document whose descriptor cannot be opened or an
                // authority it does not handle.
                val pathBackup = fetchPath(requireContext(), fileUri)
                println("### EL PATH2 ES: ${pathBackup}")
                // This cache path, not the fetchPath result, is what the new AttachRequestView
                // carries.
                attachPath =
                    FileUtil.copyFileToCacheLocal(
                        requireContext(),
                        lifecycleScope,
                        fileUri
                    )
                filePaths.add(attachPath ?: "")
            }
            // getType can return null; toString then turns it into the text "null".
            mimeType = resolver.getType(data?.data!!).toString()
            // The query asks only for DISPLAY_NAME, so column 0 of the first row is the file name.
            var cursor = resolver.query(selectedUri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
            cursor.moveToFirst()
            fileName = cursor.getString(0)
            cursor.close()

            //LOGICA PARA RELLENAR EL RECYCLER QUE CONTIENE TODOS LOS ARCHIVOS A SUBIR
            val newAttach = AttachRequestView(null, null, attachPath ?: "", fileName, mimeType, null, null, null, false, "")
            attachments.add(newAttach)
            // Adding to the view model as well makes the new file appear in the upload list.
            myViewModel.addItem(newAttach)

            println("### LA LISTA DE ARCHIVOS ES: $attachments")
            println("### EL PATH ES: ${attachPath}")
            println("### EL type ES: ${mimeType}")
            println("### EL curName ES: ${fileName}")




        }
    }

    // Resolves a local path for the picked document, copying it to the cache where needed
    private fun fetchPath(context: Context, uri: Uri): String? {
        // Document URIs are handled by authority; non-document content URIs and file URIs are
        // handled further down, and any other URI gives null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Drive documents are copied into the cache under their URL-encoded display name, so
            // "my file.pdf" is stored as "my+file.pdf".
            if ("com.google.android.apps.docs.storage" == uri.authority
                || "com.google.android.apps.docs.storage.legacy" == uri.authority
            ) {
                val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                returnCursor.getColumnIndex(OpenableColumns.SIZE)
                returnCursor.moveToFirst()
                val name: String = returnCursor.getString(nameIndex)
                val file = File(context.cacheDir, URLEncoder.encode(name, "utf-8"))
                try {
                    val inputStream = context.contentResolver.openInputStream(uri)
                    val outputStream = FileOutputStream(file)
                    // The buffer is capped at 1 MiB (1048576 bytes) and otherwise sized from the
                    // stream's available count.
                    val buffer = ByteArray(Math.min(inputStream!!.available(), 1024 * 1024))
                    inputStream.use { input ->
                        outputStream.use { output ->
                            while (true) {
                                val read = input.read(buffer)
                                // The loop stops on the first read of zero or fewer bytes, which
                                // covers both end of stream (-1) and a zero-length read.
                                if (read <= 0) {
                                    output.flush()
                                    output.close()
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    Log.e("File Size", "Size " + file.length())
                    inputStream.close()
                    Log.e("File Path", "Path " + file.path)
                    Log.e("File Size", "Size " + file.length())
                } catch (e: Exception) {
                    Log.e("Exception", e.message.toString())
                }
                // The catch only logs, so the cache path is returned however the copy ended.
                return file.path
            } else if ("com.android.externalstorage.documents" == uri.authority) {
                // For "primary:Download/a.pdf" the split gives "Download/a.pdf" and the result is
                // the external files dir plus "/Download/a.pdf"; a non-primary id such as "ABCD:x"
                // gives "storage/ABCD/x".
                val documentId = DocumentsContract.getDocumentId(uri)
                val split = documentId.split(":")
                return if ("primary".equals(split[0], ignoreCase = true)) {
                    if (split.size > 1) {
                        "${context.getExternalFilesDir(null)}/${split[1]}"
                    } else {
                        "${context.getExternalFilesDir(null)}/"
                    }
                } else {
                    "storage/" + documentId.replace(":", "/")
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Opens the download read-only and gives null when no descriptor comes back; the
                // copy then goes into the cache in 1024-byte chunks until read returns -1.
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                val fileDescriptor = parcelFileDescriptor.fileDescriptor
                val inputStream = FileInputStream(fileDescriptor)
                val cacheDir = context.cacheDir
                val contentResolver = context.contentResolver
                val returnCursor = contentResolver.query(uri, null, null, null, null)
                val name: String
                if (returnCursor != null) {
                    val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    returnCursor.moveToFirst()
                    name = returnCursor.getString(nameIndex)
                    returnCursor.close()
                } else {
                    // With no cursor there is no name to copy the file under, so no path is given.
                    parcelFileDescriptor.close()
                    return null
                }
                val file = File(cacheDir, URLEncoder.encode(name, "utf-8"))
                val outputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer, 0, 1024)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                return file.path
            } else if ("com.android.providers.media.documents" == uri.authority) {
                val documentId = DocumentsContract.getDocumentId(uri)
                val type = documentId.split(":")[0]
                // The media path is resolved by UriPathUtil.resolvePath.
                return UriPathUtil.resolvePath(context, uri, "app name")
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For Google Photos content URIs the last path segment is returned as the path.
            return if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment!!
            } else {
                UriPathUtil.resolvePath(context, uri, "your app name")
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI already holds a path, so it is returned as is.
            return uri.path!!
        }
        return null
    }

    override val getBindingVariable: Int
        get() = 24

    override val getLayoutId: Int
        get() = R.layout.dialog_fragment_show_comments


    /**
     * Errors from the view model are shown as a toast.
     */
    override fun showError(error: String?) {
        showToast(error)
    }

    override fun onFragmentViewReady(view: View) {
    }

    /**
     * Empties the reply field, drops its focus and hides the keyboard using the view's window
     * token.
     */
    fun clearReplyInput() {
        binding.etReplyText.setText("")
        binding.etReplyText.clearFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun openFilePicker() {
        // Opción para elegir un archivo de cualquier tipo
        val intent = Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
        val chooseFile = Intent.createChooser(intent, "Seleccione un archivo")
        startActivityForResult(chooseFile, 111)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When 777 is granted the picker opens; a denial or an empty result array shows the
        // permission-denied toast instead.
        if (requestCode == 777) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // ColorDrawable(0) gives a transparent background, and -1 is MATCH_PARENT for both width
        // and height, so the dialog fills the window.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window!!.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // redefine BackPressedDispatcher to support onBackPress
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
        )


        // Registers this dialog as the listener that the view model's navigator calls back into.
        myViewModel.setNavigator(this@ForumCommentsDialog)
       publishId?.let { id ->
           println("### EL ID PARA RESPUESTA FORUM ES :"+ id)
       }
       isVigente?.let { }
        isAvailable?.let { available ->
            when(available){
                true ->binding.mainContainer.visibility = View.VISIBLE
                else -> binding.mainContainer.visibility = View.GONE
            }
        }



        println("### CREATE DIALOG")


        // The click hands the reply field to showInputError with error set to true; the dialog
        // does not read the text itself.
        binding.btnSend.setOnClickListener {
            myViewModel.showInputError(
                etReplyText = binding.etReplyText,
                error = true
            )
        }
        binding.ivClearCommentBox.setOnClickListener {
            clearReplyInput()
        }
        binding.ivAttachFile.setOnClickListener {
                openFilePicker()
        }
        // The shimmer runs until the first listComments value arrives.
        binding.shimer.startShimmer()
        loadForumAnswer()
        myViewModel.forumList.observe(viewLifecycleOwner) {
            if (it != null){
                myViewModel.updateComments(it)
            }
        }
       myViewModel.listComments.observe(viewLifecycleOwner) {
            binding.shimer.stopShimmer()
            binding.shimer.visibility = View.GONE

           val result = it
            // A null or empty list shows the empty view; any non-null list, empty or not, is
            // passed to notify.
            val isEmpty = result.isNullOrEmpty()
            if (isEmpty) {
                binding.contentEmptyShow.viewContainer.visibility = View.VISIBLE
            }else { binding.contentEmptyShow.viewContainer.visibility = View.GONE }

            if (result != null) {
                myViewModel.notify(result)

            }
        }


    }



    /**
     * Null or empty URLs are ignored; otherwise the URL goes under "URL_PREVIEW_KEY" to a
     * PreviewFileDialog shown in the child fragment manager.
     */
    override fun openPreview(url : String?) {
        if (url?.isNotEmpty() == true) {
            PreviewFileDialog().apply {
                arguments = bundleOf("URL_PREVIEW_KEY" to url)
                show(this@ForumCommentsDialog.childFragmentManager, this@ForumCommentsDialog.getString(R.string.preview_dialog_fragment))
            }
        }
    }

    override fun onReplyComment(position: Int, comment: ForumCommentView) {
        // Replies are allowed only when isAvailable is true; then position and comment id are
        // stored, the keyboard is forced open and the banner names the commenter.
        if (isAvailable == true) {
            println("### LA POSICION PARA AGREGAR COMENTARIO ES: $position")
            replyPosition = position
            replyCommentId = comment.id
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            binding.etReplyText.requestFocus()
            binding.replyContainer.visibility = View.VISIBLE
            binding.tvReplyTo.text = "Responder a: " + comment.firstName
        }
    }

    override fun onCommentSent(status: String?, comment: ForumCommentView, rpta: Int?) {
        // Order matters here: the picked files are deleted and the adapter is reset before the
        // reply state is cleared, the answers are reloaded and the caller is notified.
        FileUtil.deleteFilesFromLocalStorage(lifecycleScope, filePaths)
        myViewModel.resetAdapterList()
        binding.replyContainer.visibility = View.GONE
        replyPosition = null
        replyCommentId = null
        showToast(status)
        loadForumAnswer()
        rpta?.let { rptId ->
            myViewModel.answerLiked(rptId)
        }
        callbackForumIsAnswer()
    }

    /**
     * The view model drops index i, while attachments drops the item by equality.
     */
    override fun onRemoveAttach(item: AttachRequestView, i: Int) {
        myViewModel.removeItem(i)
        attachments.remove(item)
    }

    override fun downloadAttachment(attach: AttachRequestView) {
        attachName = attach.name
        attachType = attach.type
        // A missing size becomes "1", and missing ids are sent as empty strings.
        attachBytes = attach.bytes ?: "1"
        myViewModel.downloadFile(attach.publishId ?: "" , attach.attach ?: "")
    }

    override fun onFileDownloaded(response: ResponseBody) {
        // Loading is shown only while the response is written to a file; opening it afterwards
        // uses the stored type and name.
        myViewModel.showLoading(true)
        val newFile = FileUtil.createFileFromResponse(
            lifecycleScope,
            requireActivity(),
            attachName,
            attachBytes,
            response
        )
        myViewModel.showLoading(false)
        // Any exception from openFile is caught, so a failed open neither shows an error nor
        // closes the dialog.
        try {
            FileUtil.openFile(
                requireActivity(),
                requireContext(),
                attachType,
                attachName
            )

        }catch (ex: Exception){
            // a file that cannot be opened is ignored
        }

    }

    private fun loadForumAnswer(){
        println("### EJECUTANDO FORO GET RPTA")
        // Missing values become empty strings, except group, which is passed on as null.
        myViewModel.getForumAnswer(
            publishId= publishId ?: "",
            classroom= exercise?.classroom ?: "",
            course= exercise?.course ?: "",
            group= exercise?.finalGroup,
            period= exercise?.period ?: ""
        )
    }

    // The view model's calls, led to this screen's handlers.
    override fun updateComment(comment: String, parentComment: ForumCommentView?, position: Int?) =
        onCommentSent(comment, parentComment ?: ForumCommentView("", "", "", "", comment, null, null), position)

    override fun deleteComment(commentId: Int, parentComment: ForumCommentView?) {
        // Does nothing without a parent comment; when available, the view model's reply target is
        // set before onReplyComment, which checks availability again.
        if (parentComment == null) return
        if (isAvailable == true) {
            myViewModel.replyComment = parentComment
            myViewModel.replyPosition = commentId
        }
        onReplyComment(commentId, parentComment)
    }

    /**
     * The response body is handed to onFileDownloaded, which writes it to a file and opens it.
     */
    override fun showDetails(info: ResponseBody) = onFileDownloaded(info)

    override fun showMessage(message: String) = openPreview(message)

    /**
     * The type value is passed as the index i of onRemoveAttach.
     */
    override fun addAttachment(attach: AttachRequestView, type: Int) = onRemoveAttach(attach, type)

    override fun openAttachment(attachTypeToOpen: AttachRequestView) = downloadAttachment(attachTypeToOpen)

    /**
     * The URL text is shown as a toast through showError.
     */
    override fun openUrl(url: String?) = showError(url)

    /**
     * Null becomes an empty string before the String overload is called; JvmName keeps this
     * String? overload from clashing on the JVM with the String one, since both have the same
     * signature there.
     */
    @JvmName("showToastOrEmpty")
    private fun showToast(msg: String?): Unit = showToast(msg.orEmpty())
}

/** The commenter's name, as the reply banner shows it. */
private val ForumCommentView.firstName get() = alumName
