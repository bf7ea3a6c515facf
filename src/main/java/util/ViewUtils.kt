/*
 * Exposes BindingAdapters.setTintColor as a static, Java-callable method that tints a status
 * image.
 */
package util

import android.widget.ImageView
import ui.binding.BindingAdapters

object ViewUtils {
    /** Tints the status image with the exercise's hex colour; unreadable colours are ignored. */
    @JvmStatic
    fun setColorStatus(view: ImageView, hexColor: String?) = BindingAdapters.setTintColor(view, hexColor)
}
