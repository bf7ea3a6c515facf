/*
 * Binds a calendar screen to a CalendarViewModel. setVariable stores the model and sets bit 2, a
 * change in the model's message LiveData reaches onFieldChange and sets bit 1, and invalidateAll
 * sets bit 4; each of these then requests a rebind. executeBindings takes and clears those bits
 * under the lock. Any of the three bits refreshes the empty-state text, but only bit 2 or bit 4
 * reattaches the two lists' layout managers and adapters.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CalendarFilterAdapter
import app.adapters.CalendarPublicationAdapter
import app.calendar2.CalendarViewModel
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class CalendarBindingImpl private constructor(component: DataBindingComponent?, view: View, bi: Array<Any?>) : CalendarBinding(component, view, bi[7] as ImageView, bi[9] as ImageView, bi[8] as ImageView, bi[5]?.let { NothingBinding.bind(it as View) }, bi[11] as MaterialCalendarView, bi[6] as RelativeLayout, bi[2] as RecyclerView, bi[4] as RecyclerView, bi[1] as TextView) {
    // Pending-change bits. Every access below happens inside synchronized(this), so flagging a
    // change and consuming the flags never interleave.
    var mDirtyFlags = -1L

    // mapBindings walks the inflated view into a 14-slot array, placing id-tagged views by
    // sCalendarViewIds, and the private constructor casts each slot by index.
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sCalendarViewIds))

    init {
        val contentMain = bi[0] as ConstraintLayout
        val myCac = bi[11] as MaterialCalendarView
        val rlToolbar = bi[6] as RelativeLayout
        val textView30 = bi[12] as TextView
        val textView31 = bi[13] as TextView
        val view2 = bi[10] as View

        // The bound views have their tags cleared, then the root stores this binding under
        // R.id.dataBinding so it can be found from the view.
        contentMain.setTag(null)
        (bi[3] as ConstraintLayout).setTag(null)
        listOne.setTag(null)
        listTwo.setTag(null)
        emptyText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll()
    }

    override fun executeBindings() {
        var rvHorizontal: CalendarFilterAdapter? = null
        var rvVertical: CalendarPublicationAdapter? = null
        var message: String? = null

        val dirtyFlags: Long
        // Copying and resetting in one locked step means a change flagged during this pass lands
        // in the fresh flags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val calendarViewModel = mViewModel
        // Example: after only a message change the flags are 1. Since 1 and 7 is nonzero the text
        // is read, but 1 and 6 is zero, so the adapters stay null and the list block below is
        // skipped.
        if (7L and dirtyFlags != 0L) {
            val lbmessage = calendarViewModel?.message
            // Registers the current model's message under local id 0, which is the case
            // onFieldChange handles; with a null model, null is registered and the text becomes
            // null.
            updateLiveDataRegistration(0, lbmessage)
            message = lbmessage?.value as String?
            if (0x6L and dirtyFlags != 0L && calendarViewModel != null) {
                rvHorizontal = calendarViewModel.publishedAdapter
                rvVertical = calendarViewModel.calendarEventAdapter
            }
        }
        if (0x6L and dirtyFlags != 0L) {
            val listOne = this.listOne
            // listOne scrolls horizontally with the filter adapter, and listTwo gets a vertical
            // manager with the publication adapter. A new manager is built on every pass that has
            // bit 2 or bit 4 set.
            listOne.setLayoutManager(LinearLayoutManager(listOne.context, LinearLayoutManager.HORIZONTAL, false))
            listOne.setAdapter(rvHorizontal)

            val listTwo = this.listTwo
            listTwo.setLayoutManager(LinearLayoutManager(listTwo.context))
            listTwo.setAdapter(rvVertical)
        }
        // Same mask as the first block, so the text is written on every pass that read it.
        if (7L and dirtyFlags != 0L) TextViewBindingAdapter.setText(emptyText, message)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns instead of ORing, because bit 4 alone already selects every block in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i1: Int): Boolean {
        when (i) {
            // Local id 0 is the message LiveData registered in executeBindings; any other id
            // reports no change.
            0 -> return onChangeViewModelMessage(obj as LiveData<*>, i1)
        }
        return false
    }

    private fun onChangeViewModelMessage(liveData: LiveData<*>, i: Int): Boolean {
        // Only field id 0 sets bit 1 and returns true, which schedules a rebind.
        if (i == 0x0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        var variableSet = true
        // Only variable id 78 is accepted; any other id leaves the model and flags untouched and
        // returns false.
        if (78 == i) mViewModel = obj as CalendarViewModel?
        else variableSet = false

        if (variableSet) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            // Uses the same id checked above, so observers of this binding hear that the model was
            // replaced.
            notifyPropertyChanged(78)
            requestRebind()
        }
        return variableSet
    }

    companion object {
        /**
         * Maps layout view ids to their slots in the mapped array. These indices must match the
         * casts in the constructor, or construction fails with a ClassCastException.
         */
        val sCalendarViewIds: SparseIntArray

        init {
            sCalendarViewIds = SparseIntArray()
            sCalendarViewIds.put(R.id.includeEmptyPublish, 5)
            sCalendarViewIds.put(R.id.rlToolbar, 6)
            sCalendarViewIds.put(R.id.imgFilter, 7)
            sCalendarViewIds.put(R.id.imgWeek, 8)
            sCalendarViewIds.put(R.id.imgMonth, 9)
            sCalendarViewIds.put(R.id.view2, 10)
            sCalendarViewIds.put(R.id.myCac, 11)
            sCalendarViewIds.put(R.id.textView30, 12)
            sCalendarViewIds.put(R.id.textView31, 13)
        }
    }
}
