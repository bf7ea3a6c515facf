/*
 * Fills the compose screen from a loaded message. When menuOption is 3, each To, CC and blind-copy
 * recipient becomes a chip plus a contact entry. Blind copies go to the CC row and list, and the
 * message text is posted as the read title. In every case the body is rendered as HTML, falling
 * back to plain text if rendering throws.
 */
package app.courier

import app.databinding.HomeworkEditBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.model.CourierContactsView
import pe.com.priririo.cubicol.model.CourierReadView

class ReadViewHandler(
  private val fragment: ComposeReplyFragment
) : (CourierReadView?) -> Unit {

  override fun invoke(result: CourierReadView?) {
    result?.let { response ->
      if (fragment.menuOption == 3) {
        val toList = response.para
        if (toList != null) {
          toList.map {
            // A null usuario gives an empty chip and contact; usuario fills both name fields of
            // the contact, and the last two are left empty.
            val toFields = it.usuario ?: ""
            fragment.addRecipientChip(
              toFields,
              (fragment.viewDataBinding as HomeworkEditBinding).flexPara
            )
            fragment.toContacts.add(
              CourierContactsView(
                it.usuario ?: "", it.usuario ?: "", "", ""
              )
            )
          }
        }
        val ccList = response.cc
        if (ccList != null) {
          ccList.map {
            val ccField = it.usuario ?: ""
            fragment.addRecipientChip(
              ccField,
              (fragment.viewDataBinding as HomeworkEditBinding).flexCc
            )
            fragment.ccContacts.add(
              CourierContactsView(
                it.usuario ?: "", it.usuario ?: "", "", ""
              )
            )
          }
        }

        // Blind-copy recipients are shown together with the CC recipients
        val ccoList = response.cco
        if (ccoList != null) {
          ccoList.map {
            val ccField = it.usuario ?: ""
            fragment.addRecipientChip(
              ccField,
              (fragment.viewDataBinding as HomeworkEditBinding).flexCc
            )
            fragment.ccContacts.add(
              CourierContactsView(
                it.usuario ?: "", it.usuario ?: "", "", ""
              )
            )
          }
        }

        // postValue is used here, so this title update is safe to call off the main thread.
        fragment.myViewModel.readTitleState.postValue(response.message ?: "")
      }
      try {

        fragment.viewDataBinding.descriptionHtml.setHtml(
          response.message ?: "",
          HtmlHttpImageGetter(
            fragment.viewDataBinding.descriptionHtml,
            null,
            true
          )
        )
      }catch (ex: Exception){
        // Any exception from setHtml leaves messageStr shown as plain text instead.
        fragment.viewDataBinding.descriptionHtml.text = response.messageStr
      }

    }
  }
}
