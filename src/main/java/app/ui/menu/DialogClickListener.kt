/*
 * Click listener for a PhotoGalleryDialogFragment: menuType 0 dismisses the dialog, and any other
 * value asks the fragment to show its popup menu.
 */
package app.ui.menu

import android.view.View

class DialogClickListener (fragment: PhotoGalleryDialogFragment, menuType: Int) : View.OnClickListener {

    private val fragment: PhotoGalleryDialogFragment
    private val menuType: Int

    init {
        this.fragment = fragment
        this.menuType = menuType

    }

    override fun onClick(view: View) {

        when (menuType){
            0 -> {
                with(fragment as PhotoGalleryDialogFragment) {
                dismiss()
                }
            }
            else -> {
                fragment.showPopupMenu()
            }
        }
    }
}
