/*
 * Binds a course exercise-list screen to an ExerciseCourseViewModel, whose five LiveData values
 * and two adapters drive the header texts, a busy card and two recycler views. setVariable stores
 * the model and marks bit 0x20, invalidateAll marks 0x40, and each changed LiveData marks its own
 * bit through onFieldChange. executeBindings re-reads and re-registers only the LiveData whose
 * bit, or the model or invalidation bit, is set, and then updates only the views tied to those
 * bits. Construction also checks the included empty-state layout.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CategoryAdapter
import app.adapters.ExerciseAdapter
import app.classroom.callbacks.ExerciseCourseViewModel
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewbinding.ViewBindings

class ExerciseListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ListBaseBinding(
    bindingComponent,
    root,
    bindings[6] as CardView?,
    bindings[12] as AppCompatImageView?,
    bindings[11] as AppCompatImageView?,
    bindEmptyExercises(bindings[9]),
    bindings[8] as RecyclerView?,
    bindings[7] as RecyclerView?,
    bindings[16] as Spinner?,
    bindings[10] as AppCompatImageView?,
    bindings[1] as TextView?,
    bindings[4] as TextView?,
    bindings[2] as TextView?
) {
    /**
     * The bits are 0x1 for course image, 0x2 for course description, 0x4 for session id, 0x8 for
     * course id, 0x10 for busy, 0x20 for the view model and 0x40 for full invalidation. The
     * initial -1 marks all of them.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * This field is assigned from bindings[5] in the init block instead of being passed to the
     * base class.
     */
    @JvmField
    val lblCount: TextView

    /**
     * The slot count of 19 covers the largest index used, which is 18 in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view and re-registers every LiveData.
            mDirtyFlags = 64L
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
        // Any other variable id returns false without touching the flags.
        when (variableId) {
            23 -> {
                listViewModel = variable as ExerciseCourseViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                notifyPropertyChanged(23)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 to 4. Each slot
        // routes to the handler that sets the matching bit, and unknown slots return false.
        when (localFieldId) {
            0 -> return onChangeListViewModelCourseImage(`object` as LiveData<String>?, fieldId)
            1 -> return onChangeListViewModelCourseDescription(`object` as LiveData<String>?, fieldId)
            2 -> return onChangeListViewModelSessionId(`object` as LiveData<String>?, fieldId)
            3 -> return onChangeListViewModelCourseId(`object` as LiveData<String>?, fieldId)
            4 -> return onChangeListViewModelBusy(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeListViewModelCourseImage(
        ListViewModelCourseImage: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the bit and returns true, which is what lets the change schedule a
        // rebind. Other field ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelCourseDescription(
        ListViewModelCourseDescription: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // This uses the same rule as the other handlers and sets bit 0x2 for the course
        // description.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelSessionId(
        ListViewModelSessionId: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // This uses the same rule and sets bit 0x4, which later rewrites only lblCount.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelCourseId(
        ListViewModelCourseId: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        // This uses the same rule and sets bit 0x8, which later rewrites only txtSubtitle.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelBusy(ListViewModelBusy: LiveData<Boolean>?, fieldId: Int): Boolean {
        // This uses the same rule and sets bit 0x10, which later updates only the card's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var listViewModelCourseImageGetValue: String? = null
        var listViewModelCourseDescriptionGetValue: String? = null
        var listViewModelSessionIdGetValue: String? = null
        var listViewModelCourseIdGetValue: String? = null
        var listViewModelBusyGetValue = false
        var sessionAdapter: CategoryAdapter? = null
        var exerciseAdapter: ExerciseAdapter? = null
        var listViewModelBusyViewVISIBLEViewGONE = 0
        var dirtyFlags: Long
        // Taking and clearing the flags under the lock matters for LiveData changes that arrive
        // during this pass: each sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val listViewModel = listViewModel
        val safeUnbox_listViewModelBusy_viewVISIBLE_viewGONE: Int
        // Each check pairs a field's own bit with 0x60, the new-model or full-invalidation bits.
        // For example, flags of 0x4 from a session id change match only 0x64, so only lblCount is
        // rewritten. The adapters themselves are read only when 0x20 or 0x40 is set.
        if (dirtyFlags and 0x7F and 0x60.toLong() != 0L) {
            if (listViewModel != null) {
                sessionAdapter = listViewModel.sessionAdapter
                exerciseAdapter = listViewModel.exerciseAdapter
            }
        }
        if (dirtyFlags and 0x7F and 0x61.toLong() != 0L) {
            val listViewModelCourseImage = if (listViewModel != null) listViewModel.courseImage else null
            // Re-registering on each pass moves the observer from a previous model's LiveData to
            // the current one, or drops it when the model is null.
            updateLiveDataRegistration(0, listViewModelCourseImage)
            listViewModelCourseImageGetValue = listViewModelCourseImage?.value
        }
        if (dirtyFlags and 0x7F and 0x62.toLong() != 0L) {
            val listViewModelCourseDescription = if (listViewModel != null) listViewModel.courseDescription else null
            updateLiveDataRegistration(1, listViewModelCourseDescription)
            listViewModelCourseDescriptionGetValue = listViewModelCourseDescription?.value
        }
        if (dirtyFlags and 0x7F and 0x64.toLong() != 0L) {
            val listViewModelSessionId = if (listViewModel != null) listViewModel.sessionId else null
            updateLiveDataRegistration(2, listViewModelSessionId)
            listViewModelSessionIdGetValue = listViewModelSessionId?.value
        }
        if (dirtyFlags and 0x7F and 0x68.toLong() != 0L) {
            val listViewModelCourseId = if (listViewModel != null) listViewModel.courseId else null
            updateLiveDataRegistration(3, listViewModelCourseId)
            listViewModelCourseIdGetValue = listViewModelCourseId?.value
        }
        if (dirtyFlags and 0x7F and 0x70.toLong() != 0L) {
            val listViewModelBusy = if (listViewModel != null) listViewModel.busy else null
            updateLiveDataRegistration(4, listViewModelBusy)
            // safeUnbox turns a null value into false, so a null model or an unset busy value
            // counts as not busy.
            listViewModelBusyGetValue = ViewDataBinding.safeUnbox(listViewModelBusy?.value)
            if (dirtyFlags and 0x7F and 0x70.toLong() != 0L) {
                dirtyFlags =
                    if (listViewModelBusyGetValue) dirtyFlags or 0x100 else dirtyFlags or 0x80
            }
            // A busy value of true gives VISIBLE, and false or null gives GONE.
            listViewModelBusyViewVISIBLEViewGONE = if (listViewModelBusyGetValue) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x7F and 0x70.toLong() != 0L) {
            safeUnbox_listViewModelBusy_viewVISIBLE_viewGONE = listViewModelBusyViewVISIBLEViewGONE
            cardRoot.visibility = safeUnbox_listViewModelBusy_viewVISIBLE_viewGONE
        }
        if (dirtyFlags and 0x7F and 0x64.toLong() != 0L) {
            // The session id value is shown as the text of lblCount.
            TextViewBindingAdapter.setText(lblCount, listViewModelSessionIdGetValue)
        }
        if (dirtyFlags and 0x7F and 0x60.toLong() != 0L) {
            // A new layout manager is created on every model or full-invalidation pass. listFirst
            // is vertical with the exercise adapter, and listSecond is horizontal with the session
            // adapter.
            listFirst.layoutManager = LinearLayoutManager(listFirst.context)
            listFirst.adapter = exerciseAdapter
            listSecond.layoutManager = LinearLayoutManager(listSecond.context,
                LinearLayoutManager.HORIZONTAL, false)
            listSecond.adapter = sessionAdapter
        }
        if (dirtyFlags and 0x7F and 0x62.toLong() != 0L) {
            // The course description goes into txtTitle.
            TextViewBindingAdapter.setText(txtTitle, listViewModelCourseDescriptionGetValue)
        }
        if (dirtyFlags and 0x7F and 0x68.toLong() != 0L) {
            // The course id goes into txtSubtitle.
            TextViewBindingAdapter.setText(txtSubtitle, listViewModelCourseIdGetValue)
        }
        if (dirtyFlags and 0x7F and 0x61.toLong() != 0L) {
            // The course image value is shown as plain text in txtCounter.
            TextViewBindingAdapter.setText(txtCounter, listViewModelCourseImageGetValue)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These indexes must match the bindings[] reads in the constructor:
            // includeEmptyExercises is 9, toolbar_image 10, imgBurger 11, imgArrowBack 12 and
            // spUnit 16.
            sViewsWithIds.put(R.id.includeEmptyExercises, 9)
            sViewsWithIds.put(R.id.rlTopContainer, 15)
            sViewsWithIds.put(R.id.imgBurger, 11)
            sViewsWithIds.put(R.id.imgArrowBack, 12)
            sViewsWithIds.put(R.id.toolbar_image, 10)
            sViewsWithIds.put(R.id.lblCourse, 14)
            sViewsWithIds.put(R.id.title, 13)
            sViewsWithIds.put(R.id.spUnit, 16)
            sViewsWithIds.put(R.id.viewSeparator, 17)
            sViewsWithIds.put(R.id.viewShadow, 18)
        }

        // The included empty-state layout must contain both of its child views.
        private fun bindEmptyExercises(included: Any?): ContainerHolder? {
            // A missing include yields a null holder instead of an error.
            if (included == null) {
                return null
            }
            val view = included as View
            // id tracks the first child found missing. The message names imgEmpty when both
            // children are absent, and lblNothing when only that one is absent.
            var id = R.id.imgEmpty
            if (ViewBindings.findChildViewById<View>(view, R.id.imgEmpty) != null) {
                id = R.id.lblNothing
                if (ViewBindings.findChildViewById<View>(view, R.id.lblNothing) != null) {
                    // The included root must be a RelativeLayout, or this cast throws.
                    return ContainerHolder(view as RelativeLayout, 1)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * This block runs after the mDirtyFlags initializer. Its invalidateAll call replaces the -1
     * with 0x40, which still matches every mask, and requests the first pass.
     */
    init {
        cardRoot.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[3] as ConstraintLayout).setTag(null)
        // lblCount must be assigned here, before its tag is cleared and before invalidateAll
        // schedules a pass that writes to it.
        lblCount = bindings[5] as TextView
        lblCount.setTag(null)
        listFirst.setTag(null)
        listSecond.setTag(null)
        txtTitle.setTag(null)
        txtSubtitle.setTag(null)
        txtCounter.setTag(null)
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
