/*
 * Gives screens a data-binding fragment base: it inflates the subclass's layout, binds the
 * subclass's view model into it, and connects that view model's loading flag and message streams
 * to a loading dialog, an alert dialog and toasts. The order is onCreate, then onCreateView, which
 * inflates and binds, then onViewCreated, which sets the lifecycle owner, creates the dialog and
 * calls the subclass hook before starting observers. Subclasses supply the layout id, the binding
 * variable id and the view model. addFragment stacks another fragment with back-stack entry.
 */
package pe.com.priririo.cubicol.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import dialogs.LoadingDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.sessionexpired.SessionExpiredDialog

abstract class BaseFragment<T : ViewDataBinding, ViewModelType: BaseViewModel<*>>: Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T
    private lateinit var rootView: View
    /**
     * Replaced on every onViewCreated, so each new view gets its own loading dialog.
     */
    private var myDialog: LoadingDialogFragment? = null

    @get:LayoutRes
    abstract val getLayoutId: Int

    abstract val myViewModel: ViewModelType

    abstract val getBindingVariable: Int

    fun addFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment,
        useActivity: Boolean = false
    ) {
        // With useActivity the activity's manager is used, otherwise the one this fragment sits
        // in; if that is null the transaction is null and nothing is added.
        val transaction =
            if (useActivity) activity?.supportFragmentManager?.beginTransaction() else
                fragmentManager?.beginTransaction()
        transaction?.apply {
            add(containerViewId, fragment, null)
            // Back then pops the added fragment instead of leaving this screen.
            addToBackStack(null)
            commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container because the fragment manager attaches the returned view
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId, container, false)
        rootView = viewDataBinding.root
        // The id must match the layout's variable; otherwise setVariable returns false and the
        // layout gets no view model.
        viewDataBinding.setVariable(getBindingVariable, myViewModel)
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (myViewModel == null) {
            throw Exception("View Model must not be null.")
        }
    }

    abstract fun onFragmentViewReady(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData in layout expressions update only while this view exists, and the
        // pending-bindings call applies values before the subclass reads views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.executePendingBindings()
        myDialog = LoadingDialogFragment()
        // Every new view gets onFragmentViewReady, also after a configuration change or process
        // restore, so the subclass sets up the view it has.
        onFragmentViewReady(view)

        showLoadingDialog()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED, and both child jobs end when the
            // view is destroyed.
            whenStarted {
                launch {
                    myViewModel.msgFailure.collectLatest { msg ->
                        SessionExpiredDialog.newInstance(
                            title = "",
                            text = msg,
                            hideTitle = true) {}.apply {
                                // Back press and outside touches cannot dismiss the message.
                                isCancelable = false
                                show(this@BaseFragment.childFragmentManager, "TAG_SESSION_EXPIRED.cubicol.features.dialog.sessionExpired")
                            }
                    }
                }
                launch {
                    myViewModel.msgGenericNetwork.collectLatest { msg ->
                        showToast(msg)
                    }
                }
            }
        }
    }

    //region - Loading
    private fun showLoadingDialog() {
        // Tied to the view lifecycle, so the observer is dropped with the view and added again for
        // the next one.
        myViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            try {
                if (loading) {
                    myDialog?.let { dialog ->
                        childFragmentManager.beginTransaction().remove(dialog).commit()

                        // The remove above is committed asynchronously, so the show queued after
                        // it leaves the dialog on screen, whether or not it was there already.
                        dialog.show(childFragmentManager, "loading")
                    }
                } else {
                    // A false value hides the dialog; the safe call skips this when no dialog
                    // exists.
                    myDialog?.dismiss()
                }
            } catch (exception: Exception) {}
        }
    }
    //endregion

    //region - Toast
    fun showToast(msg: String){
        // requireContext throws IllegalStateException when the fragment is detached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
    //endregion


    companion object {
        /** Passes a value observed for this screen on to its handler. */
        fun invokeCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
