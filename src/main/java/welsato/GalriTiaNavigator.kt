/*
 * Callbacks for exam and period taps; onPeriodSelected also carries the selection flag and the
 * list position.
 */
package welsato

import pe.com.priririo.cubicol.model.GalriTiaView
import pe.com.priririo.cubicol.model.PeriodView

interface GalriTiaNavigator {
    fun onExamSelected(data: GalriTiaView)
    fun onPeriodSelected(data: PeriodView, select: Boolean, position: Int)
    fun selectFirstPeriod()
    fun onPeriodClicked(data: PeriodView)
}
