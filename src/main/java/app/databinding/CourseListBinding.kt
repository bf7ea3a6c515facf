/*
 * Attaches a RubricAdapter to a vertical list. Both setVariable with id 79 and the public setItem
 * end in setItem. It stores the adapter in mItemModel, sets dirty bit 0x1, notifies property 79
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under the lock; for either bit, it gives recyclerList a fresh LinearLayoutManager and the
 * current adapter.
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
import pe.cubicol.android.sanfrancisco.R
import app.adapters.RubricAdapter

class CourseListBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : ListItemBinding(
    bindingComponent, view,
    bindings[1] as RecyclerView,
    bindings[8] as TextView,
    bindings[10] as TextView,
    bindings[2] as View
) {
    /**
     * Bit 0x1 marks a new adapter and bit 0x2 a full invalidation; init replaces the -1 start
     * value with 2.
     */
    public var dirtyFlags: Long = -1
    init {
        (bindings[0] as ConstraintLayout).setTag(null)

        // recyclerList sits in slot 1, which is absent from sViewsWithIds, so its layout tag
        // located it; that tag is cleared here.
        recyclerList.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (79 == variableId) {
            // Routing through setItem gives one path for flagging, notifying and rebinding,
            // whichever way the adapter arrives.
            setItem(variable as RubricAdapter?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var model: RubricAdapter?
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        model = mItemModel
        // A null adapter detaches the list from any previous one, and a new layout manager is
        // created on every pass.
        if (dirtyFlags and 0x3L != 0L) {
            recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
            recyclerList.adapter = model
        }
    }

    public override fun setItem(item: RubricAdapter?) {
        this.mItemModel = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            // Of these entries, only viewOut (slot 2), tvCourse (slot 8) and tvPeriod (slot 10)
            // reach the superclass; the rest are mapped but not used here.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.viewOut, 2)
            sViewsWithIds.put(R.id.view2, 3)
            sViewsWithIds.put(R.id.separator3, 4)
            sViewsWithIds.put(R.id.textView25, 5)
            sViewsWithIds.put(R.id.textView35, 6)
            sViewsWithIds.put(R.id.separator2, 7)
            sViewsWithIds.put(R.id.tvCourse, 8)
            sViewsWithIds.put(R.id.textView27, 9)
            sViewsWithIds.put(R.id.tvPeriod, 10)
            sViewsWithIds.put(R.id.textView28, 11)
            sViewsWithIds.put(R.id.materialCardView2, 12)
            sViewsWithIds.put(R.id.textView29, 13)
            sViewsWithIds.put(R.id.view7, 14)
            sViewsWithIds.put(R.id.textview13, 15)
            sViewsWithIds.put(R.id.circleImageView4, 16)
        }
    }
}
