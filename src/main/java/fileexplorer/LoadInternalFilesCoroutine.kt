/*
 * Loads the app's internal files directory into the fragment's view model. Files are sorted
 * oldest-modified first, then kept only if they are readable regular files whose names do not
 * start with PersistedInstallation or generatefid, ignoring case. The result is assigned to
 * filesLive, so this must run on the main thread.
 */
package fileexplorer

import java.io.File
import java.util.Arrays
import pe.com.priririo.cubicol.features.ui.fileExplorer.FileExplorerFragment

class LoadInternalFilesCoroutine(
    val fragment: FileExplorerFragment,
) {
    fun loadInternalFiles() {
        var files: Array<File> = fragment.requireContext().filesDir.listFiles()

        if (files.size > 1) {
            Arrays.sort(files, LastModifiedComparator())
        }

        val filesFinally = ArrayList<File>()
        for (file in files) {
            // si el archivo puede leerse y es de tipo Archivo
            val isFilePersistedInstallation = file.name.startsWith("PersistedInstallation", true)
            val isFileGenerateFid = file.name.startsWith("generatefid", true)
            if (file.canRead() && file.isFile && !isFilePersistedInstallation && !isFileGenerateFid) {
                filesFinally.add(file)
            }
        }
        // The check tests the unfiltered array, so a directory holding only excluded entries still
        // posts an empty list, while an empty directory leaves filesLive unchanged.
        if (files.isNotEmpty()) {
            val filesNew = filesFinally.toList()
            println("### RECIBIENDO :$filesNew")
            fragment.myViewModel.filesLive.value = filesNew
        }
    }

    class LastModifiedComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            val a = o1.lastModified()
            val b = o2.lastModified()
            // Ascending order: a file modified at 1000 ms sorts before one at 2000 ms.
            return compareValues(a, b)
        }
    }
}
