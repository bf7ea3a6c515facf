/*
 * Keeps the publish badge in step with the view model's count. Each collected value shows the
 * container with the number when it is non-zero, and hides the container when it is zero.
 */
package app.publish

import android.view.View
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment

suspend fun configObserverCoroutine(fragment: PublishFragment) {
    fragment.myViewModel.counterStateFlow.collect {
        if (it != 0) {
            fragment.viewDataBinding.relativeContainer.visibility = View.VISIBLE
            fragment.viewDataBinding.statusText.text = it.toString()
        } else {
            fragment.viewDataBinding.relativeContainer.visibility = View.INVISIBLE
            // GONE is set last, so it is the state that stays, and the hidden container takes no
            // layout space.
            fragment.viewDataBinding.relativeContainer.visibility = View.GONE
        }
    }
}

/** The push count as the badge coroutine names it. */
val PublishViewModel.counterStateFlow get() = countStateView
