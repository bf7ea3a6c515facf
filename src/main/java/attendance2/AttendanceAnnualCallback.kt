package attendance2

import kotlinx.coroutines.CoroutineScope

/** The coroutine started once periods arrive: the view model selects the current period. */
internal fun AttendanceAnnualCallback(viewModel: AttendanceViewModel): suspend CoroutineScope.() -> Unit = { viewModel.setupActualPeriod() }
