/*
 * Aliases for the classroom screen: secondaryList reads rvSecond, courses views CourseAdapter2's
 * list as mutable so callers can refill it, and submitList hands the periods to setPeriods.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom

import app.adapters.CourseAdapter2
import app.adapters.PeriodAdapter
import app.databinding.AbstractTwoListBinding
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView

/** The periods row of fragment_classroom. */
val AbstractTwoListBinding.secondaryList get() = rvSecond

/** The course list, refilled in place (the view model creates it from a mutable list). */
val CourseAdapter2.courses get() = list as MutableList<CourseView>
fun PeriodAdapter.submitList(periods: List<PeriodView>) = setPeriods(periods)
