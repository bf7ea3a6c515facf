package pe.com.priririo.cubicol.features.ui.qualificationV2

import app.databinding.WebContentBinding

/** The grades page of fragment_qualification_v2. */
val WebContentBinding.webViewNotes get() = webView
