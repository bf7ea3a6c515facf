/*
 * Binds a news screen's single list to a ChannelState, showing the state's news adapter in a
 * vertically laid-out RecyclerView. setVariable accepts the state under id 82, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2, and executeBindings reacts to either bit. The
 * constructor also validates the included empty-state layout through bindEmptyState and passes it,
 * with the toolbar views, to the base binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotificationAdapter
import app.news.ChannelState
import androidx.viewbinding.ViewBindings
import pe.cubicol.android.sanfrancisco.R

class NewsListBinding : FrameContainerBinding {
    /**
     * Bits: 0x1 means a new ChannelState and 0x2 means a full rebind; the constructor's
     * invalidateAll sets only 0x2.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Held here because the base binding does not take the news list, which is slot 1.
     */
    val mboundView1: RecyclerView

    /**
     * Maps the views into a 9-slot array, with ID-only views placed through sViewsWithIds into
     * slots 2 to 8.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
        null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindEmptyState(bindings[2]),
        bindings[4] as FrameLayout,
        bindings[6] as FrameLayout,
        bindings[3] as RelativeLayout
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        // The list is the only view besides the root whose mapping tag is cleared, as it is the
        // only one receiving data.
        mboundView1 = bindings[1] as RecyclerView
        mboundView1.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 82 is accepted; it replaces the state, so the next pass re-reads its
     * adapter.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (82 == variableId) {
            mContentState = variable as ChannelState?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(82)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Takes and clears the bits under the lock, so a new state set during this pass triggers
        // another one.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val contentState: ChannelState? = mContentState
        var contentStateNewsAdapter: NotificationAdapter? = null
        // A null state leaves the adapter null, which clears the list's adapter on the next pass.
        if (dirtyFlags and 0x3L != 0L && contentState != null) {
            contentStateNewsAdapter = contentState.newsAdapter
        }
        if (dirtyFlags and 0x3L != 0L) {
            val recyclerView = mboundView1
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The layout manager is recreated together with each adapter assignment.
            recyclerView.adapter = contentStateNewsAdapter
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.emptyNews, 2)
            sViewsWithIds.put(R.id.rlToolbar, 3)
            sViewsWithIds.put(R.id.flBack, 4)
            sViewsWithIds.put(R.id.imgArrowBack, 5)
            sViewsWithIds.put(R.id.flMenu, 6)
            sViewsWithIds.put(R.id.imgMenu, 7)
            sViewsWithIds.put(R.id.lblConfigNot, 8)
        }

        // Binds the included empty-state layout; fails when one of its required views is missing
        private fun bindEmptyState(emptyView: Any?): ContainerHolder? {
            if (emptyView == null) {
                return null
            }
            val view = emptyView as View
            var missingId = R.id.imgEmpty
            if ((ViewBindings.findChildViewById<View>(view, R.id.imgEmpty) as AppCompatImageView?) != null) {
                missingId = R.id.lblNothing
                if ((ViewBindings.findChildViewById<View>(view, R.id.lblNothing) as TextView?) != null) {
                    // If imgEmpty is present but lblNothing is missing, control falls through and
                    // the exception names lblNothing. A missing imgEmpty is reported before
                    // lblNothing is checked.
                    return ContainerHolder(view as RelativeLayout, 2)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
