/*
 * Creates ViewModels from a Koin scope without saved-state support. create() ignores the class it
 * is given and resolves the request's modelClass under its qualifier, passing the request's
 * parameter provider through unchanged, which may be null.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelRequest
import org.koin.core.scope.Scope

class ScopedViewModelFactory<
    T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelRequest<T>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<Any>(
            parameters = parameters.parametersProvider,
            clazz = parameters.modelClass,
            qualifier = parameters.scope
        ) as T
    }
}
