/*
 * Runs the screen where a student writes and submits a homework answer with attachments.
 * onFragmentViewReady reads the exercise, response id, message text and any existing attachments
 * from the arguments, wires nine views to HomeworkClickListener and registers itself as the view
 * model's navigator. Attachments come from the Activity Result launchers, whose results
 * ActivityResultHandler routes, and from the older onActivityResult codes. Each result sets the
 * shared fields lastPath, fileName and mimeType. onPathSelected or the camera branch then turns
 * them into an AttachRequestView in both pendingAttachments and the view model's adapter.
 * pickerType must be set before a permission-gated pick, and handlePath must exist before any
 * result arrives.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import databinding.HomeworkFragmentBinding
import files.deleteListFilesAfterUpload
import app.homework.ActivityResultHandler
import app.homework.FragmentContract
import app.homework.HomeworkClickListener
import app.homework.MakeHomeworkBackCallback
import app.homework.MakeHomeworkViewModel
import app.files.FileTypePath
import uri.PathSelectionListener
import uri.UriHandler
import util.BindingAdapters

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.domain.entity.AttachDelete
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ExerciseView

import pe.cubicol.android.sanfrancisco.R

/**
 * Acts as the view model's FragmentContract navigator and as the path listener that UriHandler
 * reports back to.
 */
