package files

import app.download.deleteListFilesAfterUpload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Deletes the given local copies in the background once they have been uploaded. */
fun deleteListFilesAfterUpload(scope: CoroutineScope, paths: List<String>) =
    scope.launch { deleteListFilesAfterUpload(paths) }
