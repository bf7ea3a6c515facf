/*
 * Handles each click on the homework response screen, with clickFlag fixed for each instance. Flag
 * 0 opens the other-app picker, 1 the keyboard, 2 the attachment panel, and 3 to 6 the audio,
 * video, camera and gallery pickers. Flag 7 sends the response, and any other value navigates up.
 * Picker actions store pickerType on the fragment before they launch anything, so that
 * ActivityResultHandler can resume the same picker after a permission grant. Sending reads the
 * message text and pendingAttachments, refuses a response that has neither, and otherwise builds
 * GetMakeHomeworkUseCase.Params for an update (fromReview) or a new save. The logged-in profile
 * decides userInfo and which result handler is used.
 */
package app.homework

import pe.com.priririo.cubicol.features.base.navigator
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import pe.com.priririo.cubicol.domain.entity.attachRequest.AttachRequest
import pe.com.priririo.cubicol.domain.usecase.makeHomework.GetMakeHomeworkUseCase
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.MakeHomeworkFragment

class HomeworkClickListener(
    private val fragment: MakeHomeworkFragment,
    private val clickFlag: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickFlag) {
            0 -> { // other app picker
                // pickerType 1 matches the branch in ActivityResultHandler that relaunches this
                // same picker after a permission grant.
                fragment.pickerType = 1
                val intent1 = MakeHomeworkFragment.createPickerIntent(1)
                fragment.anyFilePicker.launch(intent1)
            }
            1 -> { // keyboard
                // The options panel is hidden first. The edit text is then focused before the
                // toggle, so the forced soft keyboard opens for it.
                fragment.viewDataBinding.attachmentOptions.visibility = View.GONE
                fragment.viewDataBinding.messageEditText.requestFocus()
                val inputManager =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                inputManager.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED, 0)
            }
            2 -> { // show attachment options
                // Only this flag makes the panel visible. The keyboard, audio and video flags hide
                // it on click, while gallery and camera results hide it in ActivityResultHandler.
                fragment.viewDataBinding.attachmentOptions.visibility = View.VISIBLE
            }
            3 -> { // audio picker
                fragment.viewDataBinding.attachmentOptions.visibility = View.GONE
                fragment.pickerType = 4
                // From API 33 (TIRAMISU), reading audio needs the granular READ_MEDIA_AUDIO
                // permission; earlier versions use READ_EXTERNAL_STORAGE.
                val audioPermission = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    android.Manifest.permission.READ_MEDIA_AUDIO
                else
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                fragment.checkPermissionThenPick(audioPermission)
            }
            4 -> { // video picker
                fragment.viewDataBinding.attachmentOptions.visibility = View.GONE
                // pickerType 3 lets a later permission grant call pickVideo again.
                fragment.pickerType = 3
                fragment.pickVideo()
            }
            5 -> { // camera picker
                // pickerType has to be set before the permission request. Once permission is
                // granted, ActivityResultHandler's case 5 then creates the image Uri and launches
                // the camera.
                fragment.pickerType = 5
                if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                        android.Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // Without camera permission, this click only starts the request; the camera
                    // opens later from the permission result.
                    fragment.permissionLauncher.launch(android.Manifest.permission.CAMERA)
                } else {
                    // pendingUri is saved before launch because the camera result arrives only as
                    // a Boolean and is matched to this Uri afterwards.
                    val uri = fragment.createImageUri()
                    fragment.pendingUri = uri
                    fragment.cameraLauncher.launch(uri)
                }
            }
            6 -> { // gallery picker
                fragment.pickerType = 2
                fragment.pickFromGallery()
            }
            7 -> { // send
                // fromReview chooses updating an existing response, which carries responseId and
                // removed attachments, over saving a new one.
                if (fragment.fromReview) {
                    // Each pending AttachRequestView is copied field by field into an
                    // AttachRequest. A null or empty list leaves attachRequest empty.
                    val attachRequest = mutableListOf<AttachRequest>()
                    if (!fragment.pendingAttachments.isNullOrEmpty()) {
                        attachRequest.addAll(fragment.pendingAttachments.map {
                            AttachRequest(
                                it.publishId,
                                it.attach,
                                it.path,
                                it.name,
                                it.type,
                                it.bytes,
                                it.resend,
                                it.cloudStorage
                            )
                        })
                    }
                    var removableAttachRequest: String? = null
                    // Removed attachments are sent as a single JSON string built by Gson. When
                    // none were removed, the value stays null.
                    if (!fragment.deletedAttachments.isNullOrEmpty()) {
                        val gson = Gson()
                        removableAttachRequest = gson.toJson(fragment.deletedAttachments)
                    }
                    val text = fragment.viewDataBinding.messageEditText.text.toString()
                    // The text is not trimmed, so whitespace alone counts as content. Only an
                    // empty box with no pending attachments is rejected; for example, "" with an
                    // empty list shows the message and sends nothing.
                    if (text.isEmpty() && fragment.pendingAttachments.isNullOrEmpty()) {
                        val message = "Adjunte un archivo o escriba algun texto"
                        fragment.myViewModel.let {
                            // The message goes to mutableStatus and also, when a navigator is
                            // present, to its showMessage.
                            it.mutableStatus.setValue(message)
                            it.navigator?.showMessage(message)
                        }
                    } else {
                        fragment.myViewModel.showLoading(true)
                        fragment.myViewModel.let {
                            // A profile equal to "FAM", in any letter case, sets isFam, which
                            // decides both userInfo and the result handler.
                            val isFam = it.secure.getProfileUserLogged().equals("FAM", ignoreCase = true)
                            // The two Params differ only in userInfo, which is the AluCod value
                            // for FAM profiles and null otherwise.
                            val p = if (isFam) {
                                GetMakeHomeworkUseCase.Params(
                                    value = "publicacion-respuesta-actualizar",
                                    body = it.secure.getUserLogged(),
                                    grade = it.secure.isAdminUserLogged(),
                                    school = it.secure.isClassroomAccessUserLogged(),
                                    personId = it.secure.isTeacherUserLogged(),
                                    subjectId = it.secure.getYearUserLogged(),
                                    year = it.secure.getLocalUserLogged(),
                                    studentId = fragment.studentId,
                                    publicationId = fragment.studentId,
                                    description = text,
                                    attachRequest = attachRequest,
                                    removableAttachRequest = removableAttachRequest,
                                    responseId = fragment.responseId,
                                    userInfo = it.secure.getAluCod()
                                )
                            } else {
                                GetMakeHomeworkUseCase.Params(
                                    value = "publicacion-respuesta-actualizar",
                                    body = it.secure.getUserLogged(),
                                    grade = it.secure.isAdminUserLogged(),
                                    school = it.secure.isClassroomAccessUserLogged(),
                                    personId = it.secure.isTeacherUserLogged(),
                                    subjectId = it.secure.getYearUserLogged(),
                                    year = it.secure.getLocalUserLogged(),
                                    studentId = fragment.studentId,
                                    publicationId = fragment.studentId,
                                    description = text,
                                    attachRequest = attachRequest,
                                    removableAttachRequest = removableAttachRequest,
                                    responseId = fragment.responseId,
                                    userInfo = null
                                )
                            }
                            // The use case runs in viewModelScope, so it is cancelled when the
                            // view model is cleared. Update requests report to
                            // MakeHomeworkUpdateEitherHandler for FAM profiles and to
                            // EitherHandler otherwise.
                            it.homeworkUseCase.invoke(
                                it.viewModelScope,
                                p,
                                if (isFam) MakeHomeworkUpdateEitherHandler(it) else EitherHandler(it)
                            )
                            println("## codeuserloged ${it.secure.getCodeUserLogged()}\n" +
                                    "## alucod ${it.secure.getAluCod()}\n" +
                                    "## famcod ${it.secure.getFamCod()}")
                        }
                    }
                } else {
                    // The new-response path builds the same attachment list but sends no removals
                    // and no responseId.
                    val text = fragment.viewDataBinding.messageEditText.text.toString()
                    val attachRequest = mutableListOf<AttachRequest>()
                    if (!fragment.pendingAttachments.isNullOrEmpty()) {
                        attachRequest.addAll(fragment.pendingAttachments.map {
                            AttachRequest(
                                it.publishId,
                                it.attach,
                                it.path,
                                it.name,
                                it.type,
                                it.bytes,
                                it.resend,
                                it.cloudStorage
                            )
                        })
                    }
                    // Same rule as the update path: empty text with no pending attachments is
                    // rejected before any request is made.
                    if (text.isEmpty() && fragment.pendingAttachments.isNullOrEmpty()) {
                        val message = "Adjunte un archivo o escriba algun texto"
                        fragment.myViewModel.let {
                            it.mutableStatus.setValue(message)
                            it.navigator?.showMessage(message)
                        }
                    } else {
                        fragment.myViewModel.showLoading(true)
                        fragment.myViewModel.let {
                            val isFam = it.secure.getProfileUserLogged().equals("FAM", ignoreCase = true)
                            val p = if (isFam) {
                                GetMakeHomeworkUseCase.Params(
                                    value = "publicacion-respuesta-guardar",
                                    body = it.secure.getUserLogged(),
                                    grade = it.secure.isAdminUserLogged(),
                                    school = it.secure.isClassroomAccessUserLogged(),
                                    personId = it.secure.isTeacherUserLogged(),
                                    subjectId = it.secure.getYearUserLogged(),
                                    year = it.secure.getLocalUserLogged(),
                                    studentId = fragment.studentId,
                                    publicationId = fragment.studentId,
                                    description = text,
                                    attachRequest = attachRequest,
                                    removableAttachRequest = null,
                                    responseId = null,
                                    userInfo = it.secure.getAluCod()
                                )
                            } else {
                                GetMakeHomeworkUseCase.Params(
                                    value = "publicacion-respuesta-guardar",
                                    body = it.secure.getUserLogged(),
                                    grade = it.secure.isAdminUserLogged(),
                                    school = it.secure.isClassroomAccessUserLogged(),
                                    personId = it.secure.isTeacherUserLogged(),
                                    subjectId = it.secure.getYearUserLogged(),
                                    year = it.secure.getLocalUserLogged(),
                                    studentId = fragment.studentId,
                                    publicationId = fragment.studentId,
                                    description = text,
                                    attachRequest = attachRequest,
                                    removableAttachRequest = null,
                                    responseId = null,
                                    userInfo = null
                                )
                            }
                            // New responses report to MakeHomeworkEitherHandler for FAM profiles
                            // and to MakeHomeworkEitherHandlerAlt otherwise.
                            it.homeworkUseCase.invoke(
                                it.viewModelScope,
                                p,
                                if (isFam) MakeHomeworkEitherHandler(it) else MakeHomeworkEitherHandlerAlt(it)
                            )
                            println("## codeuserloged ${it.secure.getCodeUserLogged()}\n" +
                                    "## alucod ${it.secure.getAluCod()}\n" +
                                    "## famcod ${it.secure.getFamCod()}")
                        }
                    }
                }
            }
            else -> {
                // Any clickFlag outside 0 to 7 acts as a back button.
                fragment.navController.navigateUp()
            }
        }
    }
}
