/*
 * On success, it ignores the returned String, hides loading and tells the navigator, if one is
 * set, that the change succeeded.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.base.navigator

// Kotlin Lambda Class
class ChangeSonSuccessRef(private val viewModel: MainViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.showLoading(false)
        viewModel.navigator?.onChangeSonEnrollSuccess()
    }
}
