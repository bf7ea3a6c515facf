/*
 * Handles the popup menu of one email row, bound to that row's position and EmailView. Select
 * toggles the row's selection. Mark unread clears the row's read flag in the adapter. Delete sends
 * a move request for the message under its label and drops the row from the list. Every item,
 * unknown ones included, reports the click as handled.
 */
package app.courier

import android.view.MenuItem
import android.widget.PopupMenu
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment
import pe.com.priririo.cubicol.model.EmailView
import pe.cubicol.android.sanfrancisco.R

class EmailMenuItemClickListener(
    private val fragment: CourierFragment,
    private val position: Int,
    private val email: EmailView
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem): Boolean {
        with(fragment) {
            when (it.itemId) {
                R.id.item_select -> {
                    toggleSelection(position)
                }

                R.id.item_mark_unread -> {
                    myViewModel.emailAdapter.apply {
                        // Only the local row changes here; no request is sent for the unread mark.
                        emails[position].setRead(null)
                        notifyDataSetChanged()
                    }
                }

                R.id.item_delete -> {
                    // The fragment's moveRequests list is cleared first, so only this message is sent.
                    moveRequests.clear()
                    // A missing id or label is sent as an empty string.
                    moveRequests.add(CourierMoveMessageRequest(email.id ?: ""))
                    myViewModel.moveMessages(email.label ?: "", moveRequests)
                    myViewModel.emailAdapter.apply {
                        // The row is removed by index right after the request is issued, without
                        // waiting for its result, so position must still point at this email.
                        emails.removeAt(position)
                        // The removal shifts every later row down by one, so any stored selection
                        // is cleared.
                        selectedPosition = -1
                        notifyDataSetChanged()
                    }
                }
            }
        }
        return  true
    }

}

/** The row's read flag under its setter name. */
private fun EmailView.setRead(value: String?) { read = value }
