/*
 * Turns the text typed into one of the compose form's three recipient inputs into a recipient chip
 * and a contact entry when the keyboard's Done action fires. The constructor's index picks the
 * field: 0 uses toInput, flexPara and toContacts; 1 uses ccInput, flexCc and ccContacts; any other
 * value uses ccoInput, flexCco and bccContacts. The fragment's viewDataBinding must be a
 * HomeworkEditBinding, or the cast throws.
 */
package app.courier

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.HomeworkEditBinding
import pe.com.priririo.cubicol.features.ui.courier.ComposeReplyFragment
import pe.com.priririo.cubicol.model.CourierContactsView

class ComposeEditorActionListener(private val fragment: ComposeReplyFragment, private val index: Int) : TextView.OnEditorActionListener {

    /**
     * Returns true for every Done action, even when the input was empty and nothing was added, so
     * the keyboard's default Done handling is consumed; every other action returns false.
     */
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (index) {
            0 -> {
                with(fragment) {
                    val binding = viewDataBinding as HomeworkEditBinding
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val enteredText = binding.toInput.text.toString()
                        if (enteredText.isNotEmpty()) {
                            addRecipientChip(enteredText, binding.flexPara)
                            // The typed text fills both of the first two CourierContactsView
                            // fields and the last two get empty strings; duplicates aren't
                            // checked, so entering the same address twice adds two chips and two
                            // entries.
                            toContacts.add(CourierContactsView(enteredText, enteredText, "", ""))
                            // Clearing the input lets the next address be typed into an empty
                            // field.
                            binding.toInput.setText("")
                        }
                        true
                    } else {
                        handled
                    }
                }
            }
            1 -> {
                with(fragment) {
                    val binding = viewDataBinding as HomeworkEditBinding
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val enteredText = binding.ccInput.text.toString()
                        if (enteredText.isNotEmpty()) {
                            addRecipientChip(enteredText, binding.flexCc)
                            ccContacts.add(CourierContactsView(enteredText, enteredText, "", ""))
                            binding.ccInput.setText("")
                        }
                        true
                    } else {
                        handled
                    }
                }

            }
            else -> {
                // Any index other than 0 or 1, negative ones included, takes this Bcc branch.
                with(fragment) {
                    val binding = viewDataBinding as HomeworkEditBinding
                    var handled = false
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        val enteredText = binding.ccoInput.text.toString()
                        if (enteredText.isNotEmpty()) {
                            addRecipientChip(enteredText, binding.flexCco)
                            bccContacts.add(CourierContactsView(enteredText, enteredText, "", ""))
                            binding.ccoInput.setText("")
                        }
                        true
                    } else {
                        handled
                    }
                }
            }
        }
    }

}
