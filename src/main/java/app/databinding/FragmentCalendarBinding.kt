/*
 * Binds the calendar screen to a CalendarViewModel, which supplies only the adapter for the
 * recycler list. The CalendarView and the date label are located here but never bound. Bit 0x1
 * marks a new view model and 0x2 a full invalidate; setVariable and invalidateAll set them.
 * executeBindings clears them and rebinds the list when either is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CalendarAdapter
import app.calendar2.CalendarViewModel
import com.applandeo.materialcalendarview.CalendarView
import pe.cubicol.android.sanfrancisco.R

/**
 * A layout binding
 * */
class FragmentCalendarBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    CalendarBindingBase(component, view, bindings[4] as CalendarView, bindings[1] as RecyclerView,
        bindings[3] as TextView) {
    var mDirtyFlags:Long = -1

    /**
     * mapBindings fills 8 slots: the root at 0, the tagged recycler list at 1, and the ids from
     * sViewsWithIds at 2 to 7.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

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
     * executeBindings registers no observable, so there is never a field change to report.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        // Id 5 is the viewModel variable, stored in mViewModel; any other id returns false.
        5 -> {
                this.mViewModel = variable as CalendarViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(5)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var ViewModel:CalendarViewModel? = null
        var viewModelRecyclerAdapter:CalendarAdapter? = null
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Reset under the lock, so bits set while binding runs trigger a later pass.
            mDirtyFlags = 0
        }
        ViewModel = mViewModel

        // Mask 0x3 covers both bits, so a new view model or invalidateAll sets a fresh vertical
        // layout manager and the adapter. The adapter is null when the view model is null.
        if ((dirtyFlags and 0x3L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.recyclerAdapter
                    viewModelRecyclerAdapter = ViewModel.recyclerAdapter
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.recyclerList.layoutManager = LinearLayoutManager(this.recyclerList.context)
            this.recyclerList.adapter = viewModelRecyclerAdapter
        }
    }

    companion object {
        // views binding map
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * Slot indices must match the constructor casts: tvDateSelect at 3 and calendarView at 4
         * are passed to the base class.
         */
        init {
            sViewsWithIds.put(R.id.rlToolbar,2)
            sViewsWithIds.put(R.id.tvDateSelect,3)
            sViewsWithIds.put(R.id.calendarView,4)
            sViewsWithIds.put(R.id.view2,5)
            sViewsWithIds.put(R.id.textView30,6)
            sViewsWithIds.put(R.id.textView31,7)
        }
    }
}
