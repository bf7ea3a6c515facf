/*
 * Lists incidences for the logged-in user's school, with pull-to-refresh and back navigation that
 * moves up the nav graph. onFragmentViewReady registers the navigator and starts the first load
 * before it attaches observers. The incidence observer forwards each list to
 * IncidenceListObserver. Loading state drives the refresh spinner, and any error stops it.
 * setProgressVisible toggles the toolbar.
 */
package pe.com.priririo.cubicol.features.ui.incidents

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation

import databinding.FragmentIncidenceBinding

import incidence.IncidenceNavigator
import features.ui.incidents.IncidenceListObserver
import features.ui.incidents.IncidenceClickListener
import features.ui.incidents.IncidenceViewModel
import features.ui.incidents.secure

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.IncidenceView
import pe.cubicol.android.sanfrancisco.R

class IncidenceFragment : BaseFragment<FragmentIncidenceBinding, IncidenceViewModel>(), IncidenceNavigator {

    companion object {
        private const val DEFAULT_STATE = 0
    }

    // Properties
    lateinit var navController: NavController

    override val getBindingVariable: Int
        get() = 28

    override val getLayoutId: Int
        get() = R.layout.fragment_incidence

    override val myViewModel: IncidenceViewModel by viewModel()

    override fun onFragmentViewReady(view: View) {
        myViewModel.setNavigator(this)
        // LiveData delivers its latest value to an observer added later, so a result that arrives
        // before the observers are attached is still shown.
        myViewModel.loadIncidences()
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Back navigation
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.navigateUp()
            }
        }

        // Observers
        with(myViewModel) {
            titleLiveData.value = secure.getAliasSchool()
            incidenceData.observe(viewLifecycleOwner) {
                // A fresh IncidenceListObserver is built for each change; a null value passes
                // through the cast to it.
                @Suppress("UNCHECKED_CAST")
                IncidenceListObserver(this@IncidenceFragment).onChanged(it as MutableList<IncidenceView>?)
            }

            loadingLiveData.observe(viewLifecycleOwner) {
                // Null counts as not loading.
                getViewDataBinding().refreshLayout.isRefreshing = it == true
            }

            errorLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Stops the spinner on error even if loading state was not reset.
                    getViewDataBinding().refreshLayout.isRefreshing = false
                }
            }
        }

        // BackPressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Listeners
        with(getViewDataBinding()) {
            backImage.setOnClickListener { navController.navigateUp() }
            frameContainer.setOnClickListener(IncidenceClickListener(1, this@IncidenceFragment))
            // Pull-to-refresh reuses the same load as the first display, and its result flows
            // through the same observers.
            refreshLayout.setOnRefreshListener { myViewModel.loadIncidences() }
        }
    }

    override fun setProgressVisible(show: Boolean) {
        // The toolbar root is shown while progress is visible and removed from layout otherwise.
        getViewDataBinding().toolbar.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
