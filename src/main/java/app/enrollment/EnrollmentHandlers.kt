/*
 * Turns the enrollment page's bridge calls and the screen's two nav buttons into actions on the
 * fragment, its activity and its view models. The bridge calls arrive off the main thread, so each
 * handler moves its work onto that thread, either through runOnUiThread or by posting to the title
 * view. When the fragment has no activity, the call is dropped.
 */
package app.enrollment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.WebViewBinding3
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity

/** The page reports an expired session: the main screen's view model flags the expired token (its dialog) on the main thread. */
class SessionExpiredHandler(private val fragment: EnrollmentStudentFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.runOnUiThread { (fragment.activity as? MainActivity)?.myViewModel?.handleUseCaseFailureFromBase(Failure.UnauthorizedOrForbidden) }
    }
}

/** Shows the page's title in the screen's title bar. */
class TitleSetter(private val binding: WebViewBinding3) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.titleText.post { binding.titleText.text = title }
    }
}

/** Hands a download URL from the page to the view model. */
class DownloadUrlHandler(private val fragment: EnrollmentStudentFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.activity?.runOnUiThread { fragment.myViewModel.downloadFile(url) }
    }
}

/** Mode 0 (menu frame) opens the right menu; any other mode (back frame) goes back. */
class NavClickListener(private val fragment: EnrollmentStudentFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        // The drawer is taken to be the first child of the activity's content view; if that child
        // is not a DrawerLayout, the click does nothing. requireActivity throws if the fragment is
        // detached.
        if (mode == 0) (activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? DrawerLayout)?.openDrawer(GravityCompat.END)
        else activity.onBackPressedDispatcher.onBackPressed()
    }
}
