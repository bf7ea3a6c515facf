/*
 * Binds the courier email list layout. The constructor maps the inflated views into an 11-slot
 * array, passes them to CourierBinding, and wraps the empty-state include through bindNothing.
 * setVariable stores a CourierViewModel and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings then takes and clears those bits under the object lock and puts the view model's
 * emailAdapter on the list; on a full bind it also attaches clickCallback to the add button, whose
 * clicks come back through onItemClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import adapter.PositionClickListener
import app.adapters.EmailAdapter
import app.courier.EmailListActions
import pe.com.priririo.cubicol.features.ui.courier.CourierViewModel
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.base.navigator
import androidx.viewbinding.ViewBindings

class EmailListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CourierBinding(
    bindingComponent,
    root,
    bindings[2] as FloatingActionButton?,
    bindings[8] as FrameLayout?,
    bindings[7] as AppCompatImageView?,
    bindNothing(bindings[3]),
    bindings[4] as RelativeLayout?,
    bindings[1] as RecyclerView?,
    bindings[6] as SearchView?,
    bindings[10] as SwipeRefreshLayout?
), PositionClickListener.ItemClickHandler {
    /**
     * Pending-work bits, changed only inside synchronized(this): 0x1 means the view model changed
     * and 0x2 means a full rebind. The -1 start value is replaced by invalidateAll in init.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Built once in init with this binding as its handler and source id 1. It is attached to the
     * add button only on a pass where bit 0x2 is set.
     */
    @JvmField
    val clickCallback: PositionClickListener

    // The base binding keeps the view model in its field named adapter.
    private var viewModel: CourierViewModel?
        get() = adapter
        set(value) { adapter = value }

    /**
     * mapBindings returns 11 slots; slots 3 to 10 are found through sViewsWithIds, and no included
     * layouts are declared (null).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    init {
        // Slots 0 to 2 are not in sViewsWithIds; init clears the tags on those views after
        // mapping.
        addButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        courierList.setTag(null)
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this)
        // Must be assigned before invalidateAll, because the first full bind hands it to
        // addButton.
        clickCallback = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is ignored, so every click runs the same action. Nothing happens when no view model
     * is set or its navigator is null. A navigator of another type makes the cast throw
     * ClassCastException.
     */
    override fun onItemClick(sourceId: Int) {
        val model = viewModel
        if (model != null) {
            val navigator = model.navigator as EmailListActions?
            navigator?.onEmpty()
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. That is harmless because
            // executeBindings tests 0x3 for the list.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 10 is accepted; any other id returns false and changes nothing. A value
        // that is not a CourierViewModel makes the cast throw.
        if (10 == variableId) {
            viewModel = variable as CourierViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a setVariable arriving mid-bind sets fresh bits
        // and schedules another pass instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val model = viewModel
        // Example: after a lone setVariable, dirty is 0x1. 0x1 and 0x3 gives 1, so the list
        // rebinds, while 0x1 and 0x2 gives 0, so the click listener is left alone.
        val viewModelDirty = dirty and 0x3L
        // A null view model yields a null adapter, which empties the list.
        val emailAdapter: EmailAdapter? = if (viewModelDirty != 0L && model != null) {
            model.emailAdapter
        } else {
            null
        }
        if ((dirty and 0x2L) != 0L) {
            addButton.setOnClickListener(clickCallback)
        }
        if (viewModelDirty != 0L) {
            // A new LinearLayoutManager replaces the old one on every view-model or full bind.
            courierList.layoutManager = LinearLayoutManager(courierList.context)
            courierList.adapter = emailAdapter
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot numbers must match the casts in the constructor. Slot 3 goes to bindNothing,
            // and slots 4, 6, 7, 8 and 10 go to CourierBinding.
            sViewsWithIds.put(R.id.includeEmptyEmail, 3)
            sViewsWithIds.put(R.id.relativeLayout2, 4)
            sViewsWithIds.put(R.id.cardView, 5)
            sViewsWithIds.put(R.id.searchView, 6)
            sViewsWithIds.put(R.id.imgMenuCourier, 7)
            sViewsWithIds.put(R.id.flBackground, 8)
            sViewsWithIds.put(R.id.nestedScroll, 9)
            sViewsWithIds.put(R.id.swipeToRefresh, 10)
        }

        /**
         * Returns null when the include was not mapped. Otherwise the include root must contain
         * lblNothing, or a NullPointerException naming that resource is thrown. It must also be a
         * RelativeLayout, or the cast fails.
         */
        private fun bindNothing(bindingView: Any?): NothingBinding? {
            if (bindingView == null) {
                return null
            }
            val includeRoot = bindingView as View
            if ((ViewBindings.findChildViewById<View>(includeRoot, R.id.lblNothing) as TextView?) == null) {
                val resourceName = includeRoot.resources.getResourceName(R.id.lblNothing)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return NothingBinding(includeRoot as RelativeLayout, 0)
        }
    }
}
