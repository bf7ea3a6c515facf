/*
 * Gives strings and fragment activities member-style calls that pass straight through to
 * PathUtils.
 */
package app.extensions

import androidx.fragment.app.FragmentActivity
import filepath.PathUtils

fun String.toHexColor(alpha: Double) = PathUtils.toHexColor(this, alpha)
fun FragmentActivity.openMeetingLink(link: String) = PathUtils.openMeetingLink(this, link)
