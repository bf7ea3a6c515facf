/*
 * Backs the homework review screen. loadHomework and downloadFile start use cases in
 * viewModelScope, and the companion handlers take the results, hide loading and write into
 * MutableLiveData fields. Writing the response to homeworkData and rubricData, and the first
 * publication's lisF to publicationsData, triggers switchMap chains. Those chains run the mappers
 * on Dispatchers.IO and expose listAttach, rubric and teacherAnswer. Plain text fields are filled
 * straight from the first publication. Two list adapters pass item clicks to the navigator through
 * a safe call, so clicks do nothing while it is null.
 */
package app.homework

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.TeacherAnswerAdapter
import app.adapters.UploadAttachAdapter2
import app.data.SecureStorage
import app.homework2.HomeworkMapper as AnswerMapper
import app.classhomework.HomeworkMapper
import homework.ReviewHomeworkNavigator
import androidx.lifecycle.map
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.com.priririo.cubicol.model.RubricView
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import pe.com.priririo.cubicol.domain.entity.editHomework.EditHomeworkMainEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkPublicationEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.editHomework.GetEditHomeworkUseCase
import pe.com.priririo.cubicol.domain.usecase.showHomework.GetShowHomeworkUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.AttachFilesView

/**
 * Each request reads its credentials from secure at call time, so a changed login applies on the
 * next load or download.
 */
