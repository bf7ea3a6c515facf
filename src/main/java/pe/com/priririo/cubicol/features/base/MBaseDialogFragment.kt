/*
 * Base class for full-screen data-binding dialogs. onCreate fetches the subclass's view model
 * once, and onCreateView inflates layoutId and binds that view model to bindingVariable.
 * onViewCreated attaches the view lifecycle so that LiveData in binding expressions updates, and
 * onStart styles the shown window.
 */
package pe.com.priririo.cubicol.features.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import pe.cubicol.android.sanfrancisco.R

abstract class MBaseDialogFragment<T: ViewDataBinding, V: BaseViewModel<*>>: DialogFragment() {

    private var viewModel: V? = null
    lateinit var viewDataBinding: T
    private lateinit var rootView: View

    abstract fun getViewModel(): V

    /**
     * Must be a data-binding layout, because onCreateView inflates it through DataBindingUtil.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    abstract val bindingVariable: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(viewModel == null) viewModel = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features apply only before the window's content is set, so this runs before the
        // view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = viewDataBinding.root
        viewDataBinding.setVariable(bindingVariable, viewModel)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.white_transparent)))
        // Runs after super.onStart, which shows the dialog, so the full-screen size applies to the
        // shown window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
