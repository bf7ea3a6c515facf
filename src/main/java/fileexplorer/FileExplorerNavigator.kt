/*
 * deleteFile also carries the file's list position, and previewFile takes a path instead of a
 * File.
 */
package fileexplorer

import java.io.File

/** What the downloaded-files screen does when a file is opened, deleted or previewed. */
interface FileExplorerNavigator {
    fun openFile(file: File)
    fun deleteFile(file: File, position: Int)
    fun previewFile(path: String)
}
