/*
 * Holds the file explorer's state: the last download path, read from secure storage once at
 * construction; the file list; and a FilesAdapter that forwards open, delete-with-position and
 * preview requests to the navigator.
 */
package fileexplorer

import pe.com.priririo.cubicol.features.base.navigator
import app.adapters.FilesAdapter
import androidx.lifecycle.MutableLiveData
import java.io.File
import app.course.CourseRepository
import pe.com.priririo.cubicol.features.base.BaseViewModel
import app.data.SecureStorage

class FileExplorerViewModel constructor(
    mapper: CourseRepository,
    val secure: SecureStorage
) : BaseViewModel<FileExplorerNavigator>()  {

    // lastPath
    val pathLive = MutableLiveData(secure.getPathDownloadDirectoryFiles())

    // lista de archivos
    val filesLive = MutableLiveData<List<File>>()

    /**
     * files is the same LiveData object as filesLive, so a value set through either reaches
     * observers of both.
     */
    val files: MutableLiveData<List<File>> = filesLive

    /**
     * With no navigator attached, the safe calls make each adapter callback do nothing.
     */
    val adapter: FilesAdapter = FilesAdapter(
        ArrayList(), {file ->
            navigator?.openFile(file)
        }, { file, position ->
            navigator?.deleteFile(file, position)
        }, { path ->
            navigator?.previewFile(path)
        }
    )
}
