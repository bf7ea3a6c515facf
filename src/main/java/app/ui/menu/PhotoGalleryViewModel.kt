/*
 * View model for the gallery dialog, built with a download use case and secure storage; the
 * fragment registers itself as its navigator in onViewCreated.
 */
package app.ui.menu

import androidx.lifecycle.MutableLiveData
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.data.SecureStorage

class PhotoGalleryViewModel constructor(
    useCaseDownload: GetDownloadFileUseCase,
    secure : SecureStorage
) : BaseViewModel<Any>() {

    private val secureStore = secure

    private val liveData : MutableLiveData<Any> = MutableLiveData()

}
