/*
 * Emits the stored main URL, cookie and access token as one OnLoadCookie event for the fragment to
 * apply.
 */
package pe.com.priririo.cubicol.features.ui.enrollment

import enrollment.EnrollmentStudentViewModel
import kotlinx.coroutines.yield

internal suspend fun loadInitData(viewModel: EnrollmentStudentViewModel) {
    // Suspends once so other coroutines can run before the emit.
    yield()
    val pref=viewModel.preferences
     viewModel.pendingEvents.emit(
        EnrollmentEvent.OnLoadCookie(
            pref.getUrlPrin(),
            pref.getCookie(),
            pref.getAccessToken()
        )
    )
}
