/*
 * Binds the incidence list screen to an IncidenceViewModel, whose incidenceAdapter fills the
 * swipe-to-refresh recycler list. mDirtyFlags holds 0x1 for a replaced view model and 0x2 for a
 * full invalidate. executeBindings snapshots and clears these bits and rebinds the list when
 * either is set. mapBindings finds the views once and the constructor hands them by slot index to
 * RefreshListBinding, with bindEmptyView checking the included empty-state layout.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.IncidenceAdapter
import androidx.viewbinding.ViewBindings
import features.ui.incidents.IncidenceViewModel
import pe.cubicol.android.sanfrancisco.R

/**
 * A layout binding
 * */
class FragmentIncidenceBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    RefreshListBinding(component, view, bindings[6] as FrameLayout, bindings[5] as AppCompatImageView,
        bindEmptyView(bindings[2]), bindings[3] as RelativeLayout, bindings[1] as RecyclerView,
        bindings[10] as SwipeRefreshLayout) {
    var mDirtyFlags:Long = -1

    /**
     * mapBindings fills 11 slots: the root at 0, the tagged recycler list at 1, and the ids in
     * sViewsWithIds at 2 to 10.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds))

    /**
     * Clears the tags mapBindings used and links this binding to its root view. It then schedules
     * the first full bind through invalidateAll, which sets 0x2.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        recyclerList.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * executeBindings registers no LiveData or observable, so nothing ever reports a change here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        // Id 28 is the viewModel variable; any other id returns false.
        28 -> {
                this.viewModel = variable as IncidenceViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(28)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var ViewModel:IncidenceViewModel? = null
        var viewModelIncidenceAdapter:IncidenceAdapter? = null
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        ViewModel = viewModel

        // Example: setVariable sets 0x1, and 0x1 and 0x3 is nonzero, so the adapter is read. A
        // null view model leaves the adapter null, and the list's adapter is then set to null.
        if ((dirtyFlags and 0x3L) != 0L) {


                if (ViewModel != null) {
                    // read ViewModel.incidenceAdapter
                    viewModelIncidenceAdapter = ViewModel.incidenceAdapter
                    
                }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            this.recyclerList.layoutManager = LinearLayoutManager(this.recyclerList.context)
            this.recyclerList.adapter = viewModelIncidenceAdapter
        }
    }

    companion object {
        // views binding map
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * Slots must match the constructor casts, for example swipeToRefresh at 10 and the
         * included empty layout at 2.
         */
        init {
            sViewsWithIds.put(R.id.includeEmptyIncidence,2)
            sViewsWithIds.put(R.id.rlToolbar,3)
            sViewsWithIds.put(R.id.flBack,4)
            sViewsWithIds.put(R.id.imgArrowBack,5)
            sViewsWithIds.put(R.id.flMenu,6)
            sViewsWithIds.put(R.id.imgMenu,7)
            sViewsWithIds.put(R.id.lblConfigNot,8)
            sViewsWithIds.put(R.id.view,9)
            sViewsWithIds.put(R.id.swipeToRefresh,10)
        }

        // Binds the included empty-state layout; its image view is required
        private fun bindEmptyView(include: Any?): NothingHolder? {
            // Returns null when the include is absent. If the include lacks imgEmpty, it throws a
            // NullPointerException naming that id.
            if (include == null) {
                return null
            }
            val root = include as View
            if (ViewBindings.findChildViewById<View>(root, R.id.imgEmpty) as AppCompatImageView? == null) {
                val resourceName = root.resources.getResourceName(R.id.imgEmpty)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return NothingHolder(root as RelativeLayout, 1)
        }
    }
}
