package pe.com.priririo.cubicol.features.ui.attendance

import pe.com.priririo.cubicol.model.PeriodView

/** The period number under the name the attendance filter uses. */
val PeriodView.periodNum: String? get() = getPeriodNum()
