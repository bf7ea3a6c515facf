/*
 * Forwards a long press on an email row to EmailAdapter.onLongItemClick with the email and
 * position fixed when the listener was built.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.EmailView

class EmailLongClickListener(
    private val owner: EmailAdapter,
    private val email: EmailView,
    private val position: Int
) : View.OnLongClickListener {

    //========================================================================================================
    // Overrides View.OnLongClickListener
    //========================================================================================================

    override fun onLongClick(v: View?): Boolean {
        owner.onLongItemClick(email, position)
        // Returning true consumes the long press, so the view does not also deliver a click for
        // it.
        return true
    }
}
