/*
 * Binds a calendar screen's layout to a CalendarViewModel. The views are located once through
 * mapBindings and the companion's id table, and the model arrives through setVariable.
 * executeBindings then gives the model's two adapters to the two recycler views. A dirty-flag word
 * decides whether a pass has work: setting the model or invalidating marks a bit, and
 * executeBindings consumes both bits at once.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ActivityAdapter
import app.adapters.CalendarFilterAdapter
import app.calendar2.CalendarViewModel
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pe.cubicol.android.sanfrancisco.R

class CalendarFilterBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CalendarBaseBinding(
    bindingComponent,
    root,
    bindings[7] as ImageView?,
    bindings[6] as ImageView?,
    bindings[9] as MaterialCalendarView?,
    bindings[1] as RecyclerView?,
    bindings[2] as RecyclerView?
) {
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation, while the initial -1 sets every
     * bit. This declaration must stay above the init block, because Kotlin runs initializers in
     * order and the -1 would otherwise overwrite what invalidateAll stores.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The slot count of 12 must exceed the largest index used, which is 11 in sViewsWithIds, or
     * mapBindings has nowhere to put that view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        recyclerFirst.setTag(null)
        recyclerSecond.setTag(null)
        // Registers this binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other variable id returns false and leaves the flags untouched.
        if (76 == variableId) {
            calendarViewModel = variable as CalendarViewModel?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            notifyPropertyChanged(76)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered, so no change notification ever marks this binding
     * dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Reading and clearing the flags in one locked step matters for setVariable calls that
        // arrive mid-pass: each sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val calendarViewModel = calendarViewModel
        val activityAdapter: ActivityAdapter?
        val calendarAdapter: CalendarFilterAdapter?
        if (dirtyFlags and 0x3 != 0L) {
            activityAdapter = calendarViewModel?.myActivityAdapter
            calendarAdapter = calendarViewModel?.publishedAdapter
        } else {
            activityAdapter = null
            calendarAdapter = null
        }
        if (dirtyFlags and 0x3 != 0L) {
            // The horizontal list gets the published adapter and the vertical list gets the
            // activity adapter. A null model sets both adapters to null.
            recyclerFirst.layoutManager = LinearLayoutManager(recyclerFirst.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerFirst.adapter = calendarAdapter
            recyclerSecond.layoutManager = LinearLayoutManager(recyclerSecond.context)
            recyclerSecond.adapter = activityAdapter
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These indexes must match the bindings[] positions read by the constructor, where
            // imgWeek is 6, imgMonth is 7 and myCac is 9.
            sViewsWithIds.put(R.id.rlToolbar, 3)
            sViewsWithIds.put(R.id.tvDateSelect, 4)
            sViewsWithIds.put(R.id.imgFilter, 5)
            sViewsWithIds.put(R.id.imgWeek, 6)
            sViewsWithIds.put(R.id.imgMonth, 7)
            sViewsWithIds.put(R.id.view2, 8)
            sViewsWithIds.put(R.id.myCac, 9)
            sViewsWithIds.put(R.id.textView30, 10)
            sViewsWithIds.put(R.id.textView31, 11)
        }
    }
}
