/*
 * Hides loading at once, then after 800 ms in viewModelScope tells the navigator the topic was
 * subscribed.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopicSubscriptionStarter(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(topic: String) {
        viewModel.showLoading(false)
        viewModel.viewModelScope.launch {
            // The navigator is read after the wait; clearing the view model cancels the job first.
            delay(800L)
            viewModel.navigator?.onTopicSubscribed(topic)
        }
    }
}
