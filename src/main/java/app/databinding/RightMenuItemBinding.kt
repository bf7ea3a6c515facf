/*
 * Binds one right-side user menu item from a RightUserMenuView. Setting the menu marks bit 0x1 and
 * invalidateAll marks 0x2. On either bit, executeBindings reads the description and hex colour
 * from the menu. A non-null colour tints the card background at partial opacity, the icon goes to
 * setRightMenuIcon, and the description becomes the title.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setRightMenuIcon
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 0 to 4 are cast non-null, so the layout must supply all five views; slot 4 is filled
 * through sViewsWithIds.
 */
class RightMenuItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    RightUserMenuBinding(
        bindingComponent,
        root,
        bindings[1] as CardView,
        bindings[2] as ImageView,
        bindings[4] as AppCompatImageView,
        bindings[0] as ConstraintLayout,
        bindings[3] as TextView
    ) {

    /**
     * mapBindings fills a 7-slot array from the view tree under root.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    var mDirtyFlags: Long = -1L
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val menu: RightUserMenuView? = menu
        var mDesc: String? = null
        var mHexColor: String? = null
        // Mask 0x3 covers both bits, so a menu change and a full rebind do the same work.
        val value = dirtyFlags and 0x3L
        if (value != 0L) {
            if (menu != null) {
                mDesc = menu.desc
                mHexColor = menu.getHexColor()
            }
        }
        if (value != 0L) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
            // null colour leaves the card's earlier tint and alpha in place.
            if (mHexColor != null) {
                cardContainer.background.setTint(Color.parseColor(mHexColor))
                // An alpha of 70 out of 255 is about 27 percent opacity, applied to the same
                // background drawable that was just tinted.
                cardContainer.background.alpha = 70
            }

            // A null menu leaves the icon as it is; otherwise ImageBindings draws it.
            if (menu != null) iconView.setRightMenuIcon(menu)
            // Runs even when the menu is null, in which case the title is set to null.
            TextViewBindingAdapter.setText(titleView, mDesc)
        }
    }

    /**
     * Replaces the flags with 0x2 so the next pass rebinds from the current menu.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Id 49 stores the menu, sets bit 0x1, notifies and requests a rebind; any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            49 -> {
                menu = variable as RightUserMenuView?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                notifyPropertyChanged(49)
                super.requestRebind()
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so nothing here triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }


    companion object {
        /**
         * Places the three listed ids at slots 4 to 6, of which only slot 4 is passed to the
         * superclass.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivOptionSelected, 4)
            sViewsWithIds.put(R.id.ivArrowRight, 5)
            sViewsWithIds.put(R.id.viewSM, 6)
        }
    }

    /**
     * Clears the tags, registers this binding on the root view, and requests the first full pass.
     */
    init {
        cardContainer.setTag(null)
        iconView.setTag(null)
        rootLayout.setTag(null)
        titleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
