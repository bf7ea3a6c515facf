/*
 * Reacts to a tap on a publish item according to its view type. Only GALLERY has an action: it
 * opens a photo gallery dialog that receives the tapped item in its arguments.
 */
package app.publish

import androidx.core.os.bundleOf
import app.adapters.PublishAdapter2.PublishViewType
import app.ui.menu.PhotoGalleryDialogFragment
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.com.priririo.cubicol.model.PublishView

class PublishItemClickHandler(private val fragment: PublishFragment) : Function2<PublishView, PublishViewType, Unit> {
    override fun invoke(item: PublishView, viewType: PublishViewType) {
        val typeName = viewType.name
        println("## EL TIPO SELECCIONADO ES: $typeName")
        when (typeName) {
            PublishViewType.GALLERY.name -> {
                // Whatever reads the arguments must use this same key. bundleOf throws
                // IllegalArgumentException unless PublishView is a type a Bundle can hold.
                val bundle = bundleOf("photosGalleryBundle" to item)
                val photoGalleryDialogFragment = PhotoGalleryDialogFragment()
                photoGalleryDialogFragment.arguments = bundle
                photoGalleryDialogFragment.show(fragment.childFragmentManager, "")
            }
        }
    }
}
