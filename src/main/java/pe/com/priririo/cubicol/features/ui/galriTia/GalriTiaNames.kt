package pe.com.priririo.cubicol.features.ui.galriTia

import app.databinding.ListContainerBinding
import pe.com.priririo.cubicol.model.PeriodView

/** The period number under the name the exams screen uses. */
val PeriodView.periodNum: String? get() = getPeriodNum()

/** The periods row of fragment_virtual_exam. */
val ListContainerBinding.periodList get() = secondaryList
