/*
 * Collects the library screens' callbacks in one interface with empty defaults, so a screen that
 * does not override a call silently drops it.
 */
package app.ralraren

import okhttp3.ResponseBody
import pe.com.priririo.cubicol.model.LibraryPublishesView
import streaming.StreamData

/** Each screen overrides the calls it answers; the rest do nothing. */
interface RalraRenNavigator {
    fun showViewState(tab: Int) {}
    fun onItemChanged(name: String, action: String?, anyValue: List<Any?>?) {}
    fun onRefresh() {}
    /**
     * showBookDetails and showBookDetail differ by one letter. openBook calls only showBookDetail,
     * so a screen overriding just this one never hears from openBook.
     */
    fun showBookDetails(book: LibraryPublishesView, listOfType: MutableList<LibraryPublishesView>) {}
    fun onDownloadFileFinished(stream: ResponseBody) {}
    fun showBookDetail(book: LibraryPublishesView, listOfType: List<LibraryPublishesView>) {}
    fun selectFirstItem() {}
    fun onPositionChanged(position: Int) {}
    fun onStreamLoaded(stream: StreamData) {}
    /**
     * openTypeBooks passes its fileName as the query argument here.
     */
    fun onCategorySelected(name: String, query: String?, data: List<LibraryPublishesView>?) {}
}

/** RalraRenViewModel's names for the calls above. */
internal fun RalraRenNavigator.openTypeBooks(name: String, fileName: String?, books: List<LibraryPublishesView>?) =
    onCategorySelected(name, fileName, books)
internal fun RalraRenNavigator.openBook(book: LibraryPublishesView, list: List<LibraryPublishesView>) = showBookDetail(book, list)
internal fun RalraRenNavigator.onFileDownloaded(stream: ResponseBody) = onDownloadFileFinished(stream)
/** The delayed open after the type list loads: the first row is picked. */
internal fun RalraRenNavigator.openSetupManual() = selectFirstItem()
