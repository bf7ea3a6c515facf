/*
 * Binds the attendance screen to an AttendanceViewModel. The view model supplies three list
 * adapters and a filter LiveData, and the filter's value tints two layouts. setVariable,
 * onFieldChange and invalidateAll record changes as bits in mDirtyFlags: 0x1 means the filter
 * value changed, 0x2 means the view model was replaced and 0x4 means a full invalidate.
 * executeBindings consumes those bits and refreshes only the views they affect. mapBindings
 * locates the views once, from tagged slots 0 to 6 and the id map in the companion, and the
 * private constructor passes them by index to ContentListBinding.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setupPeriodList
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendanceAdapter
import app.adapters.AttendanceTypeAdapter
import app.adapters.PeriodAdapter
import ui.binding.BindingAdapters
import androidx.viewbinding.ViewBindings
import attendance2.AttendanceViewModel
import pe.cubicol.android.sanfrancisco.R

/**
 * A layout binding
 * */
class FragmentAttendanceBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    ContentListBinding(component, view, bindings[8] as FrameLayout, bindings[10] as FrameLayout,
        bindEmptyView(bindings[7]), bindings[2] as RelativeLayout, bindings[1] as RelativeLayout,
        bindings[6] as RecyclerView, bindings[4] as RecyclerView, bindings[3] as RecyclerView,
        bindings[16] as TextView) {
    /**
     * Starts with every bit set, but the init block replaces it with 0x4 through invalidateAll, so
     * the first pass rebinds everything.
     */
    var mDirtyFlags:Long = -1

    /**
     * Public entry point: mapBindings fills an 18-slot array before the private constructor reads
     * it by index. Tagged views go in slots 0 to 6 and the ids from sViewsWithIds go in slots 7 to
     * 17.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds))

    /**
     * Clears the tags mapBindings used to find these views and registers this binding on its root
     * view so it can be looked up from there. It then schedules the first full bind.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[5] as ConstraintLayout).setTag(null)
        layoutFirst.setTag(null)
        layoutSecond.setTag(null)
        listFirst.setTag(null)
        listSecond.setTag(null)
        listThird.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4. Both masks in
            // executeBindings (0x7 and 0x6) include 0x4, so every view is refreshed.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while a change is still waiting for executeBindings, which resets the flags to
            // 0.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Runs when the filter LiveData registered in slot 0 emits. Only field id 0 sets bit 0x1 and
     * reports the change, so the next pass retints the layouts without reassigning adapters.
     */
    private fun onChangeFilter(Filter: androidx.lifecycle.LiveData<String>?, fieldId: Int): Boolean {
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            INDEX_FILTER
             -> return onChangeFilter(`object` as LiveData<String>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        // Id 3 is the viewModel variable. Setting 0x2 makes the next pass re-read the filter and
        // all three adapters. Any other id returns false, so the caller knows it was not handled
        // here.
        3 -> {
                this.viewModel = variable as AttendanceViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(3)
                super.requestRebind()
            }
        else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var ViewModel:AttendanceViewModel? = null
        var viewModelSearchAdapter:AttendanceAdapter? = null
        var viewModelAttendanceTypeAdapter:AttendanceTypeAdapter? = null
        var viewModelPeriodAdapter:PeriodAdapter? = null
        var viewModelFilterGetValue:String? = null
        val dirtyFlags:Long
        // Snapshot and clear under the lock. A change that arrives during binding then sets fresh
        // bits and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        ViewModel = viewModel
        val filter:LiveData<String>?
        if ((dirtyFlags and 0x7L) != 0L) {
            // With a null view model this registers null in slot 0, which drops any earlier filter
            // observation. The tint value then stays null.
            filter = ViewModel?.filter
            updateLiveDataRegistration(0, filter)

            if (filter != null) {
                // read ViewModel.filter.getValue()
                viewModelFilterGetValue = filter.value
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.searchAdapter
                    viewModelSearchAdapter = ViewModel.searchAdapter
                    // read ViewModel.attendanceTypeAdapter
                    viewModelAttendanceTypeAdapter = ViewModel.attendanceTypeAdapter
                    // read ViewModel.periodAdapter
                    viewModelPeriodAdapter = ViewModel.periodAdapter
                }
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            BindingAdapters.setBackgroundTint(this.layoutFirst, viewModelFilterGetValue);
            BindingAdapters.setBackgroundTint(this.layoutSecond, viewModelFilterGetValue);
        }

        // Layout managers are recreated on each view-model change: the first list is vertical and
        // the second horizontal. A null period adapter clears the third list's adapter instead of
        // calling setupPeriodList.
        if ((dirtyFlags and 0x6L) != 0L) {
            this.listFirst.layoutManager = LinearLayoutManager(this.listFirst.context)
            this.listFirst.adapter = viewModelSearchAdapter

            this.listSecond.layoutManager = LinearLayoutManager(this.listSecond.context, LinearLayoutManager.HORIZONTAL,false)
            this.listSecond.adapter = viewModelAttendanceTypeAdapter
            if (viewModelPeriodAdapter != null) {
                this.listThird.setupPeriodList(viewModelPeriodAdapter);
            } else {
                this.listThird.adapter = null
            }
        }
    }

    companion object {
        /**
         * Observer slot of the filter LiveData. It must match the index passed to
         * updateLiveDataRegistration in executeBindings.
         */
        private val INDEX_FILTER = 0

        // views binding map
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * Maps ids of views that carry no binding tag to their slots in the bindings array. The
         * indices must agree with the casts in the constructor; for example txtFilter at 16 is the
         * TextView handed to the base class.
         */
        init {
            sViewsWithIds.put(R.id.includeEmptyAttendance,7)
            sViewsWithIds.put(R.id.flBack,8)
            sViewsWithIds.put(R.id.imgArrowBack,9)
            sViewsWithIds.put(R.id.flMenu,10)
            sViewsWithIds.put(R.id.imgMenu,11)
            sViewsWithIds.put(R.id.lblConfigNot,12)
            sViewsWithIds.put(R.id.cardView,13)
            sViewsWithIds.put(R.id.cardView2,14)
            sViewsWithIds.put(R.id.linearLayout3,15)
            sViewsWithIds.put(R.id.txtFilter,16)
            sViewsWithIds.put(R.id.nestedScroll,17)
        }

        // Binds the included empty-state layout; its image view is required
        private fun bindEmptyView(include: Any?): NothingHolder? {
            // Returns null when the included layout was not found. If the include lacks imgEmpty,
            // it throws a NullPointerException naming that id, so a broken layout fails at bind
            // time.
            if (include == null) {
                return null
            }
            val root = include as View
            if (ViewBindings.findChildViewById<View>(root, R.id.imgEmpty) as AppCompatImageView? == null) {
                val resourceName = root.resources.getResourceName(R.id.imgEmpty)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return NothingHolder(root as RelativeLayout, 0)
        }
    }
}
