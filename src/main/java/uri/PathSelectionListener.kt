/*
 * Callbacks for the result of resolving a uri. By default onPathSelected forwards to
 * attachFilePath, so a listener may override either one, and every method has a default body, so a
 * listener overrides only what it uses.
 */
package uri

import app.files.FileTypePath

/** Hears back from UriHandler with the resolved file, and with a message when resolving failed. */
interface PathSelectionListener {
    fun onPathSelected(pathOz: FileTypePath) = attachFilePath(pathOz)
    fun attachFilePath(pathOz: FileTypePath) {}
    fun onToastMessage(msg: String) {}

    /** A listener served one uri at a time, the only kind UriHandler takes. */
    interface SingleUri : PathSelectionListener

    /** A screen that attaches several files, each picked and resolved as its own single uri. */
    interface MultipleUriListener : SingleUri
}
