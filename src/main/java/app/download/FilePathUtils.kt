/*
 * Resolves a content, document or file Uri to a filesystem path. getFilePath picks a strategy by
 * Uri kind. External-storage documents map into the external storage directory, and media
 * documents query MediaStore. Downloads documents first try a raw path, then the _data column of
 * three download content URIs, and finally copy the content into cacheDir/documents. Other content
 * Uris query _data directly, and file Uris return their own path. The copy step uses createFile to
 * choose a unused name and writeToFile to stream the bytes.
 */
package app.download

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FilePathUtils {
    private val TAG = FilePathUtils::class.java.simpleName
    /**
     * Returns null for a null Uri and for any case no branch resolves, such as a non-primary
     * storage volume or a media type other than image, video or audio.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents" == uri.authority) {
                val documentID = DocumentsContract.getDocumentId(uri)
                // The part before the colon names the volume and the rest is the relative path.
                // For example, "primary:Download/a.pdf" yields the external storage directory plus
                // "/Download/a.pdf".
                val split = documentID.split(":")
                if ("primary" == split[0]) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else {
                if ("com.android.providers.downloads.documents" == uri.authority) {
                    val documentID: String = DocumentsContract.getDocumentId(uri)
                    // A raw: id carries the path itself, so "raw:/storage/x.pdf" becomes
                    // "/storage/x.pdf".
                    if (documentID.startsWith("raw:/")) {
                        return documentID.replace("raw:", "")
                    } else {
                        // The numeric id is appended to each prefix in turn, and the first query
                        // returning a non-null _data wins. A non-numeric id makes toLong throw,
                        // which the catch logs before the next prefix is tried.
                        val contentUriPrefixesToTry: Array<String> = arrayOf(
                            "content://downloads/public_downloads",
                            "content://downloads/my_downloads",
                            "content://downloads/all_downloads",

                            )
                        for (contentUriPrefix in contentUriPrefixesToTry) {
                            try {
                                val contentUri: Uri =
                                    ContentUris.withAppendedId(Uri.parse(contentUriPrefix), documentID.toLong())
                                val path: String? = getDataColumn(context, contentUri, null, null)
                                if (path != null) {
                                    return path
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.e(TAG, "content uri exception: ${e.message}" )
                            }
                        }
                        // Reached when no prefix yields a path. The content is copied into the app
                        // cache and the copy's path is returned. The file name comes from the Uri
                        // path when the resolver reports no MIME type, and from the DISPLAY_NAME
                        // column otherwise.
                        val type: String? = context.contentResolver.getType(uri)
                        val fileName: String? = if (type == null) {
                            val filePath: String? = uri.path
                            if (filePath != null) {
                                File(filePath).name
                            } else {
                               val urls = uri.toString()
                                urls.substring(urls.lastIndexOf('/') + 1)
                            }
                        } else {
                            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null,)
                            if (cursor != null) {
                                val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                cursor.moveToFirst()
                                val name: String? = cursor.getString(nameIndex)
                                cursor.close()
                                name
                            } else {
                                null
                            }
                        }
                        // If this folder cannot be made, createNewFile in createFile fails and
                        // getFilePath returns null.
                        val file: File = File(context.cacheDir, "documents")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        logDirectory(context.cacheDir)
                        logDirectory(file)
                        // A null name skips the copy and falls through to the final return of
                        // null.
                        fileName?.let {
                            val destinationFile: File? = createFile(file, it)
                            // writeToFile only prints IO errors, so the path is returned even when
                            // the copy stopped early.
                            return destinationFile?.let {
                                val path: String = it.absolutePath
                                writeToFile(context, uri, it)
                                path
                            }
                        }
                    }

                } else {
                    if ("com.android.providers.media.documents" == uri.authority) {
                        val documentID = DocumentsContract.getDocumentId(uri)
                        val split = documentID.split(":")
                        // Media document ids take the form type:id. For example, "image:42"
                        // selects the Images table and row _id 42.
                        val type = split[0]
                        var contentUri: Uri? = null
                        if ("image" == type) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else if ("video" == type) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        } else if ("audio" == type) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        return contentUri?.let { getDataColumn(context, it, selection, selectionArgs) }
                    }
                }
            }
        } else if ("content" == uri.scheme) {
            // For this authority the last path segment is returned as the result, without any
            // query.
            return if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, null, null)
            }
        } else if ("file" == uri.scheme) {
            return uri.path
        }
        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    fun getDataColumn(
        context: Context, uri: Uri, selection: String?,
        selectionArgs: Array<out String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null,)
            // When moveToFirst is false there are no rows and the method returns null. The finally
            // block closes the cursor even if the query or getColumnIndexOrThrow throws; that
            // exception still reaches the caller.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Logs the directory and the path of each entry directly inside it.
     */
    private fun logDirectory(path: File) {
        Log.d(TAG, "Dir=$path")
        val files = path.listFiles()
        for (f in files) {
            Log.d(TAG, "File=" + f.path)
        }
    }

    /**
     * Streams the Uri's bytes into outputFile in 1024-byte chunks until read returns -1. IO errors
     * are printed and the method returns normally, and both streams are closed in finally.
     */
    private fun writeToFile(context: Context, uri: Uri, outputFile: File) {
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = BufferedOutputStream(outputFile.outputStream())
            val data = ByteArray(1024)
            var read = inputStream!!.read(data)
            while (read != -1) {
                outputStream.write(data, 0, read)
                read = inputStream.read(data)
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (ignored: IOException) {
                ignored.printStackTrace()
            }
        }
    }


    /**
     * Creates a new, not yet existing file in folder and returns it, or null if creation fails.
     * Only the last path element of fileName is used. On a name clash the extension is split off
     * at the last dot and a counter is inserted. For example, if "a.pdf" and "a(1).pdf" already
     * exist, the result is "a(2).pdf".
     */
    private fun createFile(folder: File, fileName: String): File? {
        var baseFileName = File(fileName).name
        var fileExtension = ""
        var newFile: File = File(folder, baseFileName)
        if (newFile.exists()) {
            val index = baseFileName.lastIndexOf('.')
            // The check is index > 0, so a leading dot does not count as an extension. A name like
            // ".env" keeps its whole text as the base and becomes ".env(1)".
            if (index > 0) {
                fileExtension = baseFileName.substring(index)
                baseFileName = baseFileName.substring(0, index)
            }
            var suffix = 1
            while (newFile.exists()) {
                newFile = File(folder, "$baseFileName($suffix)$fileExtension")
                suffix++
            }
        }
        var success = false
        try {
            // The file is created only if its canonical parent is the folder itself. A name such
            // as ".." resolves outside the folder and is never created.
            if (newFile.canonicalFile.parentFile == folder.canonicalFile) {
                success = newFile.createNewFile()
            }
        } catch (e: IOException) {
            Log.w(TAG, e)
        }
        // The folder is logged again only after a successful create.
        if (success) {
            logDirectory(folder)
            return newFile
        }
        return null
    }

}
