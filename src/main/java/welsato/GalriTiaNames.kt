package welsato

import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment

/** The exams screen's view model under its getter name. */
fun GalriTiaFragment.getMyViewModel() = myViewModel
