/*
 * Binds a toolbar list screen to a ConfigNotViewModel, giving its RecyclerView the adapter the
 * view model exposes. Setting the view model ORs in a dirty bit, and invalidateAll assigns one;
 * both request a rebind. executeBindings takes the bits under the lock and, when any is set,
 * attaches a fresh LinearLayoutManager and the adapter. No LiveData is registered, so
 * onFieldChange always returns false.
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
import app.adapters.ConfigNotAdapter
import app.confignot.ConfigNotViewModel
import pe.cubicol.android.sanfrancisco.R

class ToolbarRecyclerBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ListScreenBaseBinding(component, view, os[5] as FrameLayout,
        os[4] as AppCompatImageView, os[2] as RelativeLayout, os[1] as RecyclerView) {
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rlToolbar, 2)
            put(R.id.flBack, 3)
            put(R.id.imgArrowBack, 4)
            put(R.id.flMenu, 5)
            put(R.id.imgMenu, 6)
            put(R.id.lblConfigNot, 7)
            put(R.id.view, 8)
        }
    }

    // 0x1: view model, 0x2: invalidate all
    var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 9,
                    null, sViewsWithIds
            ))
    /**
     * The tags are cleared and the root is tagged with this binding before invalidateAll replaces
     * the starting -1 flags with 0x2.
     */
    init {
        (os[0] as ConstraintLayout).tag = null
        this.recyclerList.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val navigationViewModel = viewModel
        // 0x3 covers the view model bit and the invalidate-all bit. A null view model leaves the
        // adapter null, so the list shows nothing.
        val viewModelDirty = dirtyFlags and 0x3L
        var rvListAdapterConfigNotAdapter: ConfigNotAdapter? = null

        if (viewModelDirty != 0L && navigationViewModel != null) {
            // read viewModel.adapter
            rvListAdapterConfigNotAdapter = navigationViewModel.adapter
        }
        if (viewModelDirty != 0L) {
            val recyclerList = this.recyclerList
            recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
            recyclerList.adapter = rvListAdapterConfigNotAdapter
        }
    }

    public override fun hasPendingBindings(): Boolean {
         var result:Boolean =false
            synchronized (this) {
             if (this.mDirtyFlags != 0L) {
                 result = true
             }
         }
        return result
    }

    public override fun invalidateAll() {
        synchronized (this) {
             this.mDirtyFlags = 0x2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 is accepted. Anything else returns false and leaves the flags
            // unchanged.
            9 -> {
                this.viewModel = variable as ConfigNotViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(9)
                requestRebind()
                return true
            }
        }
        return false
    }
}
