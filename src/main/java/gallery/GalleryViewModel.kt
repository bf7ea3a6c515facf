/*
 * Holds gallery screen state: the use-case success handler stores the fetched entity, a switchMap
 * turns it into a list off the main thread, and two adapters forward item clicks to the navigator.
 * Navigator calls are null-safe, so they do nothing while no navigator is attached.
 */
package gallery

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.adapters.PublishAdapter
import app.adapters.PublishesAdapter
import app.data.SecureStorage
import util.convert.ListConverter
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class GalleryViewModel(
    val useCase: GetPublishUseCase,
    private val mapper: ListConverter,
    val secure: SecureStorage
) : BaseViewModel<PublishListener>() {


    val titleLiveData = MutableLiveData<String>()
    val title: MutableLiveData<String> = titleLiveData

    val subtitleLiveData = MutableLiveData<String>()
    val subtitle: MutableLiveData<String> = subtitleLiveData


    private val publishLiveData = MutableLiveData<PublishPrinEntity>()
    /**
     * Each new entity restarts this block on the IO dispatcher; the nested publish entities, which
     * may be null, go through mapper.toArrayList.
     */
    val publishList = publishLiveData.switchMap { publish ->
        liveData(Dispatchers.IO) {
            emit(
                mapper.toArrayList(publish.publishDataEntity?.publishEntities)
            )
        }
    }

    val itemsAdapter = PublishAdapter(
        arrayListOf(), onClick = { name, items, album ->
            navigator?.onPublishSent(name, items, album)
        }
    )

    val albumsAdapter = PublishesAdapter(
        arrayListOf(), onClick = { position, items ->
            navigator?.onPublishesLoaded(position, items)
        }
    )

    fun handleGalleryUseCaseSuccess(result: PublishPrinEntity) {
        // Clears the loading state, then stores the result, which triggers publishList; setValue
        // must run on the main thread.
        showLoading(false)
        publishLiveData.setValue(result)
    }

    fun setupManualClicked() {
        // The one-second delay runs in viewModelScope, so clearing the view model cancels it
        // before navigator.onError is reached.
        viewModelScope.launch {
            delay(1000)
            navigator?.onError()
        }
    }

    // The names GalleryFragment uses: failures and loading from the base, and the first album
    // opened a moment after the list arrives.
    val errorLiveData get() = errorCause
    val loadingLiveData get() = isLoading
    fun loadAlbums() = setupManualClicked()
}
