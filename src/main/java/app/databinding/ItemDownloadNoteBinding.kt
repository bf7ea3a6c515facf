/*
 * Binds a note item to a QualificationV2ViewModel. secureFlag tints noteLayout,
 * downloadButtonEnabledData shows or hides cardBottom, and periodAdapter fills the recycler list.
 * mDirtyFlags bits are 0x1 for a secureFlag emission, 0x2 for a download-flag emission, 0x4 for a
 * replaced view model and 0x8 for a full invalidate. Each section of executeBindings tests a mask
 * that combines its own bit with 0x4 and 0x8. Both LiveData values are observed through slots
 * INDEX_SECURE and INDEX_DOWNLOAD, and their emissions arrive in onFieldChange.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setupPeriodList
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PeriodAdapter
import ui.binding.BindingAdapters
import pe.cubicol.android.sanfrancisco.R
import qualification.QualificationV2ViewModel

/**
 * A layout binding
 * */
class ItemDownloadNoteBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    WebContentBinding(component, view, bindings[5] as CardView, bindings[3] as CardView,
        bindings[2] as RecyclerView, bindings[7] as WebView) {
    var mDirtyFlags:Long = -1

    /**
     * Tagged view from slot 1, exposed by this class rather than the base binding. Its background
     * is tinted from the secure flag.
     */
    val noteLayout: RelativeLayout

    /**
     * mapBindings fills 8 slots: 0 to 3 hold tagged views and 4 to 7 come from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    init {
        this.cardBottom.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        noteLayout = bindings[1] as RelativeLayout
        noteLayout.setTag(null)
        this.recyclerList.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Field id 0 from the slot-0 LiveData sets 0x1, so only the tint section runs on the next
     * pass.
     */
    private fun onChangeSecure(secure: androidx.lifecycle.LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Slot-1 counterpart of onChangeSecure: field id 0 sets 0x2, so only the visibility section
     * runs on the next pass.
     */
    private fun onChangeDownload(DownloadButtonEnabled: androidx.lifecycle.LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            INDEX_SECURE
             -> return onChangeSecure(`object` as LiveData<String>?, fieldId)
            INDEX_DOWNLOAD
             -> return onChangeDownload(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        // Id 88 is the viewModel variable. Bit 0x4 is in all three masks, so a new view model
        // re-reads every value and re-registers both LiveData slots.
        88 -> {
                this.viewModel = variable as QualificationV2ViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(88)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var ViewModel:QualificationV2ViewModel? = null
        var viewModelPeriodAdapter:PeriodAdapter? = null
        var viewModelDownloadButtonEnabledDataGetValue:Boolean = false
        var viewModelSecureFlagGetValue:String? = null
        var downloadButtonEnabled:LiveData<Boolean>? = null
        var secureFlag:LiveData<String>? = null
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        ViewModel = viewModel
        if ((dirtyFlags and 0xcL) != 0L) {


                if (ViewModel != null) {
                    // read ViewModel.periodAdapter
                    viewModelPeriodAdapter = ViewModel.periodAdapter
                }
        }
        // 0xd is 0x1, 0x4 or 0x8. Example: after a secure-flag emission the flags are 0x1, which
        // matches here (0x1 and 0xd = 0x1) but not 0xc or 0xe, so only the tint is redone.
        if ((dirtyFlags and 0xdL) != 0L) {


                if (ViewModel != null) {
                    // read ViewModel.secureFlag
                    secureFlag = ViewModel.secureFlag
                }
            updateLiveDataRegistration(0, secureFlag)


            if (secureFlag != null) {
                // read ViewModel.secureFlag.getValue()
                viewModelSecureFlagGetValue = secureFlag.value
            }
        }
        if ((dirtyFlags and 0xeL) != 0L) {


                if (ViewModel != null) {
                    // read ViewModel.downloadButtonEnabledData
                    downloadButtonEnabled = ViewModel.downloadButtonEnabledData
                }
            // When the view model is null, registering null stops observing any earlier LiveData
            // in slot 1. safeUnbox then turns the missing or null value into false.
            updateLiveDataRegistration(1, downloadButtonEnabled)


            // read ViewModel.downloadButtonEnabledData.getValue()
            viewModelDownloadButtonEnabledDataGetValue = ViewDataBinding.safeUnbox(downloadButtonEnabled?.value)

        }
        // read viewModel.downloadButtonEnabledData.getValue() ? View.VISIBLE : View.GONE
        val androidDatabindingryDatabindingViewModelDownloadButtonEnabledDataInt = if((viewModelDownloadButtonEnabledDataGetValue)) (0).toInt() else (8).toInt()

        if ((dirtyFlags and 0xdL) != 0L) {
            BindingAdapters.setBackgroundTint(this.noteLayout, viewModelSecureFlagGetValue);
        }
        // The visibility computed above is evaluated on every pass but applied only when a 0xe bit
        // is set. True gives 0 (View.VISIBLE); false or null gives 8 (View.GONE).
        if ((dirtyFlags and 0xeL) != 0L) {

                this.cardBottom.setVisibility(androidDatabindingryDatabindingViewModelDownloadButtonEnabledDataInt)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // setupPeriodList is called only with a non-null adapter. When the adapter is null,
            // the list keeps whatever adapter it had.
            if (viewModelPeriodAdapter != null) this.recyclerList.setupPeriodList(viewModelPeriodAdapter);
        }
    }

    companion object {
        /**
         * Observer slots. They must match the indices given to updateLiveDataRegistration in
         * executeBindings.
         */
        private val INDEX_SECURE = 0
        private val INDEX_DOWNLOAD = 1

        // views binding map
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.cardView,4)
            sViewsWithIds.put(R.id.cvDownloadNote,5)
            sViewsWithIds.put(R.id.textView36,6)
            sViewsWithIds.put(R.id.webViewNotes,7)
        }
    }
}
