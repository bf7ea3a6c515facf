/*
 * Click listener for the library detail screen that dispatches on an action code fixed at
 * construction. Code 0 navigates up, 1 opens the MainActivity drawer, 2 previews or downloads the
 * book, and 3 starts a download. Any other code shows the cover photo in an image dialog. Each
 * branch reads the fragment's fields at click time, not at construction.
 */
package app.ralraren

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import imagedetail.ImageDetailDialogFragment
import filepreview.PreviewFileDialog
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryDetailFragment
import pe.cubicol.android.sanfrancisco.R

class LibraryDetailClickListener(private val fragment: LibraryDetailFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                (fragment.activity as MainActivity).openDrawer()
            }
            2 -> {
                // A typeBook of "E", in any case, is previewed from bookLink; an empty link skips
                // the dialog.
                if (fragment.typeBook.equals("E", ignoreCase = true)) {
                    if (fragment.bookLink.isNotEmpty()) {
                        val dialogFragment = PreviewFileDialog()
                        dialogFragment.arguments = bundleOf("URL_PREVIEW_KEY" to fragment.bookLink)
                        dialogFragment.show(fragment.childFragmentManager, fragment.getString(R.string.preview_dialog_fragment))
                        return
                    }
                } else if (fragment.attachCount > 1) {
                    // For other types the attachment is downloaded only when attachCount is 2 or
                    // more, so 0 or 1 reaches the toast.
                    fragment.myViewModel.downloadAttachDocument(fragment.publishId, fragment.attachLink)
                    return
                }
                // no preview link or no attachment to download
                fragment.showToast(fragment.getString(R.string.no_url_download))
            }
            3 -> fragment.startDownload()
            0 -> fragment.navController.navigateUp()
            else -> {
                // Nothing happens when the fragment has no context or when photoUrl is null or
                // empty.
                fragment.context?.let {
                    if (fragment.photoUrl.isNullOrEmpty()) {
                        return
                    } else {
                        val bundle: Bundle = bundleOf("urlAlbumDialogBundle" to fragment.photoUrl)
                        val imgDialogFragment = ImageDetailDialogFragment()
                        imgDialogFragment.arguments = bundle
                        imgDialogFragment.show(fragment.childFragmentManager, "MY_LIBRARY_IMAGE_DIALOG_FRAGMENT")
                    }
                }
            }
        }
    }
}
