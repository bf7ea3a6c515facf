/*
 * Sends the message held in a shared reference to the adapter's icon callback, reading it at click
 * time. Every kind makes the same call.
 */
package app.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class MessageActionListener(
    private val owner: CalendarPublicationAdapter,
    private val message: Ref.ObjectRef<String>,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.onIconClick.invoke(message.element)
            else -> owner.onIconClick.invoke(message.element)
        }
    }

}
