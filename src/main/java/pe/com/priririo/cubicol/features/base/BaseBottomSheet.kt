/*
 * Sets up a data-bound bottom sheet for a subclass, the same way for each new view. onCreateView
 * inflates the layout and gives the view model to the binding. onViewCreated then ties the binding
 * to the view's lifecycle and calls the subclass hook onFragmentViewReady. Last, it starts
 * watching isLoading, which shows or hides a loading dialog.
 */
package pe.com.priririo.cubicol.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.LoadingDialogFragment

abstract class BaseBottomSheet<T : ViewDataBinding, V : BaseViewModel<*>> :
    BottomSheetDialogFragment() {

    lateinit var binding: T
    private var myDialog: LoadingDialogFragment? = null
    private lateinit var rootView: View

    abstract val getBindingVariable: Int
    abstract val getLayoutId: Int
    abstract val myViewModel: V

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        rootView = binding.root
        binding.setVariable(getBindingVariable, myViewModel)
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
        // Using the view lifecycle, not the fragment's, stops binding updates once the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // A fresh loading dialog is made for each view, and the observer registered below uses
        // this one.
        myDialog = LoadingDialogFragment()

        // onFragmentViewReady runs for every new view, also after a state restore.
        onFragmentViewReady(view)
        showLoadingDialog()
    }

    private fun showLoadingDialog() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view, and a re-created
        // view adds just one new observer.
        myViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer { isLoading: Boolean? ->
                try {
                    if (isLoading!!) {
                        myDialog?.let { dialog ->
                            if (!dialog.isAdded) {
                                // Shown through the activity's fragment manager, not this sheet's
                                // child manager, so the loading dialog is not a child of the
                                // sheet.
                                dialog.show(requireActivity().supportFragmentManager, "loading")
                            }
                        }
                    } else if (!isLoading) {
                        myDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        )
    }

    fun showToast(msg: String) {
        // requireContext throws if the sheet is not attached to a context.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** Passes a value observed for this screen on to its handler. */
        fun forwardLoadingValue(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
