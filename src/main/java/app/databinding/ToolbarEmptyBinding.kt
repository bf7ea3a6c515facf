/*
 * Binds a FileExplorerViewModel to a panel with a toolbar, an included empty-state layout and a
 * list. setVariable stores the model, and executeBindings observes its path LiveData, writes the
 * value into the empty view and attaches the model's adapter to the list. When the path emits,
 * onFieldChange sets only the path bit. The next pass therefore rewrites the text and leaves the
 * list alone.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FilesAdapter
import ui.binding.BindingAdapters
import fileexplorer.FileExplorerViewModel
import pe.cubicol.android.sanfrancisco.R
import androidx.viewbinding.ViewBindings

class ToolbarEmptyBinding : ListPanelBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    // The base binding keeps the view model in mPanelState.
    private var panelState: FileExplorerViewModel?
        get() = mPanelState
        set(value) { mPanelState = value }

    /**
     * Nine slots: 0 is the root, and 3 to 8 are found by view id through hotspotsViewsWithIds.
     * Slot 3 holds the included layout, which emptyStateOf wraps before the super call.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, hotspotsViewsWithIds)) {
    }


    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, bindings[4] as FrameLayout?, bindings[6] as FrameLayout?, emptyStateOf(bindings), bindings[1] as RelativeLayout?, bindings[2] as RecyclerView?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.emptyView.setTag(null)
        this.list.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 77 is accepted. The new model sets 0x2, which both masks in executeBindings
        // contain, so the path is observed again and the adapter is re-attached.
        if (77 == variableId) {
            this.panelState = variable as FileExplorerViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(77)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when(localFieldId) {
            // PATH is the only id registered here, so any other id returns false.
            PATH -> {
                return onChangePath(`object` as LiveData<String?>, fieldId)
            }
        }
        return false
    }
    // Field id 0 stands for a change of the whole observable.
    private fun onChangePath(liveData: LiveData<String?>?, fieldId: Int): Boolean {
        // Example: the path emits and this sets 0x1. The next snapshot 0x1 matches 0x7, so the
        // text is rewritten, but not 0x6, so the adapter and layout manager stay as they are.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var panelStatePathLiveData: LiveData<String?>? = null
        var panelStateAdapter: FilesAdapter? = null
        var panelStatePathValue: String? = null
        var dynamicBGColor: Long
        synchronized(this) {
            dynamicBGColor = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dynamicBGColor and 0x7L) != 0L) {

            if (panelState != null) {
                panelStatePathLiveData = panelState!!.pathLive
            }
            // Passing null when no model is set removes the previous path observer, so an old
            // model's path can no longer mark this binding dirty.
            updateLiveDataRegistration(PATH, panelStatePathLiveData)

            if (panelStatePathLiveData != null) {
                // The value can be null even when the LiveData exists. It is passed to
                // setTextValue unchanged.
                panelStatePathValue = panelStatePathLiveData.value
            }
        }
        if ((dynamicBGColor and 0x6L) != 0L) {

                if (panelState != null) {
                    panelStateAdapter = panelState!!.adapter
                }
        }
        if ((dynamicBGColor and 0x7L) != 0L) {

            BindingAdapters.setTextValue(this.emptyView, panelStatePathValue)
        }
        if ((dynamicBGColor and 0x6L) != 0L) {

            val list = this.list
            // A new LinearLayoutManager is attached on every such pass, before the adapter is
            // replaced.
            list.setLayoutManager(LinearLayoutManager(list.getContext()))
            list.setAdapter(panelStateAdapter)
        }
    }

    companion object {
        // Local field id of the observed path LiveData
        private const val PATH = 0

        @JvmField
        val hotspotsViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.includeEmpty, 3)
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.flBack, 4)
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imgArrowBack, 5)
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.flMenu, 6)
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imgMenu, 7)
            hotspotsViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.lblConfigNot, 8)
        }
        // Binds the included empty-state layout, which must contain lblNothing.
        private fun emptyStateOf(bindings: Array<Any?>): SecondaryContainerHolder? {
            var _this: SecondaryContainerHolder? = null
            // Slot 3 is where hotspotsViewsWithIds puts includeEmpty. If the layout has no such
            // view, the slot is null and the base receives null.
            val includedView = bindings[3]
            if (null != includedView)
            {
                val emptyRoot = includedView as View
                // lblNothing is only checked here, not kept. If it is missing, the constructor
                // throws a NullPointerException that names the id, and an included root that is
                // not a RelativeLayout throws ClassCastException on the next line.
                if (ViewBindings.findChildViewById<View>(emptyRoot, R.id.lblNothing) == null) {
                    val resourceName = emptyRoot.getResources().getResourceName(R.id.lblNothing)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                _this = SecondaryContainerHolder(emptyRoot as RelativeLayout, 0)
            }
            return _this
        }
    }
}
