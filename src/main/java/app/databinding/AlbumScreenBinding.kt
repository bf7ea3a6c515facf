/*
 * Binds the album screen's two RecyclerViews to the adapters held by a GalleryViewModel. The
 * constructor maps the inflated layout into a 12-slot array, passes typed views to the superclass,
 * and calls invalidateAll. setVariable stores the model and sets dirty bit 0x1. executeBindings
 * takes and clears the dirty bits under the object lock; if bit 0x1 or the invalidate bit 0x2 is
 * set, it installs layout managers and adapters. onFieldChange observes nothing, so only
 * setVariable and invalidateAll lead to a rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PublishAdapter
import app.adapters.PublishesAdapter
import gallery.GalleryViewModel
import pe.cubicol.android.sanfrancisco.R

class AlbumScreenBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : CourseDetailBinding2(
    bindingComponent, view,
    bindings[6] as FrameLayout,
    bindings[9] as AppCompatImageView,
    bindings[5] as AppCompatImageView,
    bindings[3] as RelativeLayout,
    bindings[1] as RecyclerView,
    bindings[2] as RecyclerView,
    bindings[11] as TextView
) {
    /**
     * Bit 0x1 marks a new model from setVariable and bit 0x2 marks a full invalidation; the init
     * block below replaces the -1 start value with 2 through invalidateAll.
     */
    public var dirtyFlags: Long = -1
    init {
        (bindings[0] as ConstraintLayout).setTag(null)

        // The root and both lists sit in slots 0 to 2, which are absent from sViewsWithIds, so
        // mapBindings found them through their layout tags; those tags are cleared here now that
        // the views are bound.
        contentList.setTag(null)
        topicList.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds)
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
        // Only variable id 26 is accepted. For it, flags 0 become 0 or 1 = 1. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (26 == variableId) {
            mCourseModel = variable as GalleryViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(26)
            requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var albumsTopic: PublishesAdapter?
        var courseTopic: PublishAdapter?
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setVariable that races with
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        albumsTopic = null
        courseTopic = null

        val course = mCourseModel
        // With a null model both adapters stay null, so the lists below are detached from any
        // previous adapter instead of keeping it.
        if (dirtyFlags and 0x3L != 0L) {
            course?.let {
                albumsTopic = course.albumsAdapter
                courseTopic = course.itemsAdapter
            }
        }
        // Each pass builds new layout managers: a horizontal linear one for contentList and a
        // three-column vertical grid for topicList, whose layout animation is also reloaded.
        // Example: invalidateAll leaves flags at 2, and 2 and 3 is 2, so this block runs even
        // before any model is set.
        if (dirtyFlags and 0x3L != 0L) {

            contentList.layoutManager = LinearLayoutManager(contentList.context, RecyclerView.HORIZONTAL, false)
            contentList.adapter = courseTopic

            topicList.layoutAnimation = AnimationUtils.loadLayoutAnimation(topicList.context, R.anim.layout_animation_up_to_down)
            topicList.layoutManager = GridLayoutManager(topicList.context, 3, GridLayoutManager.VERTICAL, false)
            topicList.adapter = albumsTopic
        }
    }

    companion object {
        /**
         * Maps view ids to slots in the bindings array. For example, txtTitleAlbum lands in slot
         * 11 and becomes the TextView passed to the superclass.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rlToolbar, 3)
            sViewsWithIds.put(R.id.flBack, 4)
            sViewsWithIds.put(R.id.imgArrowBack, 5)
            sViewsWithIds.put(R.id.flMenu, 6)
            sViewsWithIds.put(R.id.imgMenu, 7)
            sViewsWithIds.put(R.id.lblConfigNot, 8)
            sViewsWithIds.put(R.id.imgAlbum, 9)
            sViewsWithIds.put(R.id.lblAlbum, 10)
            sViewsWithIds.put(R.id.txtTitleAlbum, 11)
        }
    }
}
