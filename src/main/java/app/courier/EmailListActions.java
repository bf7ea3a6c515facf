/*
 * Callbacks from an email list for refresh state, an empty list, and clicks, long clicks or
 * deletes on an item at a position.
 */
package app.courier;

import android.view.View;

import pe.com.priririo.cubicol.model.EmailView;

public interface EmailListActions {
    void setRefreshing(boolean b);
    void onEmpty();

    void onItemClick(EmailView item, int position, View view);

    void onItemLongClick(EmailView item, int position);

    void onDelete(EmailView item, int position);
}
