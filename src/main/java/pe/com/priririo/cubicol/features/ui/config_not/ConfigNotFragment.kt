/*
 * Runs the notification settings screen. Once the view is ready, it registers itself as the view
 * model's navigator, connects back presses, two click targets and two LiveData observers, and asks
 * ConfigNotViewModel to load user settings and notification types. Each result arriving through
 * ResultListener.onResult is sent straight back to the view model as a state update.
 */
package pe.com.priririo.cubicol.features.ui.config_not

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.confignot.ConfigNotBackPressedCallback
import app.confignot.ConfigNotClickListener
import app.confignot.ConfigNotColorObserver
import app.confignot.ConfigNotListObserver
import app.confignot.ConfigNotViewModel
import app.confignot.ResultListener
import app.databinding.ListScreenBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.DispatchObserver
import pe.com.priririo.cubicol.features.base.getMyViewModel
import pe.cubicol.android.sanfrancisco.R

class ConfigNotFragment : BaseFragment<ListScreenBaseBinding, ConfigNotViewModel>() , ResultListener{
    private val viewModelLazy by viewModel<ConfigNotViewModel>()
    override val myViewModel: ConfigNotViewModel get() = viewModelLazy
    override val getBindingVariable: Int = 9
    override val getLayoutId: Int = R.layout.fragment_config_not

    lateinit var navController: NavController
    override fun onFragmentViewReady(view: View) {
        // Found through the activity's nav host, so the host layout must contain
        // nav_host_fragment; it stays uninitialized until the view is ready.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ConfigNotBackPressedCallback(this))
        getMyViewModel().setNavigator(this)
        getMyViewModel().loadUserSettings()
        getMyViewModel().loadNotificationTypes()
        // One listener class serves both views, and the second argument tells them apart.
        viewDataBinding.imgIcon.setOnClickListener(ConfigNotClickListener(this, 0))
        viewDataBinding.flRoot.setOnClickListener(ConfigNotClickListener(this, 1))
        // Both observers are wrapped in DispatchObserver with their own id and tied to the view
        // lifecycle.
        getMyViewModel().notificationType.observe(viewLifecycleOwner, DispatchObserver(21, ConfigNotListObserver(this)))
        getMyViewModel().email.observe(viewLifecycleOwner, DispatchObserver(22, ConfigNotColorObserver(this)))
    }

    override fun onResult(type: String, state: String) {
        // Forwards type and state unchanged, with null as the third argument.
        getMyViewModel().updateNotificationState(type, state,null)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
