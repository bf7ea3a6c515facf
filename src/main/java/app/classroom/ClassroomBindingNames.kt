package app.classroom

import app.databinding.AbstractTwoListBinding

/** The classroom screen's content area of fragment_classroom. */
val AbstractTwoListBinding.contentLayout get() = rlContainer
