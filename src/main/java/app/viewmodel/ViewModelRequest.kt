package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import s1.d

/**
 * Encapsulates the data required to obtain a view model.
 */
class ViewModelRequest<T : Any>(
    /**
     * The class representing the view model type.
     */
    val modelClass: ea.c_2<T>,

    /**
     * The optional scope of the request.
     */
    val scope: xb.a_2? = null,

    /**
     * An optional provider of parameters.
     */
    val parametersProvider: z9.a_2<wb.a_2>? = null,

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
