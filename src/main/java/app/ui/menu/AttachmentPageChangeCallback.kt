/*
 * Keeps the gallery fragment's fields in step with the pager. Each selected page writes its route,
 * page item and attachment into the fragment.
 */
package app.ui.menu

import androidx.viewpager2.widget.ViewPager2

class AttachmentPageChangeCallback(private val callback : PhotoGalleryDialogFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val adapterObject = callback.madapter
        callback.routeFile = adapterObject.items[position].attach?.routeFile ?: ""
        callback.published = adapterObject.items[position]
        println("### LA URL A DESCARGAR ES ${callback.routeFile}")
        println("### LA OBJETO A DESCARGAR ES ${callback.published}")
        // A page without an attachment leaves attachFile as the previous page set it.
        callback.published.attach?.let { callback.attachFile = it }
    }
}
