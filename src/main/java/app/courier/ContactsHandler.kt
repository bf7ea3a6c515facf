/*
 * Replaces the compose screen's contact lists with a freshly loaded result, then refreshes the
 * view once.
 */
package app.courier

import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.model.CourierContactsView

class ContactsHandler(
  private val fragment: ComposeReplyFragment
) : (List<CourierContactsView>?) -> Unit {

  override fun invoke(result: List<CourierContactsView>?) {
    result?.let {
      // Both lists are cleared before they are refilled, so repeated loads don't duplicate
      // contacts; a null result leaves them untouched.
      fragment.myViewModel.contactsListState.items.clear()
      fragment.myViewModel.contactsListState.allContacts.clear()
      fragment.myViewModel.contactsListState.items.addAll(result)
      fragment.myViewModel.contactsListState.allContacts.addAll(result)
      // Notifies once, after both lists hold the same new entries.
      fragment.myViewModel.contactsListState.notifyDataSetChanged()
    }
  }
}
