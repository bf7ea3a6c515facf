/*
 * Binds one right-side menu option view from a RightUserMenuView. setVariable(56) stores the item
 * and sets dirty bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings clears
 * both bits, tints the card with the item's hex color, sets the icon through setRightMenuIcon and
 * writes the description text.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setRightMenuIcon
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class MenuItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemMenuRightOptionBinding(
    bindingComponent,
    root,
    bindings[1] as CardView?,
    bindings[6] as AppCompatImageView?,
    bindings[2] as ImageView?,
    bindings[5] as AppCompatImageView?,
    bindings[9] as LinearLayout?,
    bindings[0] as ConstraintLayout?,
    bindings[10] as RecyclerView?,
    bindings[3] as TextView?
) {
    /**
     * Bits, changed only under synchronized(this): 0x1 means the item was set and 0x2 a full
     * rebind. The -1 start value is replaced in init.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    init {
        card.setTag(null)
        icon.setTag(null)
        container.setTag(null)
        description.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-bind schedules another pass
        // instead of being lost.
        val dirtyFlagsSnapshot: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val rightUserMenuView = rightUserMenuView
        // Either bit rebinds everything. For example, dirty 0x2 from invalidateAll gives 0x2 and 3
        // = 2, which is not zero.
        val menuViewDirty = dirtyFlagsSnapshot and 3L
        var desc: String? = null
        var optionColor: String? = null
        // With a null item, desc stays null and clears the text, and no tint is applied.
        if (menuViewDirty != 0L && rightUserMenuView != null) {
            desc = rightUserMenuView.desc
            optionColor = rightUserMenuView.getHexColor()
        }
        if (menuViewDirty != 0L) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // Without a color, the card keeps whatever tint it already had.
            if (optionColor != null) {
                card.background.setTint(Color.parseColor(optionColor))
                // Drawable alpha runs from 0 to 255, so 70 leaves the background about 27% opaque.
                card.background.setAlpha(70)
            }
            // Called on every item or full rebind, even when the item is null.
            icon.setRightMenuIcon(rightUserMenuView)
            TextViewBindingAdapter.setText(description, desc)
        }
    }

    /**
     * @return true if the binding has pending rebindings left
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits; 0x2 alone is enough because executeBindings tests 0x3.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 56 is accepted, and others return false. A value of another type makes the cast
        // throw.
        if (56 == variableId) {
            rightUserMenuView = variable as RightUserMenuView?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(56)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 4 to 10 are found by view id; slots 5, 6, 9 and 10 are passed to the base
            // class. Slots 0 to 3 are not listed here, and init clears their views' tags.
            sViewsWithIds.put(R.id.lyMenu, 4)
            sViewsWithIds.put(R.id.ivOptionSelected, 5)
            sViewsWithIds.put(R.id.imgArrow, 6)
            sViewsWithIds.put(R.id.ivArrowRight, 7)
            sViewsWithIds.put(R.id.view, 8)
            sViewsWithIds.put(R.id.lySubMenu, 9)
            sViewsWithIds.put(R.id.rvInternalList, 10)
        }
    }
}
