/*
 * Reports a tap on an email row to EmailAdapter: type 0 marks the email read and opens it, any
 * other type opens its menu on the tapped view.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.model.EmailView

class EmailClickListener private constructor(
    private val email: EmailView,
    private val adapter: EmailAdapter,
    private val position: Int,
    private val type: Int
): View.OnClickListener {

    /**
     * Parameter order alone picks the type: email first gives 0, adapter first gives 1.
     */
    constructor(
        email: EmailView,
        adapter: EmailAdapter,
        position: Int
    ) : this(email, adapter, position, 0)

    constructor(
        adapter: EmailAdapter,
        email: EmailView,
        position: Int
    ) : this(email, adapter, position, 1)

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                email.isRead = true
                adapter.onItemClick(email, position)
            }
            else -> {
                adapter.onMenuClick(email, position, view!!)
            }
        }
    }

}