class MakeHomeworkFragment : BaseFragment<HomeworkFragmentBinding, MakeHomeworkViewModel>(),
    FragmentContract, PathSelectionListener,PathSelectionListener.MultipleUriListener {

    companion object {
        /**
         * startActivityForResult in the camera permission branch uses this code, and
         * onActivityResult matches it to add the captured photo.
         */
        private const val CAMERA_REQUEST_CODE = 888
        /**
         * onActivityResult treats a result under this code as a picked document, reading its uri,
         * MIME type and display name.
         */
        private const val EXTERNAL_PICK_REQUEST_CODE = 111

        const val NO_VALUE = 0

        /** The picker intent of a type, as createPickIntent builds it, for the click and result handlers. */
        fun createPickerIntent(type: Int): Intent = when (type) {
            // Type 1 falls through to the else branch, which gives the same get-content intent for
            // any type that createPickIntent builds for 1.
            2 -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            3 -> Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            4 -> Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
            else -> Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
        }
    }

    override val myViewModel: MakeHomeworkViewModel by viewModel()
    /**
     * Filled from either exercise bundle and passed on unchanged in both navigation bundles.
     */
    private var exercise: ExerciseView? = null
    lateinit var navController: NavController
    private var pickedUri: Uri? = null
    /**
     * Assigned in onFragmentViewReady; a result handled before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var handlePath: UriHandler
    /**
     * Written by createImageFile and read when the camera result under CAMERA_REQUEST_CODE
     * arrives.
     */
    private var photoPath: String? = null
    /**
     * True only when the review bundle is present; onDeleteAttach then records removed server
     * attachments in deletedAttachments.
     */
    var fromReview   = false
    /**
     * Most recent local file path; onPathSelected stores it in the attachment, using "" when it is
     * null.
     */
    private var lastPath : String? = null
    /**
     * mimeType and fileName keep their last values until a later result overwrites them, so each
     * attachment takes whatever the latest pick set.
     */
    private var mimeType : String = ""
    private var fileName : String = ""
    val pendingAttachments = arrayListOf<AttachRequestView>()
    private val attachType: String = ""
    var studentId: String = ""
    var responseId : String = ""
    val deletedAttachments = mutableListOf<AttachDelete>()
    /**
     * Defaults to true and is replaced only from exerciseBundle, where a null value becomes false;
     * goToFinishFragment passes it on.
     */
    private var resVigente = true
    /**
     * Local files resolved from picked uris; goToFinishFragment deletes them all, and a path that
     * could not be resolved is stored as "".
     */
    private val paths = ArrayList<String>()
    var pendingUri: Uri? = null
    /**
     * tempFilePath and tempFileName are set by createImageUri and read by the take-picture and
     * new-pick handlers.
     */
    var tempFilePath: String = ""
    var tempFileName: String = ""

    /**
     * Picker kind as createPickIntent maps it: 1 any file, 2 image, 3 video, 4 audio. The
     * permission paths read it, so callers set it before picking.
     */
    var pickerType = 1
    // The pickers' results go to ActivityResultHandler: 0 a permission, 1 a picked file, 2 a picked image or video, 3 a photo.
    private val videoPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> ActivityResultHandler(this, 2).onActivityResult(uri) }
    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment reaches STARTED. Each result is wrapped in a new
     * ActivityResultHandler.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> ActivityResultHandler(this, 0).onActivityResult(granted) }
    val anyFilePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> ActivityResultHandler(this, 1).onActivityResult(result) }
    private val galleryPicker = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> ActivityResultHandler(this, 2).onActivityResult(uri)
    }
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success -> ActivityResultHandler(this, 3).onActivityResult(success)
    }

    /**
     * Gives the same mapping as the companion's createPickerIntent; types 2 to 4 use a MediaStore
     * ACTION_PICK on the matching external collection.
     */
    private fun createPickIntent(type: Int) = when (type) {
        1 -> Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
        2 -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        3 -> Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        4 -> Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        else -> Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
    }

    // BR variable id bound to the layout
    override val getBindingVariable: Int
        get() = 73

    override val getLayoutId: Int
        get() = R.layout.fragment_make_homework

    /**
     * Makes a fresh jpg under filesDir/filesToCopy and records its path and name. It returns a
     * FileProvider content uri that another app can write to, such as the camera for TakePicture.
     */
    fun createImageUri() : Uri {
        val dirName = requireContext().filesDir.toString() + "/filesToCopy"
        val dir = File(dirName)
        if (!dir.exists()) {
            // mkdir creates only this one level, which is enough because filesDir already exists.
            dir.mkdir()
        }
        val absolutePath = dir.absolutePath

        val fileT = File.createTempFile("temp_file_", ".jpg", File(absolutePath))
        fileT.createNewFile()
        tempFilePath = fileT.absolutePath
        tempFileName = fileT.name

        return FileProvider.getUriForFile(requireActivity().applicationContext, "pe.cubicol.android.sanfrancisco.fileprovider", fileT)
    }

    /**
     * From API 33 the system photo picker needs no runtime permission. Older versions go through
     * READ_EXTERNAL_STORAGE, which launches only if pickerType is 2 to 4.
     */
    fun pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            checkPermissionThenPick(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun pickVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            videoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType("video/*")))
        } else {
            checkPermissionThenPick(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * When the permission is held, it launches a MediaStore pick through anyFilePicker, so that
     * result reaches ActivityResultHandler index 1. Example: pickerType 3 launches ACTION_PICK on
     * the external video collection. Otherwise it requests the permission, and the answer reaches
     * handler index 0.
     */
    fun checkPermissionThenPick(permission: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            // Only the image, video and audio pickers are launched from here
            val intent = when (pickerType) {
                2 -> createPickIntent(2)
                3 -> createPickIntent(3)
                4 -> createPickIntent(4)
                else -> return
            }
            anyFilePicker.launch(intent)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    /**
     * From API 33, READ_EXTERNAL_STORAGE no longer grants media reads, so audio needs
     * READ_MEDIA_AUDIO.
     */
    private fun pickAudio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissionThenPick(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            checkPermissionThenPick(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Unlike checkPermissionThenPick, this also launches for pickerType 1 and any other value,
     * falling back to the any-file intent.
     */
    private fun onMyPermissionResult(granted: Boolean) {
        if (granted) {
            val intent = createPickIntent(pickerType)
            anyFilePicker.launch(intent)
        } else {
            showToast("Permiso denegado")
        }
    }

    /**
     * A null uri means the picker was closed without a choice. Otherwise lastPath is taken from
     * tempFilePath, not from uriPick, which is only printed along with the derived MIME type.
     */
    private fun onSuccessNewPick (uriPick: Uri?) {
        if (null == uriPick) {
            return
        } else {
            println("## THE URI IS: $uriPick")
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(tempFileName))
            println("### THE MIMETYPE IS: $mime")
            lastPath = tempFilePath
            handlePath.handleImage(this)
        }
    }

    /**
     * TakePicture reports true only when the camera saved to the uri it was launched with. The
     * file at tempFilePath is then handed to handleImage.
     */
    private fun onSuccessTakePicture(success: Boolean) {
        if (success) {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(tempFileName))
            println("### THE MIMETYPE IS: $mime")
            lastPath = tempFilePath
            handlePath.handleImage(this)
        }
    }

    override fun onFragmentViewReady(view: View) {

        // The pattern gives the day, the full month name in the default locale and the year,
        // joined by hyphens; postValue delivers it to the view model's LiveData.
        val currentDate = SimpleDateFormat("dd-MMMM-yyyy").format(Calendar.getInstance().time)
        myViewModel.mutableDate.postValue(currentDate.toString())

        // Indices 0 to 8 tell the one HomeworkClickListener class which of the nine views was
        // tapped.
        viewDataBinding.map1.setOnClickListener(HomeworkClickListener(this, 0))
        viewDataBinding.map2.setOnClickListener(HomeworkClickListener(this, 1))
        viewDataBinding.map3.setOnClickListener(HomeworkClickListener(this, 2))
        viewDataBinding.map4.setOnClickListener(HomeworkClickListener(this, 3))
        viewDataBinding.map5.setOnClickListener(HomeworkClickListener(this, 4))
        viewDataBinding.homeworkSubmitBtn.setOnClickListener(HomeworkClickListener(this, 5))
        viewDataBinding.homeworkCancelBtn.setOnClickListener(HomeworkClickListener(this, 6))
        viewDataBinding.attachSdCard.setOnClickListener(HomeworkClickListener(this, 7))
        viewDataBinding.attachDrive.setOnClickListener(HomeworkClickListener(this, 8))

        // Created here, before any picker can return, because every result path ends in
        // handlePath.
        handlePath = UriHandler(requireContext(), this)

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val callback = MakeHomeworkBackCallback(this)
        // Bound to viewLifecycleOwner, so the back callback is removed when this view is
        // destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
        myViewModel.setNavigator(this)
        // The cast is nullable, so a missing key gives null, but a value of another type would
        // throw ClassCastException.
        val arg = arguments?.get("exerciseBundle") as ExerciseView?
        if (arg != null) {

            exercise = arg
            studentId = arg.id ?: ""
            viewDataBinding.exercise = arg
            viewDataBinding.executePendingBindings()
            resVigente = arg.resVigente ?: false
        }

        val resId = arguments?.getString("ID_PUB_RES_BUNDLE")

        if (resId!=null){
            responseId = resId
            println("###EL ID DE LA RESPUESTA ES: $resId")
        }
        val bundleStr = arguments?.getString("STR_CONTENT_BUNDLE")
        if(bundleStr!=null){
            myViewModel!!.mutableMessage.postValue(bundleStr)
        }

        // This bundle is read after exerciseBundle, so if both are present it wins for exercise
        // and studentId, while resVigente keeps the earlier value.
        val argReview = arguments?.get("exerciseBundleFromReviewHW") as ExerciseView?
        if (argReview != null) {

            exercise = argReview
            studentId = argReview.id ?: ""
            fromReview = true
            viewDataBinding.exercise = argReview
            viewDataBinding.executePendingBindings()
        }

        // Existing attachments go only into the adapter, not into pendingAttachments;
        // notifyDataSetChanged redraws the whole list.
        val attachList = arguments?.get("LIST_ATTACH_HW") as MutableList<AttachRequestView>?
        if(attachList != null){
            println("## EL SIZE DE ATTACH ES :" + attachList.size)
            myViewModel.attachmentAdapter.apply {
                this.attachments.addAll(attachList)
                notifyDataSetChanged()
            }

        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun goToReviewHomework() {
        showToast("Tarea actualizada")
        println("### GO TO REVIEW HOMEWORK")
        println("### GO TO REVIEW HOMEWORK " + exercise.toString())
        // BUNDLE_GO_TO_EDIT_HM set to true is passed along with the student id and exercise to the
        // review screen.
        val bundle = bundleOf(
            "BUNDLE_STUDENT_ID_PUB" to studentId,
            "exerciseBundle" to exercise,
            "BUNDLE_GO_TO_EDIT_HM" to true
        )
        navController.navigate(R.id.reviewTeacherAnswerFragment, bundle)
    }

    override fun goToFinishFragment(totalTime: String) {
        println("#### LA HORA DE RESPUESTA OBTENIDA ES : $totalTime")

        // Starts deleting the copied local files on lifecycleScope and then navigates without
        // waiting for the deletion to finish.
        deleteListFilesAfterUpload(lifecycleScope, paths)
        val bundle = bundleOf(
            "TIME_RESPONSE_HM_BUNDLE" to totalTime,
            "RES_VIG_BUNDLE" to resVigente,
            "exerciseBundle" to exercise
        )
        navController.navigate(R.id.finishFragment, bundle)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name holds the date and seconds only, but createTempFile adds random digits, so two
        // photos in the same second still get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_ss", Locale.getDefault()).format(Date())
        // getExternalFilesDir can return null, and createTempFile then uses the default temporary
        // directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",   /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        ).apply {
            photoPath = absolutePath
            println("### LA RUTA DE LA FOTO TOMADA ES: $photoPath")
        }
    }

    /**
     * The pathOz argument is not used; the attachment is built from the lastPath, fileName and
     * mimeType fields as the latest result left them.
     */
    override fun onPathSelected(pathOz: FileTypePath) {
        val newAttach = AttachRequestView(null,null,lastPath ?: "",fileName,mimeType,null,null,null,null,null)
        pendingAttachments.add(newAttach)
        myViewModel.addAttachment(newAttach)

    }

    override fun onToastMessage(msg: String) {
        showToast(msg)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 222 leads to the camera. It launches only when some activity resolves
        // ACTION_IMAGE_CAPTURE and the target file could be created; otherwise nothing happens.
        if (requestCode == 222) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                println("#### OPEN CAMERA")
                Intent( MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                    // Ensure that there's a camera activity to handle the intent
                    takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                        // Create the File where the photo should go
                        val photoFile: File? = try {
                            createImageFile()
                        } catch (ex: IOException) {
                            // Error occurred while creating the File
                            null
                        }
                        // Continue only if the File was successfully created
                        photoFile?.also {
                            val photoURI: Uri = FileProvider.getUriForFile(
                                requireContext(),
                                "pe.cubicol.android.sanfrancisco.fileprovider",
                                it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)

                            // fileName is set right after the launch, which returns before the
                            // photo exists, so the name is ready when onActivityResult runs.
                            fileName = it.name
                        }

                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == 777) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // attachType is compared case-insensitively against each picker name to pick the
                // launcher.
                if(attachType.equals("ANY_FILE",true)) {
                    pickerType = 1
                    val intent = createPickIntent(pickerType)
                    anyFilePicker.launch(intent)
                } else if(attachType.equals("GALLERY",true)) {
                    pickFromGallery()
                }
                else if(attachType.equals("AUDIO",true)){
                    pickAudio()
                }
                else if(attachType.equals("VIDEO",true)){
                    pickVideo()
                }

            } else {
                showToast(getString(R.string.permission_denied))
            }
        }

    }

    /**
     * A successful result is only logged; a cancelled one shows a toast and nothing else happens.
     */
    private fun onMyActivityResul(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                println("## THE DATA IS: $data")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            showToast("Captura cancelada")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            BitmapFactory.decodeFile(photoPath)
            // The MIME type comes from the file extension: a name ending in .jpg gives jpg, which
            // gives image/jpeg. An unknown extension leaves it as "".
            mimeType = MimeTypeMap.getFileExtensionFromUrl(fileName)?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
            } ?: ""

            val newAttach = AttachRequestView(null,null,photoPath ?: "",fileName,mimeType,null,null,null,null,null)

            pendingAttachments.add(newAttach)
            myViewModel!!.addAttachment(newAttach)
        }

        if (requestCode == EXTERNAL_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pickedUri = data?.data

            // The non-null assertion throws if the result carried no data uri.
            mimeType = requireActivity().contentResolver.getType(data?.data!!).toString()
            println("## EL TIPE ES: " + mimeType)

            val contentResolver = requireActivity().contentResolver

            // Asks only for DISPLAY_NAME, so column 0 is the name; a null cursor or an empty
            // result throws here.
            val cursor = contentResolver.query(pickedUri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
            cursor.moveToFirst()
            fileName = cursor.getString(0)
            cursor.close()

            data.data?.let { handlePath.handleUri(it) }

            data.data?.let {
                // The resolved local path becomes lastPath and is kept in paths so
                // goToFinishFragment can delete it after upload.
                val path = BindingAdapters.getPathFromUri(requireContext(),lifecycleScope,it)
                lastPath = path
               paths.add(path ?: "")
            }

        }
    }

    override fun onDeleteAttach(item: AttachRequestView, position: Int) {
        println("## DELETE FILE CLICK")
        // A removed file is not sent either.
        pendingAttachments.remove(item)
        // In review mode the server attach id, or "" when it is null, is kept so the view model
        // can delete it on submit. Both branches remove the adapter row by position.
        if(fromReview) {
            val deletedAttach = AttachDelete(item.attach ?: "")
            myViewModel.attachmentAdapter.apply {
                this.attachments.removeAt(position)
                notifyDataSetChanged()
            }
            deletedAttachments.add(deletedAttach)
        } else{
            myViewModel.attachmentAdapter.apply {
                this.attachments.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }
}
