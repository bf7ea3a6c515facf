/*
 * Handles taps on a notification setting's switch. It tints the track for the new state, saves the
 * setting's type with "S" or "N" through onSave, then reports the same state and row position to
 * onStateChange. A missing type is sent as an empty string.
 */
package app.adapters

import android.content.res.ColorStateList
import android.view.View
import app.databinding.ConfigNotBinding
import pe.com.priririo.cubicol.model.ConfigNotView

class NotifySwitchListener(
    private val holder: ConfigNotAdapter.ConfigNotViewHolder,
    private val color: ColorStateList,
    private val owner: ConfigNotAdapter,
    private val notify: ConfigNotView,
    private val position: Int,
    private val colorUnselected: ColorStateList
) : View.OnClickListener {

    override fun onClick(view: View) {
        val state: String
        val switch = holder.binding.notifySwitch

        // The switch has already toggled by the time this runs, so isChecked holds the new state.
        if (holder.binding.notifySwitch.isChecked) {
            switch.trackTintList = color
            state = "S"
        }
        else {
            switch.trackTintList = colorUnselected
            state = "N"
        }

        owner.onSave.invoke(notify.type ?: "", state)
        owner.onStateChange.onChanged(notify, state, position)
    }

}

/** The row's on/off switch. */
private val ConfigNotBinding.notifySwitch get() = stateSwitch
