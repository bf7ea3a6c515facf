/*
 * Binds a pull-to-refresh list screen to a MedicalViewModel, giving its RecyclerView the adapter
 * the view model exposes as attentionList. During construction, bindEmptyMedical also binds the
 * included empty-state layout and throws when a required child view is absent. Setting the view
 * model, or invalidateAll, sets a dirty bit and requests a rebind. executeBindings then attaches a
 * layout manager and the adapter. No LiveData is observed, so onFieldChange never marks anything
 * dirty.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.MedicalAdapter
import app.medical.MedicalViewModel
import pe.cubicol.android.sanfrancisco.R

/**
 * bindEmptyMedical runs while the superclass arguments are evaluated, so a broken included layout
 * throws before this binding is built.
 */
class SwipeRecyclerBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : RefreshListBaseBinding(component, view, os[4] as FrameLayout,
        os[6] as FrameLayout, bindEmptyMedical(os[2]), os[3] as RelativeLayout,
        os[1] as RecyclerView, os[10] as SwipeRefreshLayout) {
companion object{
    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
        put(R.id.includeEmptyMedical, 2)
        put(R.id.rlToolbar, 3)
        put(R.id.flBack, 4)
        put(R.id.imgArrowBack, 5)
        put(R.id.flMenu, 6)
        put(R.id.imgMenu, 7)
        put(R.id.lblConfigNot, 8)
        put(R.id.view, 9)
        put(R.id.swipeToRefresh, 10)
    }

    // Binds the included empty-state layout, failing when one of its views is missing.
    private fun bindEmptyMedical(included: Any?): EmptyMedicalBinding? {
        if (included == null) {
            return null
        }
        val rootView = included as View
        // missingId is moved forward before each lookup, so when the chain stops it names the
        // first absent view. Example: elipse is found but imgEmpty is not, so the exception names
        // imgEmpty's resource and title is never looked up.
        var missingId = R.id.elipse
        val elipse = ViewBindings.findChildViewById<View>(rootView, R.id.elipse) as AppCompatImageView?
        if (elipse != null) {
            missingId = R.id.imgEmpty
            val imgEmpty = ViewBindings.findChildViewById<View>(rootView, R.id.imgEmpty) as AppCompatImageView?
            if (imgEmpty != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<View>(rootView, R.id.title) as TextView?
                if (title != null) {
                    // The included root must be a RelativeLayout, or this cast throws.
                    return EmptyMedicalBinding(rootView as RelativeLayout, elipse, imgEmpty, title)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

    // 0x1: view model, 0x2: invalidate all
    var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 11,
                    null, sViewsWithIds
            ))
    init {
        (os[0] as ConstraintLayout).tag = null
        this.rvList.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val navigationViewModel = this.viewModel
        // 0x3 is the view model bit or the invalidate-all bit. With a null view model the adapter
        // is set to null, so the list shows nothing.
        val viewModelDirty = dirtyFlags and 0x3L
        var rvListAdapterMedicalAdapter: MedicalAdapter? = null

        if (viewModelDirty != 0L && navigationViewModel != null) {
            // read viewModel.attentionList
            rvListAdapterMedicalAdapter = navigationViewModel.attentionList
        }
        if (viewModelDirty != 0L) {
            val rvList = this.rvList
            rvList.layoutManager = LinearLayoutManager(rvList.context)
            rvList.adapter = rvListAdapterMedicalAdapter
        }
    }

    public override fun hasPendingBindings(): Boolean {
        var result: Boolean = false
        synchronized (this) {
        val pendingFlag  =  (this.mDirtyFlags != 0L)
        if (pendingFlag) {
            result = true
        }
    }
        return result
    }
    public override fun invalidateAll() {
        synchronized (this) {
                // 0x2 lies within the 0x3 mask, so the next pass re-reads the adapter.
                this.mDirtyFlags = 0x2
        }
        requestRebind()
    }
    /**
     * Always false, since no observable is ever registered as a local field.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        when (variableId) {
            // Only variable id 74 is accepted. Other ids return false without touching the flags.
            74 -> {
                    this.viewModel = variable as MedicalViewModel?
                    synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(74)
                requestRebind()
            }
            else -> {
                        return false
                    }
        }
        return true
    }
    }
