/*
 * Dismisses the dialog on click. When built with type 0 it first calls the dialog's onYesClick;
 * every other type code only dismisses.
 */
package dialog

import android.view.View

class DialogButtonClickListener(private val dialog: CloseDialogFragment, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonType) {
            // 0 confirms the action before closing
            0 -> {
                dialog.onYesClick()
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
