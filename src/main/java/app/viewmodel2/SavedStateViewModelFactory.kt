package app.viewmodel2

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelRequest

/**
 * Construction throws IllegalStateException when the request has no savedStateRegistry, so this
 * factory cannot be built for requests without a registry owner.
 */
class SavedStateViewModelFactory<T : ViewModel>(
    private val scope: zb.b_2,
    private val parameters: ViewModelRequest<T>
) : AbstractSavedStateViewModelFactory(
    parameters.savedStateRegistry
        ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.initialState
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return scope.a(
            {
                // Falls back to an empty parameter holder when no provider is given
                val parameters = parameters.parametersProvider?.invoke() ?: wb.a_2()
                // The handle is combined with the provider's values each time create runs, so the
                // provider is invoked once per creation.
                nb.a_2(handle, parameters.a)
            },
            parameters.modelClass,
            parameters.scope
        ) as T
    }
}
