/*
 * Handles activity results for MakeHomeworkFragment, with requestType deciding how each untyped
 * result is read: 0 a permission Boolean, 1 an ActivityResult from another app, 2 a gallery Uri,
 * and anything else a camera Boolean. A permission grant resumes the picker stored in the
 * fragment's pickerType, which HomeworkClickListener sets before it asks for permission. Picked
 * content becomes an AttachRequestView that is added both to the fragment's pendingAttachments and
 * to its view model. Camera results read pendingUri, which is stored just before the camera
 * launches, together with the fragment's tempFileName and tempFilePath.
 */
package app.homework

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.download.ContentUriFileCopier
import app.fileutil.FileUtils
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.MakeHomeworkFragment
import pe.com.priririo.cubicol.model.AttachRequestView

/**
 * requestType is fixed for each instance and chooses the cast applied to every result, so a result
 * of any other type throws ClassCastException at that cast.
 */
class ActivityResultHandler(
    private val fragment: MakeHomeworkFragment,
    private val requestType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (requestType) {
            0 -> { // permission (Boolean)
                if (result as Boolean) {
                    // resume the picker that asked for the permission
                    when (fragment.pickerType) {
                        1 -> {
                            fragment.pickerType = 1
                            val intent1 = MakeHomeworkFragment.createPickerIntent(1)
                            fragment.anyFilePicker.launch(intent1)
                        }
                        2 -> fragment.pickFromGallery()
                        3 -> fragment.pickVideo()
                        4 -> {
                            val audioPermission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                                android.Manifest.permission.READ_MEDIA_AUDIO
                            else
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            fragment.checkPermissionThenPick(audioPermission)
                        }
                        5 -> {
                            // The Uri is stored before launching because the camera branch below
                            // receives only a Boolean and takes the Uri from pendingUri.
                            val uri = fragment.createImageUri()
                            fragment.pendingUri = uri
                            fragment.cameraLauncher.launch(uri)
                        }
                    }
                } else {
                    fragment.showToast("Los permisos son necesarios para adjuntar archivos")
                }
            }
            1 -> { // Other app picker
                val activityResult = result as ActivityResult
                // If the picker is cancelled or returns no data Uri, nothing is added and no
                // message is shown.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    val data = activityResult.data?.data
                    if (data != null) {
                        // The content is copied into the app's files under "filesToCopy", and the
                        // attachment keeps that returned path. The name and MIME type are still
                        // read from the original Uri.
                        val filePath = ContentUriFileCopier.copyUriToFilesDir(fragment.requireActivity(), data, "filesToCopy")
                        val fileName = FileUtils.getFileNameWithExtension(fragment.requireContext(), data)
                        val fileType = FileUtils.getMimeType(fragment.requireContext(), data)

                        // A missing name or MIME type becomes an empty string, and every other
                        // constructor argument stays null.
                        val aView = AttachRequestView(
                            null,
                            null,
                            filePath,
                            fileName ?: "",
                            fileType ?: "",
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        // pendingAttachments is the list that HomeworkClickListener turns into
                        // AttachRequest items on send, and the view model receives the same
                        // object.
                        fragment.pendingAttachments.add(aView)
                        fragment.myViewModel.addAttachment(aView)
                    }
                }
            }
            2 -> { // Gallery picker (Uri?)
                val uri = result as Uri?
                if (uri != null) {
                    fragment.viewDataBinding.attachmentOptions.visibility = View.GONE
                    val filePath = ContentUriFileCopier.copyUriToFilesDir(fragment.requireActivity(), uri, "filesToCopy")
                    val fileName = FileUtils.getFileNameWithExtension(fragment.requireContext(), uri)
                    val fileType = FileUtils.getMimeType(fragment.requireContext(), uri)

                    // Unlike the other-app branch, an unknown MIME type falls back to image/jpeg
                    // here.
                    val aView = AttachRequestView(
                        null,
                        null,
                        filePath,
                        fileName ?: "",
                        fileType ?: "image/jpeg",
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    fragment.pendingAttachments.add(aView)
                    fragment.myViewModel.addAttachment(aView)
                } else {
                    fragment.showToast("Selecciona una imagen")
                }
            }
            else -> { // Camera (Boolean)
                // Every requestType other than 0, 1 or 2 lands here. A false result, or a null
                // pendingUri, adds nothing.
                if (result as Boolean) {
                    val uri = fragment.pendingUri
                    if (uri != null) {
                        fragment.viewDataBinding.attachmentOptions.visibility = View.GONE
                        val fileType = FileUtils.getMimeType(fragment.requireContext(), uri)

                        // The name and path come from fields on the fragment rather than from the
                        // Uri, so no copy is made for camera photos.
                        val aView = AttachRequestView(
                            name = fragment.tempFileName,
                            type = fileType ?: "image/jpeg",
                            path = fragment.tempFilePath
                        )
                        fragment.pendingAttachments.add(aView)
                        fragment.myViewModel.addAttachment(aView)
                    }
                }
            }
        }
    }
}
