package app.ralraren

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment
import pe.com.priririo.cubicol.model.LibraryTypeView

class LibraryListObserver(private val fragment: LibraryFragment) : Lambda<Unit>(1), (List<LibraryTypeView>?) -> Unit {
    override fun invoke(p1: List<LibraryTypeView>?) {
        if (p1 != null) {
            val typeListEmpty = LibraryTypeView("Todos", "T", fragment.myViewModel.secureStorage.getPrimaryBackgroundColor(), false, null, null)
            val typeList = arrayListOf<LibraryTypeView>()
            typeList.add(typeListEmpty)
            typeList.addAll(p1)
            fragment.myViewModel.apply {
                this.setRefreshing(false)
                // The empty view follows the received list, because typeList always holds the
                // prepended entry.
                this.shouldShowEmptyView(p1.isEmpty())
                this.showErrorCause(false)
                downloadListAdapter.update(typeList)
            }
            fragment.myViewModel.setupManualDelay()
        }
    }
}
