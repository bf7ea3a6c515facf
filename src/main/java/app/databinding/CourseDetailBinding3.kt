/*
 * Shows or hides primaryCard according to a loading LiveData on a QualificationViewModel.
 * setVariable with id 89 stores item and sets bit 0x2, and invalidateAll sets bit 0x4. When the
 * observed LiveData changes, onFieldChange routes to onChangeItemLoading, which sets bit 0x1.
 * executeBindings clears the flags under the lock, re-registers the item's loading LiveData in
 * observer slot 0, and makes primaryCard visible only while that LiveData holds true. Most views
 * passed to the superclass get no binding here.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.features.qualification.QualificationViewModel
import pe.cubicol.android.sanfrancisco.R

class CourseDetailBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GalleryItemBinding(
    bindingComponent, view,
    bindings[1] as CardView,
    bindings[7] as CardView,
    bindings[5] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[4] as AppCompatImageView,
    bindings[6] as AppCompatImageView,
    bindings[18] as LinearLayout,
    bindings[23] as RecyclerView,
    bindings[13] as TextView,
    bindings[15] as TextView,
    bindings[17] as TextView,
    bindings[19] as TextView
) {
    /**
     * Bit 0x1 marks a changed loading value, 0x2 a new item and 0x4 a full invalidation; init
     * overwrites the -1 start value with 4.
     */
    public var dirtyFlags: Long = -1
    init {
        primaryCard.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the only registration, made in executeBindings for item.loading; any other
            // slot returns false and schedules no rebind.
            0 -> return onChangeItemLoading(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeItemLoading(loading: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Returning true reports the change as relevant, so the binding base class schedules
            // another executeBindings pass.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (89 == variableId) {
            item = variable as QualificationViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(89)
            requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var loadingOut = false
        var loadingGet: Boolean? = null
        var itemModel: QualificationViewModel? = null
        var itemLoading: LiveData<Boolean>? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var loading = false
        itemModel = item
        // Mask 0x7 covers all three bits, so any one of them triggers the rebind.
        if (dirtyFlags and 0x7L != 0L) {
            itemModel?.let{
                itemLoading = itemModel?.loading
            }

            // The registration runs on every pass, so after item changes, slot 0 follows the new
            // item's LiveData. With a null item, itemLoading is null and nothing is observed in
            // that slot.
            updateLiveDataRegistration(0, itemLoading)

            // Worked cases: a value of true makes loadingOut true and the card VISIBLE. A false or
            // null value, or no item at all, makes it false and the card GONE.
            itemLoading?.value?.let {
                loadingGet = itemLoading?.value
                loading = safeUnbox(itemLoading?.value)
            }
            if(loadingGet!=null)loadingOut = loading
            else{
                loadingOut = false
            }
        }
        // batch finished
        if (dirtyFlags and 7L != 0L) {
            primaryCard.visibility = if(loadingOut) View.VISIBLE else View.GONE
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // These ids fill slots 2 to 23. Those passed to the superclass include rvQualification
            // in slot 23 and the four tvTitle views.
            sViewsWithIds.put(R.id.cardTopView, 2)
            sViewsWithIds.put(R.id.imgCourses, 3)
            sViewsWithIds.put(R.id.imgDemeanor, 4)
            sViewsWithIds.put(R.id.imgAssistance, 5)
            sViewsWithIds.put(R.id.imgStatistic, 6)
            sViewsWithIds.put(R.id.cvDownloadNote, 7)
            sViewsWithIds.put(R.id.textView36, 8)
            sViewsWithIds.put(R.id.container, 9)
            sViewsWithIds.put(R.id.txtCourseName, 10)
            sViewsWithIds.put(R.id.firstGuide1, 11)
            sViewsWithIds.put(R.id.rlTitle1, 12)
            sViewsWithIds.put(R.id.tvTitle1, 13)
            sViewsWithIds.put(R.id.rlTitle2, 14)
            sViewsWithIds.put(R.id.tvTitle2, 15)
            sViewsWithIds.put(R.id.rlTitle3, 16)
            sViewsWithIds.put(R.id.tvTitle3, 17)
            sViewsWithIds.put(R.id.rlTitle4, 18)
            sViewsWithIds.put(R.id.tvTitle4, 19)
            sViewsWithIds.put(R.id.rlTitleNf, 20)
            sViewsWithIds.put(R.id.textView34, 21)
            sViewsWithIds.put(R.id.separator, 22)
            sViewsWithIds.put(R.id.rvQualification, 23)
        }
    }
}
