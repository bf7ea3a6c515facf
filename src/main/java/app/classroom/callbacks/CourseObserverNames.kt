/*
 * Gives ExerciseCourseViewModel's members the names the course screen uses, and refreshing reads a
 * null value as false.
 */
package app.classroom.callbacks

import kotlinx.coroutines.CoroutineScope

// The course screen's names for ExerciseCourseViewModel's members and for the coroutines its
// observers launch.
var ExerciseCourseViewModel.refreshing: Boolean
    get() = isRefreshing.value == true
    set(value) = setRefreshing(value)
val ExerciseCourseViewModel.secureStorage get() = secure
val ExerciseCourseViewModel.vExamSelectUseCase get() = getVExamSelectUseCase

/**
 * Returns a coroutine body that only calls onSessionFetched, for the screen's observers to launch.
 */
fun ExerciseCourseSessionCoroutine(viewModel: ExerciseCourseViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.onSessionFetched() }
