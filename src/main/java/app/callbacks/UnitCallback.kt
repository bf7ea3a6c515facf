/*
 * The screen implements it, and the reported unit may be null.
 */
package app.callbacks

import pe.com.priririo.cubicol.model.UnitView

/** Told which unit of UnitAdapter was tapped, and its position. */
interface UnitCallback {
    fun onUnitClicked(unit: UnitView?, position: Int)
}
