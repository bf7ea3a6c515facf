/*
 * Handles popup menu clicks for two hosts chosen by menuType: type 0 casts the fragment to
 * PhotoGalleryDialogFragment and starts image downloads, and any other value casts it to
 * CourierReadFragment and deletes, replies to or forwards the message. Forward and reply-all build
 * a Bundle and navigate to composeReplyFragment, passing the message id, an option string and the
 * courierV parcelable. The fragment must be of the type matching menuType, otherwise the cast
 * throws ClassCastException.
 */
package app.ui.menu

import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import pe.com.priririo.cubicol.features.ui.courier.CourierReadFragment
import pe.com.priririo.cubicol.model.EmailView
import pe.cubicol.android.sanfrancisco.R

internal class CourierMenuItemClickListener(fragment: Fragment, menuType: Int) : PopupMenu.OnMenuItemClickListener {

    private val fragment: Fragment
    private val menuType: Int

    init {
        this.fragment = fragment
        this.menuType = menuType

    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        // 0 selects the photo-gallery actions; every other value selects the courier actions.
        when (menuType){
            0 -> {
                // For type 0 the value of this when is not returned, so the method reaches the
                // final return false whichever item was clicked.
                with(fragment as PhotoGalleryDialogFragment) {
                    when (item.itemId) {
                        R.id.item_saveAllImage -> {
                        // Each publish with a non-null attach is stored in myAttachSelect before
                        // its download, so after the loop myAttachSelect holds the last attachment
                        // seen; null ids, paths or names are sent as empty strings.
                        for(value in publishes)
                        {
                            println("## CLIC GUARDAR VARIAS IMAGENES")

                            value.attach?.let {
                                println("### CREANDO ARCHIVOS VALIDATE " + it)
                                myAttachSelect = it
                                downloadFile(it.publishId ?: "",
                                    myAttachSelect.attach ?: "",
                                    myAttachSelect.name ?: ""
                                )
                            }
                        }
                            false
                        }
                        R.id.item_saveImage -> {
                            println("## CLIC GUARDAR 1 IMAGEN")
                            // Downloads whichever attachment myAttachSelect currently holds.
                            downloadFile(
                                myAttachSelect.publishId ?: "",
                                myAttachSelect.attach ?: "",
                                myAttachSelect.name ?: ""
                            )
                            false
                        }
                        else -> false
                    }
                }
            }
            else -> {
                with(fragment as CourierReadFragment) {

                    // Every courier item, including unknown ids, returns true, so the click counts
                    // as handled.
                    return when (item.itemId) {
                        R.id.item_delete2 -> {
                            deleteMessage()
                            true
                        }

                        R.id.item_forward -> {
                            // option is a property of the fragment, so it keeps this value after
                            // navigation.
                            option = "reenviar"
                            val bundle = Bundle()
                            bundle.putString("BUNDLE_ID_PUB_COURIER", dataEmail.id)
                            bundle.putString("optionBundle", option)
                            bundle.putParcelable("cMessageBundle", courierV)
                            navController.navigate(R.id.composeReplyFragment, bundle)
                            true
                        }

                        R.id.item_reply -> {
                            replyMessage()
                            true
                        }

                        R.id.item_reply_all -> {
                            option = "responder-todos"
                            val listMails: MutableList<String> = ArrayList()

                            // The recipient list starts with replyTo, followed by each
                            // userMessages entry's usuario, with null entries added as empty
                            // strings; joinToString joins them with ", ", for example "a, b, c".
                            listMails.add(replyTo)

                            for (value in userMessages) {
                                listMails.add(value.usuario ?: "")
                            }

                            val bundle = Bundle()
                            bundle.putString("BUNDLE_ID_PUB_COURIER", dataEmail.id)
                            bundle.putString("optionBundle", option)
                            bundle.putString("replyBundle", listMails.joinToString())
                            bundle.putParcelable("cMessageBundle", courierV)
                            // Only the label field of this EmailView is filled; every other string
                            // is empty and the flag is false.
                            bundle.putParcelable("EmailBundleKey",
                                EmailView("", dataEmail.label , "",  "", "", "", "", "", "", "", "", "", "",  "", false)
                            )  //EmailView  SIMPLE
                            navController.navigate(R.id.composeReplyFragment, bundle)
                            true
                        }

                        else -> {
                            true
                        }
                    }

                }
            }
        }

        // Reached only for menuType 0.
        return false
    }
}
