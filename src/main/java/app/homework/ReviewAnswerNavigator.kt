/*
 * Declares the one callback a screen implements to hear which attachment was chosen.
 */
package app.homework

import pe.com.priririo.cubicol.model.AttachRequestView

interface ReviewAnswerNavigator {
    fun onAttachSelected(item: AttachRequestView)
}
