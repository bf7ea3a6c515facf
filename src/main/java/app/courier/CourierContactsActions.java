/*
 * Callbacks a contacts screen implements: loading and error display, clearing, refreshing,
 * filtering, showing contacts, attachment deletion and sending a message with a file.
 */
package app.courier;

import pe.com.priririo.cubicol.model.CourierContactsView;

public interface CourierContactsActions {
    void onAttachDeleted();

    void showContactError(String msg);
    void hideLoading();
    void onClear();
    void onRefresh();
    void onFilter(String newText);

    void showContacts(CourierContactsView contactsView);

    void sendMessage(String toUserId, String subject,int FileType, String body, String pathFile);
}
