/*
 * Shows the medical attention list. onFragmentViewReady finds the nav controller, registers a back
 * callback, wires the two tap areas and swipe-to-refresh, starts loadMedicalData, seeds the colour
 * value from secureStorage, and observes the list, colour and empty-state LiveData through
 * observers built around this fragment. Each of the four exit lifecycle methods sets the same
 * pending transition on the host activity.
 */
package pe.com.priririo.cubicol.features.ui.medical_attention

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.Navigation

import app.databinding.RefreshListBaseBinding
import listeners.MedicalRefreshListener
import app.medical.MedicalBackPressCallback
import app.medical.MedicalClickListener
import app.medical.MedicalColorObserver
import app.medical.MedicalListObserver
import app.medical.MedicalViewModel
import app.medical.mutableMessage
import app.medical.MedicalVisibilityObserver

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.cubicol.android.sanfrancisco.R

/**
 * Binds RefreshListBaseBinding to fragment_medical, with the view model supplied by Koin.
 */
class MedicalFragment : BaseFragment<RefreshListBaseBinding, MedicalViewModel>() {

    public override val myViewModel: MedicalViewModel by viewModel()

    override val getBindingVariable: Int
        get() = 74
    override val getLayoutId: Int
        get() = R.layout.fragment_medical


    lateinit var navController: NavController

    override fun onFragmentViewReady(view: View) {
        // The lookup goes through the host activity's nav_host_fragment. The field is usable only
        // after this method runs.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val callback = MedicalBackPressCallback(this)
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed. A recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
        // The top and bottom areas share one listener type, told apart by tags 0 and 1.
        viewDataBinding.flTop.setOnClickListener(
            MedicalClickListener(
                this,
                0
            )
        )
        viewDataBinding.flBottom.setOnClickListener(
            MedicalClickListener(
                this,
                1
            )
        )
        viewDataBinding.swipeRefresh.setOnRefreshListener(MedicalRefreshListener(18, this))
        // The load starts before the observers attach. LiveData gives a new observer its latest
        // value, so a result posted in between is still delivered.
        myViewModel.loadMedicalData()
        myViewModel.mutableMessage.setValue(myViewModel.secureStorage.getPrimaryBackgroundColor())
        myViewModel.attention.observe(
            this.viewLifecycleOwner,
            MedicalListObserver(this)
        )
        myViewModel.message.observe(
            this.viewLifecycleOwner,
            MedicalColorObserver(this)
        )

        myViewModel.isEmpty.observe(
            this,
            MedicalVisibilityObserver(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // overridePendingTransition affects the next activity transition. Repeating it in onPause,
        // onStop, onDestroyView and onDestroy applies the same slide pair at whichever exit point
        // comes first.
        requireActivity().overridePendingTransition(
            android.R.anim.slide_in_left,
            R.anim.transition_slide_right_out
        )
    }

    // Cuando la vista se destruye
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().overridePendingTransition(
            android.R.anim.slide_in_left,
            R.anim.transition_slide_right_out
        )
    }

    // Cuando se pausa el fragmento
    override fun onPause() {
        super.onPause()
        requireActivity().overridePendingTransition(
            android.R.anim.slide_in_left,
            R.anim.transition_slide_right_out
        )
    }

    // Cuando el fragmento deja de ser visible
    override fun onStop() {
        super.onStop()
        requireActivity().overridePendingTransition(
            android.R.anim.slide_in_left,
            R.anim.transition_slide_right_out
        )
    }
}
