package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Deletes the local copy of an uploaded file off the main thread. */
fun CoroutineScope.deleteFileAfterUpload(path: String) = launch { app.download.deleteFileAfterUpload(path) }
