package pe.com.priririo.cubicol.features.ui.virtual_classroom

import app.databinding.AbstractTwoListBinding

/** The periods row of fragment_classroom. */
val AbstractTwoListBinding.secondaryList get() = rvSecond
