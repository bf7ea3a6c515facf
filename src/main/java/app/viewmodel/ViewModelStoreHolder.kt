package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner as d

/**
 * Bundles a [ViewModelStore] with an optional [d].
 */
class ViewModelStoreHolder(val store: ViewModelStore, val extras: d? = null) {

    /**
     * The store is read from the owner once, at creation; a holder made before the owner swaps
     * stores keeps the old one.
     */
    companion object Factory {
        /**
         * Creates a [ViewModelStoreHolder] from the store of [storeOwner] and the given [extras].
         */
        fun createFor(storeOwner: ViewModelStoreOwner, extras: d?) =
            ViewModelStoreHolder(
                store = storeOwner.viewModelStore,
                extras = extras
            )
    }
}
