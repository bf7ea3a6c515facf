/*
 * Creates ViewModels from a Koin scope and gives each one a SavedStateHandle. The constructor
 * throws at once when the request has no saved-state registry. create() ignores its key and class
 * arguments, resolving the request's modelClass under its qualifier with the handle placed first
 * among the parameters.
 */
package app.viewmodel2

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class SavedStateViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelRequest<T>
) : AbstractSavedStateViewModelFactory(
    parameters.savedStateRegistry
        ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.initialState
) {

    /**
     * This T shadows the class's T, so the cast is unchecked. Provider values (a, b) become
     * parameters (handle, a, b), and with no provider only the handle is passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return scope.get<Any>(
            parameters = {
                // Falls back to an empty parameter holder when no provider is given
                val parameters = parameters.parametersProvider?.invoke() ?: ParametersHolder()
                parametersOf(handle, *parameters.values.toTypedArray())
            },
            clazz = parameters.modelClass,
            qualifier = parameters.scope
        ) as T
    }
}
