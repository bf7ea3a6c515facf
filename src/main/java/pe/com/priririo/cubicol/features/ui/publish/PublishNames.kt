/*
 * Gives the wall screen its own names for members of ListScreenBinding and PublishViewModel; each
 * alias forwards to the member beside it and adds no logic.
 */
package pe.com.priririo.cubicol.features.ui.publish

import androidx.lifecycle.LiveData
import app.databinding.ListScreenBinding
import app.publish.PublishViewModel
import kotlinx.coroutines.flow.Flow
import pe.com.priririo.cubicol.model.PublishView

// The wall's names for the views of fragment_publish.
val ListScreenBinding.pbLoading get() = progressBar
val ListScreenBinding.txtTopPublish get() = titleText

// The wall's names for PublishViewModel's members.
@Suppress("UNCHECKED_CAST")
val PublishViewModel.publishLiveData get() = publishList as LiveData<List<PublishView>?>
/**
 * A function rather than a property, so each call runs executeCountPushUseCase again.
 */
fun PublishViewModel.countPush() = executeCountPushUseCase()
val PublishViewModel.loadingView get() = isLoading
/**
 * The declared type means this compiles only while countStateView is a Flow<Int>.
 */
fun PublishViewModel.configurationViewPort(): Flow<Int> = countStateView
val PublishViewModel.secureStore get() = secure
val PublishViewModel.titleState get() = titleView
val PublishViewModel.messageState get() = userNameState
val PublishViewModel.urlState get() = photoState
val PublishViewModel.colorState get() = colorView
