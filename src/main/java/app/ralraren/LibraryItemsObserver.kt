/*
 * Observer function that replaces the fragment's allItems with each non-null list, using an
 * unchecked cast to LibraryPublishesView; null keeps the old items.
 */
package app.ralraren

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment
import pe.com.priririo.cubicol.model.LibraryPublishesView

class LibraryItemsObserver(val fragment: LibraryFragment) : Lambda<Unit>(1), (List<Any>?) -> Unit {
    override fun invoke(p1: List<Any>?) {
        p1?.let {
            fragment.allItems.apply {
                this.clear()
                @Suppress("UNCHECKED_CAST") this.addAll(it as List<LibraryPublishesView>)
            }
        }
    }
}
