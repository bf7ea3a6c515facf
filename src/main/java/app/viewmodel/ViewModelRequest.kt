package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner as d
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Encapsulates the data required to obtain a view model.
 */
class ViewModelRequest<T : Any>(
    /**
     * The class representing the view model type.
     */
    val modelClass: KClass<T>,

    /**
     * The optional scope of the request.
     */
    val scope: Qualifier? = null,

    /**
     * An optional provider of parameters.
     */
    val parametersProvider: (() -> ParametersHolder)? = null,

    /**
     * The initial state.
     */
    val initialState: Bundle,

    /**
     * The [ViewModelStore] for the view model.
     */
    val store: ViewModelStore,

    /**
     * The optional [d] passed with the request.
     */
    val savedStateRegistry: d? = null,
)
