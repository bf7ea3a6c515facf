/*
 * Handles clicks for two jobs chosen by kind, casting the three untyped arguments to match. Kind 0
 * stores a seen or not-seen text in a shared message and sends it to the calendar adapter's icon
 * callback. Any other kind removes a contact chip from one of the reply screen's recipient rows
 * and drops the matching contact from that row's list.
 */
package app.adapters

import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Ref
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.com.priririo.cubicol.model.CourierContactsView

class MultiClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val msgEyeClick = first as Ref.ObjectRef<String>
                val item = second as CalendarPublicationView
                val owner = third as CalendarPublicationAdapter

                // The item counts as seen when leido_a equals "s" in either letter case. Any other
                // value gives the not-seen text.
                msgEyeClick.element =
                    if (item.leido_a.equals("s", ignoreCase = true)) "Ya lo ha visto"
                    else "No ha sido visto"
                owner.onIconClick.invoke(msgEyeClick.element)
            }

            else -> {
                val chipGroup = first as FlexboxLayout
                val owner = second as ComposeReplyFragment
                val chip = third as Chip

                val contactList: ArrayList<CourierContactsView>? = when (chipGroup.id) {
                    owner.toLayoutId -> {
                        chipGroup.removeView(chip)
                        owner.toContacts
                    }
                    owner.ccLayoutId -> {
                        chipGroup.removeView(chip)
                        owner.ccContacts
                    }
                    owner.bccLayoutId -> {
                        chipGroup.removeView(chip)
                        owner.bccContacts
                    }
                    else -> {
                        // A chip in a layout the fragment does not recognise stays in place, and
                        // no list changes.
                        return
                    }
                }

                // Only the first contact whose name equals the chip text is removed. If none
                // matches, the list stays as it was.
                contactList
                    ?.find { item -> item.name == chip.text }
                    ?.let { item -> contactList.remove(item) }
            }
        }
    }


    companion object {
        /** The three-argument form (target, type, payload) is the shared ClickDispatcher. */
        operator fun invoke(target: Any, type: Int, payload: Any?): View.OnClickListener = ClickDispatcher(target, type, payload)
    }
}
