/*
 * Copies the bytes behind an Android content Uri into the app's private files directory,
 * optionally inside a subfolder named by poruka, and returns the target path. The display name is
 * read first through a ContentResolver query. That name is URL-encoded as UTF-8 and used as the
 * file name, so "a b/c.pdf" is stored as "a+b%2Fc.pdf" and cannot add path segments. The subfolder
 * is checked by requireInsideFilesDir before it is created.
 */
package app.download

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URLEncoder

object ContentUriFileCopier {
    /**
     * @uri Android Content Uri
     *
     * @return path of the file that has been copied from the Content Uri
     */
    fun copyUriToFilesDir(context: Context, uri: Uri, poruka: String): String {


        // Only the first row is read. A null cursor fails at the !! below with a
        // NullPointerException.
        val returnCursor = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null
        )
        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor, get the data,
         * and display it.
         */
        val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        val size = java.lang.Long.toString(returnCursor.getLong(sizeIndex))
        val output: File
        // a non-empty poruka names a subfolder of filesDir to copy into

        if (poruka != "") {
            val mFile1: File = File("" + context.filesDir.toString() + "/" + poruka)
            // Canonicalising resolves ".." segments, so a poruka such as "../x" throws
            // IllegalArgumentException before any folder is made.
            requireInsideFilesDir(context, mFile1)
            if (!mFile1.exists()) {
                // mkdir creates only the last level, so a nested poruka needs its parent folders
                // to exist already, or opening the output fails inside the try below.
                mFile1.mkdir()
            }
            output = File(
                "" + context.filesDir.toString() + "/" + poruka + "/" + URLEncoder.encode(
                    name,
                    "utf-8"
                )
            )
        } else {
            output = File(
                "" + context.filesDir.toString() + "/" + URLEncoder.encode(
                    name,
                    "utf-8"
                )
            )
        }
        // Any exception during the copy is logged and the partial file is deleted. The same path
        // is returned whether or not the copy succeeded.
        try {
            val inputs = context.contentResolver.openInputStream(uri)
            val outputs: OutputStream = FileOutputStream(output)
            val bufferSize = 1024
            val buffers = ByteArray(bufferSize)
            var bytesRead = 0
            while (inputs!!.read(buffers).also { bytesRead = it } != -1) {
                outputs.write(buffers, 0, bytesRead)
            }
            inputs.close()
            outputs.close()
        } catch (e: java.lang.Exception) {
            Log.e("Exception", e.message ?: e.toString(), e)
            output.delete()
        }
        return output.path
    }

    private fun requireInsideFilesDir(context: Context, file: File) {
        val base = context.filesDir.canonicalFile
        val target = file.canonicalFile
        // Accepts filesDir itself or anything below it. Adding the separator keeps a sibling
        // folder such as "files2" from passing a plain prefix test.
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("Folder is outside of filesDir: $file")
        }
    }
}