class ReviewHomeworkViewModel(
    val useCaseShowHW: GetShowHomeworkUseCase,
    val useCaseEditHW: GetEditHomeworkUseCase,
    val useCaseDownload: GetDownloadFileUseCase,
    val mapper: HomeworkMapper,
    val mapperAnswer: AnswerMapper,
    val secure:SecureStorage
):BaseViewModel<ReviewHomeworkNavigator>() {

    /**
     * Holds getUserLogged only after a show result whose status is exactly "success"; until then
     * it has no value.
     */
    val userIdData = MutableLiveData<String >()
    val userId: LiveData<String>
        get() = userIdData

    val publicationsData = MutableLiveData<List<ShowHomeworkPublicationEntity>>()
    val publications: LiveData<List<ShowHomeworkPublicationEntity>> get() = publicationsData
    /**
     * This is a getter, so it reads attachFilesAdapter on each access; a plain initializer here
     * would run before that field is set and would hold null.
     */
    val attachAdapter get() = attachFilesAdapter
    /**
     * Recomputed each time publicationsData changes. The liveData block runs only while
     * teacherAnswer, or answers derived from it, is observed, and the mapping runs off the main
     * thread.
     */
    val teacherAnswer = publicationsData.switchMap {input->
        liveData(Dispatchers.IO) {
            emit(mapperAnswer.map(input))
        }
    }

    val attachFilesData =MutableLiveData<ResponseBody>()
    val attachFiles:LiveData<ResponseBody> = attachFilesData

    val homeworkData = MutableLiveData<ShowHomeworkMainEntity>()
    /**
     * Fed by homeworkData, so each successful show result replaces the attachment views, which are
     * mapped on IO.
     */
    val listAttach: LiveData<ArrayList<AttachFilesView>> = homeworkData.switchMap { input->
        liveData(Dispatchers.IO) {
            emit(mapper.mapAttachFiles(input))
        }
    }

    val rubricData = MutableLiveData<ShowHomeworkMainEntity>()
    /**
     * Whatever mapRubric returns, including null, is passed to observers unchanged.
     */
    val rubric: LiveData<List<RubricView>?> = rubricData.switchMap { input->
        liveData(Dispatchers.IO) {
            emit(mapper.mapRubric(input))
        }
    }

    /**
     * Starts with an empty list, and setAttachList fills it later.
     */
    val attachFilesAdapter = UploadAttachAdapter2(
        listTemp = ArrayList(),
        onItemClickListener = {input->
            navigator?.openAttachment(input)
        },
        onDownloadFileListener = {input->
            navigator?.openLink(input)
        })

    /**
     * Item clicks are dropped while no navigator is attached.
     */
    val answerAdapter = TeacherAnswerAdapter(
        listTemp = ArrayList(),
        onItemClickListener = {input->
            navigator?.openTeacherAnswer(input)
        }
    )

    val publicationTextData = MutableLiveData<String>()
    val publicationText:LiveData<String> = publicationTextData

    val textData = MutableLiveData<String>()
    val text:LiveData<String> = textData

    val textHtmlData = MutableLiveData<String>()
    val textHtml:LiveData<String> = textHtmlData

    val publicData = MutableLiveData<Any?>()

    val nameData = MutableLiveData<String>()
    val name:LiveData<String> = nameData

    val publicationDateData = MutableLiveData<String>()
    val publicationDate:LiveData<String> = publicationDateData

    val reviewDateData = MutableLiveData<String>()
    val reviewDate:LiveData<String> = reviewDateData

    val reviewedData = MutableLiveData<String>()
    val reviewed:LiveData<String> = reviewedData

    /**
     * Hold the first teacher publication nested inside the first publication; they keep their old
     * values when there is none.
     */
    val teacherNameData = MutableLiveData<String>()
    val teacherPublicationDateData = MutableLiveData<String>()
    val teacherTextData = MutableLiveData<String>()

    /**
     * Holds the raw status of the last handled result; it is not written for an edit status of
     * "failure" or for a show status other than "success".
     */
    val statusMessage = MutableLiveData<String>()

    /**
     * A "FAM" profile, in any letter case, sends the student code from getAluCod and uses one
     * handler pair. Every other profile sends student_id = null and uses the Alt handlers. Loading
     * is shown before the request, and the result handlers hide it.
     */
    fun loadHomework(idPub:String){
        val userType = secure.getProfileUserLogged()
        showLoading(true)
        if (userType.equals("FAM",true)){
            val params = GetShowHomeworkUseCase.Params(
                authorization = secure.getUserLogged(),
                course_id = secure.isAdminUserLogged(),
                year_id = secure.isClassroomAccessUserLogged(),
                section_id = secure.isTeacherUserLogged(),
                teacher_id = secure.getYearUserLogged(),
                classroom_id = secure.getLocalUserLogged(),
                averageported_id = idPub,
                student_id = secure.getAluCod())

            useCaseShowHW.invoke(this.viewModelScope,params){
                it.either(
                    EditHomeworkFailureFunction(this),
                    ShowHomeworkSuccessFunction(this))
            }
        }else{
            val params = GetShowHomeworkUseCase.Params(
                authorization = secure.getUserLogged(),
                course_id = secure.isAdminUserLogged(),
                year_id = secure.isClassroomAccessUserLogged(),
                section_id = secure.isTeacherUserLogged(),
                teacher_id = secure.getYearUserLogged(),
                classroom_id = secure.getLocalUserLogged(),
                averageported_id = idPub,
                student_id = null)

            useCaseShowHW.invoke(this.viewModelScope,params){
                it.either(
                    EditHomeworkFailureFunctionAlt(this),
                    ShowHomeworkSuccessFunctionAlt(this))
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleEditResult(viewModel: ReviewHomeworkViewModel, result: EditHomeworkMainEntity) {
            viewModel.showLoading(false)
            // Matching ignores case, so "SUCCESS" counts as "success". "failure" shows result.log,
            // or "Error" when log is null. Any other status, including null (stored as an empty
            // string), shows a fixed message.
            if (result.status.equals("success",true)) {
                viewModel.statusMessage.value = result.status ?: ""
                viewModel.navigator?.onEditSuccess()
            }else if (result.status.equals("failure",true)){
                viewModel.navigator?.showError(result.log ?: "Error")
            }else{
                viewModel.statusMessage.value = result.status ?: ""
                viewModel.navigator?.showError("Error al verificar estado de tarea")
            }
        }
        @JvmStatic
        fun handleShowHomeworkResult(viewModel: ReviewHomeworkViewModel, result: ShowHomeworkMainEntity) {
            viewModel.showLoading(false)
            // Unlike handleEditResult, this check is case-sensitive: "Success" does not match, and
            // nothing is updated except hiding loading.
            if (result.status.equals("success",false)) {
                viewModel.statusMessage.value = result.status ?: ""
                viewModel.userIdData.value = viewModel.secure.getUserLogged()
                // The same object goes to both holders, and each triggers its own switchMap, so
                // attachments and rubric are mapped separately.
                viewModel.homeworkData.value = result
                viewModel.rubricData.value = result

                result.datos?.let {
                    // get(0) throws on an empty publicaciones list; the catch swallows it, so none
                    // of the fields below are written. An exception raised later keeps the fields
                    // set before it.
                    try {
                        val pub = it.publicaciones?.get(0)
                        viewModel.publicationTextData.value = pub?.publicacion ?: ""
                        viewModel.textData.value = pub?.texto ?: ""
                        viewModel.textHtmlData.value = pub?.textAppHtml ?: ""
                        viewModel.nameData.value = pub?.nombre ?: ""
                        viewModel.publicationDateData.value = pub?.fecpub ?: ""
                        viewModel.reviewDateData.value = pub?.fecrev ?: ""
                        viewModel.reviewedData.value = pub?.revisado ?: ""

                        println("## LIST TEACHER : ${pub?.publicaciones?.size}")

                        // lisF drives teacherAnswer through mapperAnswer; when pub is null, null
                        // is posted here.
                        viewModel.publicationsData.value = pub?.lisF

                        val teacherPublications = pub?.publicaciones
                        // If there are two nested publications, only the first is shown; a null or
                        // empty list leaves the teacher fields unchanged.
                        if (!teacherPublications.isNullOrEmpty()){
                            val p = teacherPublications[0]
                            viewModel.teacherNameData.value =p.nombre ?: ""
                            viewModel.teacherPublicationDateData.value =p.fecpub ?: ""
                            viewModel.teacherTextData.value =p.texto ?: ""

                            println("## TEXT HTML TEAACHER ${p.texto ?: ""}")

                        }
                    } catch (e: Exception) {
                        // incomplete publication data is ignored
                    }
                }
            }
        }
    }

    /** The screen's names for its data: my answer's files, the teacher's answers and the download. */
    val homework get() = listAttach
    @Suppress("UNCHECKED_CAST")
    val answers: LiveData<List<AnswerTeacherView>?> = teacherAnswer.map { it as List<AnswerTeacherView>? }
    /**
     * downloadedFile exposes the mutable holder itself, while downloadResult is the read-only view
     * of the same data.
     */
    val downloadedFile get() = attachFilesData
    val downloadResult get() = attachFiles

    /** Shows the exercise's files in the attachment list. */
    fun setAttachList(files: List<AttachFilesView>) {
        (attachFilesAdapter.list as MutableList<AttachFilesView>).apply { clear(); addAll(files) }
        // Runs after the list has been replaced in place, so every row is redrawn.
        attachFilesAdapter.notifyDataSetChanged()
    }

    /**
     * Params takes positional arguments in its declared order, and the last one is null. Failures
     * go to the base class handler and success to DownloadFileHandler.
     */
    fun downloadFile(publishId: String, fileId: String) {
        showLoading(true)
        val params = GetDownloadFileUseCase.Params(secure.getUserLogged(), publishId, fileId, secure.isAdminUserLogged(),
            secure.isClassroomAccessUserLogged(), secure.isTeacherUserLogged(), secure.getEntityUserLogged(), secure.getAluCod(), null)
        useCaseDownload(viewModelScope, params) { it.either(::handleUseCaseFailureFromBase, DownloadFileHandler(this)) }
    }

    /**
     * Instance entry points for result callbacks; both pass this view model to the companion
     * handlers.
     */
    fun handleSuccessShowHW(result: ShowHomeworkMainEntity) = handleShowHomeworkResult(this, result)
    fun handleSuccessEditHomework(result: EditHomeworkMainEntity) = handleEditResult(this, result)
}
