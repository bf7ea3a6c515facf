/*
 * Ends loading and publishes the received error text in mutableErrorMessage.
 */
package app.confignot

class LoadingErrorObserver(private val viewModel: ConfigNotViewModel) : (String) -> Unit {

    override fun invoke(error: String) {
        viewModel.showLoading(false)
        viewModel.mutableErrorMessage.setValue(error)
    }

}
