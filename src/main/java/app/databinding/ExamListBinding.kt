/*
 * Connects an exam list screen to a view model by pushing its search text into two text views and
 * its two adapters into two RecyclerViews. A new view model arrives through setVariable, and a
 * change to the observed search text arrives through onFieldChange. Each of these sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views tied to them. The constructor maps the inflated views, passes them to
 * the base binding, then calls invalidateAll so the first pass binds everything.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setupPeriodList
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
import app.adapters.ExamAdapter
import app.adapters.PeriodAdapter
import welsato.GalriTiaViewModel
import ui.binding.BindingAdapters
import androidx.viewbinding.ViewBindings
import pe.cubicol.android.sanfrancisco.R

class ExamListBinding : ListContainerBinding {
    /**
     * Pending-change bits: 0x1 means the search text changed, 0x2 means the view model was
     * replaced and 0x4 means a full rebind. The field starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    var mDirtyFlags: Long = -1L

    // The base binding names these views emptyView, loadingView, primaryList and secondaryList,
    // and keeps the view model in mListState.
    private val rlSearchText get() = emptyView
    private val rlSearchTitle get() = loadingView
    private val rvExams get() = primaryList
    private val rvPeriods get() = secondaryList
    private var mViewModel: GalriTiaViewModel?
        get() = mListState
        set(value) { mListState = value }

    /**
     * Finds the views already under root and places them in a 13-slot array. Views without a
     * binding expression are placed by ID through sViewsWithIds into slots 5 to 12.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
        null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[6] as FrameLayout,
        bindings[8] as FrameLayout,
        bindEmptyState(bindings[5]),
        bindings[2] as RelativeLayout,
        bindings[1] as RelativeLayout,
        bindings[4] as RecyclerView,
        bindings[3] as RecyclerView
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        // Clears the tags used to locate these views during mapping; the root instead carries this
        // binding under R.id.dataBinding.
        rlSearchText.setTag(null)
        rlSearchTitle.setTag(null)
        rvExams.setTag(null)
        rvPeriods.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    /**
     * Only local field 0 is watched, which is the search-text LiveData registered in
     * executeBindings. Any other id returns false, so no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Field id 0 means every property of the observed search text changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 118 is accepted: it stores the view model, sets bit 0x2 and schedules a
     * rebind. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (118 == variableId) {
            mViewModel = variable as GalriTiaViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(118)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // a fresh bit and gets its own pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: GalriTiaViewModel? = mViewModel
        var viewModelSearchTextGet: String? = null
        var viewModelPeriodAdapter: PeriodAdapter? = null
        var viewModelExamAdapter: ExamAdapter? = null
        if (dirtyFlags and 0x7L != 0L) {
            val viewModelSearchText = if (viewModel != null) viewModel.searchText else null
            // Re-registers field 0 on every pass, so replacing the view model moves the
            // observation to the new search text.
            updateLiveDataRegistration(0, viewModelSearchText)
            if (viewModelSearchText != null) {
                viewModelSearchTextGet = viewModelSearchText.value
            }
            // Adapters are re-read only for a new view model or a full rebind. For example, a
            // search-text change alone gives flags 0x1, and 0x1 and 0x6 is 0, so both lists keep
            // their adapters while the texts update.
            if (dirtyFlags and 0x6L != 0L && viewModel != null) {
                viewModelPeriodAdapter = viewModel.periodAdapter
                viewModelExamAdapter = viewModel.examAdapter
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            // Both text views get the same value, which is null when there is no view model or the
            // LiveData has no value.
            BindingAdapters.setTextValue(rlSearchText, viewModelSearchTextGet)
            BindingAdapters.setTextValue(rlSearchTitle, viewModelSearchTextGet)
        }
        if (dirtyFlags and 0x6L != 0L) {
            val recyclerView = rvExams
            // A new layout manager is created each time the adapters are reassigned.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = viewModelExamAdapter
            rvPeriods.setupPeriodList(viewModelPeriodAdapter)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.includeEmptyExam, 5)
            sViewsWithIds.put(R.id.flBack, 6)
            sViewsWithIds.put(R.id.imgArrowBack, 7)
            sViewsWithIds.put(R.id.flMenu, 8)
            sViewsWithIds.put(R.id.imgMenu, 9)
            sViewsWithIds.put(R.id.lblConfigNot, 10)
            sViewsWithIds.put(R.id.cardView, 11)
            sViewsWithIds.put(R.id.view10, 12)
        }

        // Binds the included empty-state layout; fails when one of its required views is missing
        private fun bindEmptyState(emptyView: Any?): ContainerHolder? {
            if (emptyView == null) {
                return null
            }
            val view = emptyView as View
            // missingId tracks which required child is being checked, so the exception names the
            // first one that is absent. For example, if imgEmpty is found but lblNothing is not,
            // the message names lblNothing.
            var missingId = R.id.imgEmpty
            if ((ViewBindings.findChildViewById<View>(view, R.id.imgEmpty) as AppCompatImageView?) != null) {
                missingId = R.id.lblNothing
                if ((ViewBindings.findChildViewById<View>(view, R.id.lblNothing) as TextView?) != null) {
                    return ContainerHolder(view as RelativeLayout, 0)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
