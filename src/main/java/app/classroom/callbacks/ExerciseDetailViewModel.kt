/*
 * Supports the exercise detail screen. It sends homework and forum answers through the write use
 * case, and it turns fetched class records and exam selections into mapped LiveData on the IO
 * dispatcher. It also holds the adapters, whose row callbacks go to the screen's navigator. The
 * logged-in profile decides both the last field of the write request and which result handler
 * runs. The companion's handlers hide loading, post to statusMessage and tell the navigator what
 * to change. The getters at the end expose private dependencies so the package's extension
 * functions can start use cases.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.ClassroomRecordAdapter
import app.adapters.AttachRequestAdapter2
import app.adapters.UploadAttachAdapter2
import app.data.SecureStorage
import app.galritia.VExamSelectMapper
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadRecordCR.GetDownloadRecordCRUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClassRecord.GetOnlineClassRecordUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.domain.usecase.writeHomework.GetWriteHomeworkUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.examrepository.ExamRepositoryImpl

class ExerciseDetailViewModel constructor(
    private val getOnlineClassUseCase: GetOnlineClassUseCase,
    private val getWriteHomeworkUseCase: GetWriteHomeworkUseCase,
    private val useCaseDownload: GetDownloadFileUseCase,
    private val useCaseClassroomRecord: GetOnlineClassRecordUseCase,
    useCaseDownloadRecordCR: GetDownloadRecordCRUseCase,
    private val mapperRecordClass: ExamRepositoryImpl,
    private val getVExamSelectUseCase: GetGalriTiaSelectUseCase,
    private val mapperVExamSelect: VExamSelectMapper,
    private val secure: SecureStorage
) : BaseViewModel<AttachmentView>() {

    /**
     * Sends a comment as a write request, and isPartial picks the WriteForumHandlerRef callbacks.
     * The profile is read from secure twice: once to build the request and once to pick the
     * callback.
     */
    fun writeHomework(comment: String, isPartial: Boolean) {
        // The result handler hides this again, and the companion handlers do that first.
        showLoading(true)
        // A profile equal to "FAM" in any letter case fills archivosMultimedia from getAluCod, and
        // every other profile sends null there. All other slots come from the same session
        // accessors.
        getWriteHomeworkUseCase.invoke(
            viewModelScope,
            if (secure.getProfileUserLogged().equals("FAM", ignoreCase = true)) writeHomeworkParams(
                idpersona = secure.getUserLogged(),
                idsesion = secure.isAdminUserLogged(),
                idAlumno = secure.isClassroomAccessUserLogged(),
                idNivel = secure.isTeacherUserLogged(),
                idIntegrante = secure.getYearUserLogged(),
                idrol = secure.getLocalUserLogged(),
                observacion = comment,
                archivosMultimedia = secure.getAluCod()
            )
            else writeHomeworkParams(
                idpersona = secure.getUserLogged(),
                idsesion = secure.isAdminUserLogged(),
                idAlumno = secure.isClassroomAccessUserLogged(),
                idNivel = secure.isTeacherUserLogged(),
                idIntegrante = secure.getYearUserLogged(),
                idrol = secure.getLocalUserLogged(),
                observacion = comment,
                archivosMultimedia = null
            ),
            if (isPartial) {
                // Both profile branches build the same failure/forum pair, so a partial write is
                // handled the same way for every profile.
                if (secure.getProfileUserLogged().equals("FAM", ignoreCase = true)) {
                    {
                        it.either(
                            FailureHandlerRef(this),
                            WriteForumHandlerRef(this)
                        )
                    }
                } else {
                    {
                        it.either(
                            FailureHandlerRef(this),
                            WriteForumHandlerRef(this)
                        )
                    }
                }
            } else {
                // A complete write by a "FAM" profile goes to
                // ExerciseDetailWriteHomeworkFamHandler. Other profiles go to
                // WriteHomeworkHandlerRef.
                if (secure.getProfileUserLogged().equals("FAM", ignoreCase = true)) {
                    {
                        it.either(
                            FailureHandlerRef(this),
                            ExerciseDetailWriteHomeworkFamHandler(this)
                        )
                    }
                } else {
                    {
                        it.either(
                            FailureHandlerRef(this),
                            WriteHomeworkHandlerRef(this)
                        )
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Status checks ignore case, and a status that is neither success nor failure only hides
         * loading. flgRespuesta must be exactly false, so a null datos or flag keeps the
         * attachments. For example, status "SUCCESS" with flgRespuesta null posts "success" and
         * changes nothing else.
         */
        fun handleWriteHomeworkResultFam(vm: ExerciseDetailViewModel, result: WriteHomeworkMainEntity) {
            vm.showLoading(false)
            if (result.status.equals("success", ignoreCase = true)) {
                vm.statusMessage.value = "success"
                if (result.datos?.flgRespuesta == false) vm.navigator?.clearAttachments()
            } else if (result.status.equals("failure", ignoreCase = true)) {
                // A null log becomes an empty message in both statusMessage and the warning.
                vm.statusMessage.value = result.log ?: ""
                vm.navigator?.showWarning(result.log ?: "")
            }
        }

        /**
         * Follows the same rules as the Fam variant, except that success with flgRespuesta false
         * hides the file list and failure goes through showError.
         */
        fun handleWriteHomeworkResult(vm: ExerciseDetailViewModel, result: WriteHomeworkMainEntity) {
            vm.showLoading(false)
            if (result.status.equals("success", ignoreCase = true)) {
                vm.statusMessage.value = "success"
                if (result.datos?.flgRespuesta == false) vm.navigator?.hideFileList()
            } else if (result.status.equals("failure", ignoreCase = true)) {
                vm.statusMessage.value = result.log ?: ""
                vm.navigator?.showError(result.log ?: "")
            }
        }
    }

    /**
     * DownloadFileHandler sets this after the navigator has received the body.
     */
    val downloadFileLiveData = MutableLiveData<ResponseBody?>()
    val recordClassLiveData = MutableLiveData<OnlineClassRecordMainEntity>()
    /**
     * Each new record value replaces the previous mapping with a new liveData block on
     * Dispatchers.IO that runs mapperRecordClass.map. The block runs only while recordClassResult
     * is observed.
     */
    val recordClassResult = recordClassLiveData.switchMap { data ->
        liveData(Dispatchers.IO) {
            emit(mapperRecordClass.map(data))
        }
    }
    val galriTiaSelectLiveData = MutableLiveData<GalriTiaSelectMainEntity>()
    /**
     * Uses the same switchMap pattern for exam selections, mapped through mapperVExamSelect.
     */
    val galriTiaSelectResult = galriTiaSelectLiveData.switchMap { data ->
        liveData(Dispatchers.IO) {
            emit(mapperVExamSelect.map(data))
        }
    }

    /**
     * Holds "success" or the failure log from the companion handlers. Any other status leaves it
     * unchanged.
     */
    val statusMessage = MutableLiveData<String>()

    /**
     * Starts empty. Both row callbacks go to the navigator and are dropped while it is null.
     */
    val attachFilesAdapter = UploadAttachAdapter2(
        arrayListOf(),
        { navigator?.showAttachedFiles(it) },
        { navigator?.showUrl(it) }
    )

    /**
     * Position changes go to onAttachRequestChanged, and nothing happens while the navigator is
     * null.
     */
    val attachRequestAdapter = AttachRequestAdapter2(arrayListOf()) { course, position ->
        navigator?.onAttachRequestChanged(course, position)
    }

    val classroomRecordAdapter = ClassroomRecordAdapter(arrayListOf()) { flag, attach ->
        navigator?.setRecordChecked(flag, attach)
    }
    /**
     * These aliases return the same adapter instances.
     */
    val forumColAdapter get() = classroomRecordAdapter
    val forumEvaAdapter get() = attachFilesAdapter

    /**
     * These getters expose private dependencies to extension functions such as fetchFileDownload,
     * which reads the session and starts the download use case.
     */
    val sessionManager get() = secure
    val onlineClassUseCase get() = getOnlineClassUseCase
    val galriTiaSelectUseCase get() = getVExamSelectUseCase
    val classroomRecordUseCase get() = useCaseClassroomRecord
    val downloadFileUseCase get() = useCaseDownload
}

// The exercise screen's names for its write results: a forum answer takes the
// clear-attachments/warning path, a homework (any user) the hide-file-list/error path.
fun ExerciseDetailViewModel.handleUseCaseWriteForum(result: WriteHomeworkMainEntity) =
    ExerciseDetailViewModel.handleWriteHomeworkResultFam(this, result)

fun ExerciseDetailViewModel.handleUseCaseWriteHW(result: WriteHomeworkMainEntity) =
    ExerciseDetailViewModel.handleWriteHomeworkResult(this, result)

/**
 * Result handler for a complete write by a "FAM" profile. It applies handleWriteHomeworkResult, so
 * success hides the file list and failure goes through showError.
 */
private class ExerciseDetailWriteHomeworkFamHandler(private val viewModel: ExerciseDetailViewModel) : (WriteHomeworkMainEntity) -> Unit {
    override fun invoke(result: WriteHomeworkMainEntity) = ExerciseDetailViewModel.handleWriteHomeworkResult(viewModel, result)
}

/** The write request under the screen's argument names, in the use case's order. */
private fun writeHomeworkParams(
    idpersona: String, idsesion: Boolean, idAlumno: Boolean, idNivel: Boolean, idIntegrante: String,
    idrol: String, observacion: String, archivosMultimedia: String?
) = GetWriteHomeworkUseCase.Params(idpersona, idsesion, idAlumno, idNivel, idIntegrante, idrol, observacion, archivosMultimedia)

/** A failed write's message, shown as a toast through showUrl (the screen's showAttachmentError opens a meeting link). */
private fun AttachmentView.showError(msg: String) = showUrl(msg)
