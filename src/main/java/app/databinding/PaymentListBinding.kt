/*
 * Binds a payment view model to a list screen. setVariable stores the model and sets a dirty bit.
 * executeBindings reads the model's uiState adapter and attaches it, together with a vertical
 * LinearLayoutManager, to the recycler list. The toolbar and refresh views are only looked up and
 * handed to the base; no data is bound to them here.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.PaymentAdapter
import payment.PaymentViewModel
import pe.cubicol.android.sanfrancisco.R

class PaymentListBinding : RecyclerRefreshBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Ten slots: 0 is the root, 1 is the RecyclerView, and 2 to 9 are found by view id through
     * skinCrossfadeViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, skinCrossfadeViewsWithIds)) {
    }


    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, bindings[3] as FrameLayout?, bindings[5] as FrameLayout?, bindings[2] as RelativeLayout?, bindings[1] as RecyclerView?, bindings[9] as SwipeRefreshLayout?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.recyclerList.setTag(null)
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
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 83 is the only accepted variable. Any other id returns false, and a value of another
        // type throws ClassCastException.
        if (83 == variableId) {
            this.dataSource = variable as PaymentViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(83)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Holds whatever uiState returns, and stays null when no data source is set.
        var dataSourceFalseUiStateRefreshingFalseUiState: PaymentAdapter? = null
        var dynamicBGColor: Long
        synchronized(this) {
            dynamicBGColor = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dynamicBGColor and 0x3L) != 0L) {

            if (dataSource != null) {
                dataSourceFalseUiStateRefreshingFalseUiState = dataSource!!.uiState
            }
        }
        if ((dynamicBGColor and 0x3L) != 0L) {

            val recyclerList = this.recyclerList
            // Each pass builds a new LinearLayoutManager on the list's context, replacing the
            // previous one.
            recyclerList.setLayoutManager(LinearLayoutManager(recyclerList.getContext()))
            // With no data source the list gets a null adapter and shows no items.
            recyclerList.setAdapter(dataSourceFalseUiStateRefreshingFalseUiState)
        }
    }

    companion object {
        @JvmField
        val skinCrossfadeViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.rlToolbar, 2)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.flBack, 3)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imgArrowBack, 4)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.flMenu, 5)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imgMenu, 6)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.lblConfigNot, 7)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.view, 8)
            skinCrossfadeViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.swipeToRefresh, 9)
        }
    }
}
