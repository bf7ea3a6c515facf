/*
 * Drives the tutorial's buttons. Both actions first save the logged user through the view model's
 * use case, in its scope, with a callback that discards the result. Action 0 advances one page, or
 * on page 2 opens MainActivity and finishes. Any other action opens MainActivity at once.
 */
package tutorial

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.usecase.login.GetSaveUserLoggedUseCase
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.features.ui.tutorial.TutorialActivity
import app.databinding.TutorialBaseBinding

class TutorialClickListener(
    private val activity: TutorialActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->{
                activity.viewModel.value.saveUserUSeCase(activity.viewModel.value.viewModelScope, GetSaveUserLoggedUseCase.Params(activity.viewModel.value.securePreferences.getLoggedUser()), TutorialTimerCallback)
                // Page 2 is treated as the last page. For example, from page 1 a tap moves to page
                // 2, and the next tap leaves the tutorial.
                if (activity.currentPage == 2) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }else{
                    // The counter is raised before setCurrentItem, so the pager shows the new
                    // value.
                    activity.currentPage ++
                    activity.getViewDataBinding<TutorialBaseBinding>().viewPagerTutorial.setCurrentItem(activity.currentPage)
                }
            }
            else ->{
                activity.viewModel.value.saveUserUSeCase(activity.viewModel.value.viewModelScope, GetSaveUserLoggedUseCase.Params(activity.viewModel.value.securePreferences.getLoggedUser()), TutorialTimerCallback)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }

}

/** The activity's view model under the name of the lazy that held it. */
private val TutorialViewModel.value: TutorialViewModel get() = this

/** The logged user's code under the name the listener calls. */
private fun app.data.SecureStorage.getLoggedUser() = getUserLogged()
