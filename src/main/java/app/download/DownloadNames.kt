/*
 * Gives FileUtil a second name and adds getDocsFolderPath, which returns docsFolder(activity).
 */
package app.download

import android.app.Activity

/** The download helpers under the name createFileFromResponseCoroutine uses. */
typealias UtilCreateFileFromResponseBody = FileUtil

fun FileUtil.getDocsFolderPath(activity: Activity) = docsFolder(activity)
