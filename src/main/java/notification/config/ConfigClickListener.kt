/*
 * Handles the three buttons of the notification settings dialog, picked by the action code given
 * at construction: 0 marks the dialog hidden in storage and closes it, 1 sends the dialog's
 * enabledTypes to the view model, and any other value flips every switch. The flip asks the
 * adapter to set all states, rebuilds enabledTypes from the returned rows and swaps the label.
 */
package notification.config

import android.view.View
import pe.com.priririo.cubicol.domain.entity.notificationUpdateState.NotifyUpdateRequest

class ConfigClickListener(
    private val dialog: ConfigNotDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.viewModel.secureStorage.hideDialogNotify()
                dialog.dismiss()
            }
            1 -> dialog.viewModel.updateNotificationState(null, null, dialog.enabledTypes)
            else -> {
                // The label text doubles as the toggle state and is compared ignoring case, so any
                // other text falls through to the enable-all branch.
                if (dialog.binding.toggleAllText.text.toString().equals("Desactivar todas", true)) {
                    dialog.configs = dialog.adapter.updateStateForAll("N")
                    dialog.enabledTypes.clear()
                    dialog.configs.map {
                        dialog.enabledTypes.add(
                            NotifyUpdateRequest(
                                type = it.type.orEmpty(),
                                state = it.state.orEmpty()
                            )
                        )
                    }
                    dialog.binding.toggleAllText.text = "Activar todas"
                } else {
                    dialog.configs = dialog.adapter.updateStateForAll("S")
                    dialog.enabledTypes.clear()
                    dialog.configs.map {
                        dialog.enabledTypes.add(
                            NotifyUpdateRequest(
                                type = it.type.orEmpty(),
                                state = it.state.orEmpty()
                            )
                        )
                    }
                    dialog.binding.toggleAllText.text = "Desactivar todas"
                }
            }
        }
    }
}
