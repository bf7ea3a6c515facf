/*
 * Holds the library screen's state. loadRalraRen builds use-case parameters from the stored user
 * and, on success, sets the selected entity. The two switchMap live data then map that entity on
 * the IO dispatcher into type entries and the full book list, and they are recomputed each time a
 * new entity is set. Adapter clicks and finished downloads go to the navigator through safe calls,
 * so nothing happens while no navigator is attached.
 */
package app.ralraren

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.adapters.LibraryBooksAdapter
import app.adapters.LibraryTypeAdapter
import app.data.SecureStorage
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import library.RalraRenMapper
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.ralraRen.GetRalraRenUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.model.LibraryPublishesView

class RalraRenViewModel(private val ralraRenUseCase: GetRalraRenUseCase,
                              private val entityMapper: RalraRenMapper,
                              val secureStorage: SecureStorage,
                              private val downloadFileUseCase: GetDownloadFileUseCase): BaseViewModel<RalraRenNavigator>(){

    private val mutableFileName = MutableLiveData<String>()
    val fileName: LiveData<String> = mutableFileName

    private val mutableSelectedLink = MutableLiveData<String>()
    val selectedLink: LiveData<String> = mutableSelectedLink

    private val selectedEntity = MutableLiveData<RalraRenPrinEntity>()


    private val loadingList = MutableLiveData<Any>()

    /**
     * Emits nothing until selectedEntity has a value; once a new entity is set, emissions from the
     * previous entity's block are no longer forwarded.
     */
    val vLibraryData = selectedEntity.switchMap {
        liveData(Dispatchers.IO) {
            emit(entityMapper.mapTypes(it))
        }
    }

    /**
     * Built the same way as vLibraryData, but gives every book of the entity rather than its
     * types.
     */
    val allBooks = selectedEntity.switchMap {
        liveData(Dispatchers.IO) {
            emit(entityMapper.mapAllBooks(it))
        }
    }

    /**
     * Clicking a type opens that type's books along with its name and file name.
     */
    val downloadListAdapter = LibraryTypeAdapter(
        mutableListOf()
    ) { books, name, fileName ->
        navigator?.openTypeBooks(
            name,
            fileName,
            books
        )
    }

    val bookListAdapter = LibraryBooksAdapter(
        mutableListOf()
    ) { item, list ->
        navigator?.openBook(item, list)
    }

    /**
     * Loading shows at once, but the list only changes after 300 ms; these steps run on
     * viewModelScope, so they are skipped if that scope is cancelled first.
     */
    fun bindBooksAfterSelect(books: List<LibraryPublishesView>){
        showLoading(true)
        viewModelScope.launch {
            delay(300)
            setRefreshing(false)
            shouldShowEmptyView(books.isEmpty())
            showErrorCause(false)
            showLoading(false)
            // The adapter's own list is cleared and refilled through the books cast; an empty list
            // still flags the empty view above.
            bookListAdapter.books.clear()
            bookListAdapter.books.addAll(books)
            bookListAdapter.notifyDataSetChanged()
        }
    }

    fun loadRalraRen(){
        showLoading(true)
        val params = GetRalraRenUseCase.Params(
            secureStorage.getUserLogged(),
            secureStorage.getProfileUserLogged(),
            secureStorage.getLocalUserLogged(),
            secureStorage.getYearUserLogged())
        // A success goes to handleUseCaseVLibrary and a failure goes to the base failure handler.
        ralraRenUseCase.invoke(viewModelScope,params){
            it.either(::handleUseCaseFailureFromBase, ::handleUseCaseVLibrary)
        }
    }
    private fun handleUseCaseVLibrary(entity: RalraRenPrinEntity){
        showLoading(false)
            // Setting the entity starts both switchMap mappings above.
            selectedEntity.value = entity



    }

    internal fun handleUseCaseDownloadFile(responseBody: ResponseBody){
        showLoading(false)
        // The body is passed on unread; with no navigator attached, it is not used here.
        navigator?.onFileDownloaded(responseBody)
    }


    /** Downloads one attachment of the book; DownloadResultHandler hands the body to the screen. */
    fun downloadAttachDocument(publishId: String, attach: String) {
        showLoading(true)
        with(secureStorage) {
            // User flags and codes come from secure storage, with null as the last parameter; the
            // handler sends the result back into this view model.
            downloadFileUseCase(viewModelScope, GetDownloadFileUseCase.Params(getUserLogged(), publishId, attach, isAdminUserLogged(),
                isClassroomAccessUserLogged(), isTeacherUserLogged(), getEntityUserLogged(), getAluCod(), null), DownloadResultHandler(this@RalraRenViewModel))
        }
    }
}

/** The book list the view model refills in place; it is created from a mutable list. */
@Suppress("UNCHECKED_CAST")
internal val LibraryBooksAdapter.books: MutableList<LibraryPublishesView> get() = list as MutableList<LibraryPublishesView>
