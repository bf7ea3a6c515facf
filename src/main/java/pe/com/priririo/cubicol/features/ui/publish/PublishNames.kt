package pe.com.priririo.cubicol.features.ui.publish

import app.databinding.ListScreenBinding

// The wall's names for the views of fragment_publish.
val ListScreenBinding.pbLoading get() = progressBar
val ListScreenBinding.txtTopPublish get() = titleText
