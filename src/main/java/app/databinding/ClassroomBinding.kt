/*
 * Binds a classroom screen to a ClassRoomViewModel. Two text views follow the model's message and
 * subtitle LiveData, and two recycler lists receive its course and period adapters. Each source of
 * change sets a bit in dirtyFlags under a lock and then asks for a rebind: setVariable for the
 * model, onFieldChange for the two observed LiveData, and invalidateAll for a full refresh.
 * executeBindings later takes and clears those bits and registers the current LiveData objects so
 * their changes come back through onFieldChange. It then touches only the views whose bits were
 * set.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setupPeriodList
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourseAdapter2
import app.adapters.PeriodAdapter
import app.classroom.ClassRoomViewModel
import pe.com.priririo.cubicol.model.PeriodView
import pe.cubicol.android.sanfrancisco.R

class ClassroomBinding : AbstractTwoListBinding {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Slot 5 is an included layout and may be absent, so it is bound only when present. Slots 6,
     * 4, 1, 3 and 2 go to the base as the layout, the two lists and the two text views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, if (bindings[5] != null) NothingBinding.bind(bindings[5] as View) else null, bindings[6] as RelativeLayout, bindings[4] as RecyclerView, bindings[1] as RecyclerView, bindings[3] as TextView, bindings[2] as TextView) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.primaryList.setTag(null)
        this.secondaryList.setTag(null)
        this.title.setTag(null)
        this.subtitle.setTag(null)
        // Lets the binding be found again from its root view; invalidateAll then schedules the
        // first full bind.
        root.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Bits: 0x1 means the subtitle LiveData changed, 0x2 the message LiveData changed, 0x4 the
     * view model was replaced and 0x10 a full refresh. The field starts with every bit set, and
     * the constructor's invalidateAll narrows it to 0x10.
     */
    var dirtyFlags : Long = -1

    // The base binding names these views and the variable differently.
    private val primaryList get() = rvFirst
    private val secondaryList get() = rvSecond
    private val title get() = subject
    private val subtitle get() = workingPlace
    private var viewModel: ClassRoomViewModel?
        get() = model
        set(value) { model = value }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Local ids 0 and 1 are the slots where executeBindings registers the subtitle and message
     * LiveData. Any other id is not observed here and returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean { return when (localFieldId) {
        0//viewModelSubtitle
        ->onChangeViewModelSubtitle(`object` as LiveData<*>?, fieldId)
        1//viewModelMessage
        ->onChangeViewModelMessage(`object` as LiveData<*>?, fieldId) else -> false
    }
    }

    private fun onChangeViewModelSubtitle(viewModelSubtitle: LiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the subtitle bit; other field ids are ignored and report no change,
        // and the message handler below follows the same rule with 0x2.
        if (fieldId == 0) { synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelMessage(viewModelMessage: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) { synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean { return when (variableId) {
        // Replacing the model sets 0x4, which is in every mask of executeBindings, so all lists
        // and texts are rebound on the next pass.
        6 -> { viewModel = variable as ClassRoomViewModel?
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 0x4L }
            notifyPropertyChanged(6)
            requestRebind()
        true }
        // The period variable is accepted but not bound to any view
        84 -> { variable as PeriodView?
        true } else -> false
    } }

    override fun executeBindings() { var viewModelDataAdapter: PeriodAdapter? = null
        var viewModelMessage: LiveData<String>? = null
        var viewModellist1Adapter: CourseAdapter2? = null
        var viewModelSubtitle: LiveData<String>? = null
        var viewModelMessageValue: String? = null
        var viewModelSubtitleValue: String? = null
        val dirtyFlags: Long

        // Flags are read and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) { dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0 }
        val viewModel: ClassRoomViewModel? = this.viewModel

        // Example: a subtitle change alone leaves 0x1. It passes 0x17 and 0x15 but not 0x14 or
        // 0x16, so only the subtitle text is updated.
        if ((dirtyFlags and 0x17L) != 0L) { if ((dirtyFlags and 0x15L) != 0L) { if (viewModel != null) { viewModelSubtitle = viewModel.subtitle }
                // Re-registers slot 0 with the current model's subtitle, or with null when there
                // is no model, so later changes arrive as local id 0.
                updateLiveDataRegistration(0, viewModelSubtitle)
                viewModelSubtitleValue = viewModelSubtitle?.value }

            if ((dirtyFlags and 0x14L) != 0L) { if (viewModel != null) { viewModelDataAdapter = viewModel.periodAdapter
                    viewModellist1Adapter = viewModel.courseAdapter } }

            if ((dirtyFlags and 0x16L) != 0L) { if (viewModel != null) { viewModelMessage = viewModel.message }
                updateLiveDataRegistration(1, viewModelMessage)
                viewModelMessageValue = viewModelMessage?.value } }


        // Runs on a full refresh or a new model and sets a fresh vertical LinearLayoutManager each
        // time. A null period adapter leaves the secondary list as it was.
        if ((dirtyFlags and 0x14L) != 0L) { val recyclerView = this.primaryList
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = viewModellist1Adapter
            if (viewModelDataAdapter != null) this.secondaryList.setupPeriodList(viewModelDataAdapter) }

        if ((dirtyFlags and 0x16L) != 0L) { this.title.setText(viewModelMessageValue) }

        if ((dirtyFlags and 0x15L) != 0L) { this.subtitle.setText(viewModelSubtitleValue) }

    }

    companion object { @JvmField val sViewsWithIds = SparseIntArray()

        init { val viewIdResIdArray = sViewsWithIds
            viewIdResIdArray.put(R.id.includeEmptyPublish, 5)
            viewIdResIdArray.put(R.id.relativeLayout2, 6)
            viewIdResIdArray.put(R.id.cardView, 7)
            viewIdResIdArray.put(R.id.nestedScroll, 8)
            viewIdResIdArray.put(R.id.linearLayout3, 9)
            viewIdResIdArray.put(R.id.imgFakeClick, 10)
        }
    }


}
