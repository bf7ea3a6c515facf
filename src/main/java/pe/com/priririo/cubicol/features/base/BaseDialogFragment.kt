/*
 * Sets up a data-bound dialog for a subclass. onCreateView removes the window title, inflates the
 * layout, gives the view model to the binding and starts watching isLoading. The loading observer
 * is therefore registered before onViewCreated ties the binding to the view lifecycle and calls
 * the subclass hook onFragmentViewReady. A true isLoading shows a loading dialog through the
 * activity's fragment manager, and false dismisses it.
 */
package pe.com.priririo.cubicol.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import dialogs.LoadingDialogFragment

abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel<*>> :
    androidx.fragment.app.DialogFragment() {

    lateinit var binding: T
    private var myDialog: LoadingDialogFragment? = null
    private lateinit var rootView: View

    abstract val getBindingVariable: Int
    abstract val getLayoutId: Int
    abstract val myViewModel: V

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to come before the dialog's content is set; the safe calls skip it
        // when there is no dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        rootView = binding.root
        binding.setVariable(getBindingVariable, myViewModel)
        // A new loading dialog is made each time the view is created, and the observer registered
        // next uses it.
        myDialog = LoadingDialogFragment()
        showLoadingDialog()
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (myViewModel == null) {
            throw Exception("View Model must not be null.")
        }
    }

    abstract fun onFragmentViewReady(view: View)

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle stops binding updates once this dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // onFragmentViewReady runs for every new view, also when restoring from saved state.
        onFragmentViewReady(view)
    }

    private fun showLoadingDialog() {
        myViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading: Boolean? ->
                try {
                    if (isLoading!!) {
                        // Each true value commits a transaction that removes this loading dialog
                        // from the activity's fragment manager before show is called on it.
                        myDialog?.let { dialog ->
                            requireActivity().supportFragmentManager.beginTransaction()
                                .remove(dialog)
                                .commit()
                            // The show is queued after the remove above, so a dialog already on
                            // screen stays.
                            dialog.show(requireActivity().supportFragmentManager, "loading")
                        }
                    } else if (!isLoading) {
                        // A null value throws at the !! above and is dropped by the catch, leaving
                        // the dialog as it is.
                        myDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        )
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }


    companion object {
        /** Passes a value observed for this screen on to its handler. */
        fun forwardLoadingValue(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
