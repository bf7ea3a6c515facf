/*
 * One click listener serves the message reading screen, and its action code picks what a click
 * does. Action 0 navigates up, 1 downloads the selected attachment, and 2 opens a share chooser
 * with the subject and text. Any other value toggles the header details and switches the label
 * between its show and hide texts.
 */
package app.courier

import android.content.Intent
import android.view.View
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment

class ReadClickListener(private val fragment: CourierReadFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.navController.navigateUp()
            }

            1 -> {
                // Relies on myAttachSelect having been set by an attachment tap; its null id or
                // name are sent as empty strings.
                fragment.onDownloadClick()
            }

            2 -> {
                // The chooser is opened without a title.
                fragment.onShareClick()
            }

            else -> {
                // A visible header is hidden and labelled "Ver Detalles"; a hidden one is shown
                // and labelled "Ocultar Detalles".
                if (fragment.viewDataBinding.headerLayout.visibility == View.VISIBLE) {
                    fragment.viewDataBinding.headerLayout.visibility = View.GONE
                    fragment.viewDataBinding.statusText.text = "Ver Detalles"
                } else {
                    fragment.viewDataBinding.headerLayout.visibility = View.VISIBLE
                    fragment.viewDataBinding.statusText.text = "Ocultar Detalles"
                }
            }
        }
    }

}

/** Downloads the attachment last tapped in the list, as that tap does. */
private fun CourierReadFragment.onDownloadClick() =
    myViewModel.downloadFile(myAttachSelect.idPublic.orEmpty(), myAttachSelect.attach.orEmpty())

/** Shares the message's subject and text. */
private fun CourierReadFragment.onShareClick() = startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND)
    .setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, courierV.subject).putExtra(Intent.EXTRA_TEXT, courierV.messageStr), null))
