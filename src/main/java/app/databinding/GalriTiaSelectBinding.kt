/*
 * Binds an exam view model to a detail screen of cards, texts and an attempt list. setVariable
 * stores the model, and executeBindings reads its LiveData fields, registers each under a local
 * field id from the companion object, and writes their current values into the views. When one of
 * those LiveData instances emits, onFieldChange turns its field id into one dirty bit and returns
 * true, so the base schedules a rebind. The next pass then refreshes only the blocks whose mask
 * holds that bit. Every read and clear of the bits happens under the object's lock.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GalriTiaAttemptAdapter
import ui.binding.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import app.printing.ExamViewModel
import com.google.android.material.card.MaterialCardView
import pe.com.priririo.cubicol.features.widget.button.DuolingoButton
import pe.com.priririo.cubicol.model.GalriTiaSelectView
import pe.cubicol.android.sanfrancisco.R

class GalriTiaSelectBinding : CourseDetailBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    // The base binding keeps the view model in mViewModel.
    private var viewModel: ExamViewModel?
        get() = mViewModel
        set(value) { mViewModel = value }

    /**
     * Fifteen slots: 0 is the root and 10 to 14 are found by view id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds)) {
    }


    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, bindings[13] as DuolingoButton?, bindings[14] as DuolingoButton?, bindings[12] as CardView?, bindings[3] as MaterialCardView?, bindings[10] as MaterialCardView?, bindings[6] as RecyclerView?, bindings[1] as TextView?, bindings[2] as TextView?, bindings[8] as TextView?, bindings[4] as TextView?, bindings[7] as TextView?, bindings[9] as TextView?, bindings[5] as TextView?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.topCard.setTag(null)
        this.list.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.infoOne.setTag(null)
        this.infoTwo.setTag(null)
        this.infoThree.setTag(null)
        this.infoFour.setTag(null)
        this.infoFive.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Sets only 0x80 and schedules a rebind. Every mask in executeBindings contains 0x80, so
        // the first pass fills every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 117 is accepted. The new model sets 0x40, which every mask in executeBindings
        // contains, so all LiveData fields are re-read and re-registered against the new model.
        if (117 == variableId) {
            this.viewModel = variable as ExamViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(117)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // localFieldId is the id a LiveData was registered under in executeBindings. An id not
        // listed here returns false and causes no rebind.
        when(localFieldId) {
            TITLE -> {
                return onChangeTitle(`object` as LiveData<SpannableStringBuilder?>, fieldId)
            }
            DESCRIPTION -> {
                return onChangeDescription(`object` as LiveData<String?>, fieldId)
            }
            DURATION -> {
                return onChangeDuration(`object` as LiveData<String?>, fieldId)
            }
            ATTEMPT_LIMIT -> {
                return onChangeAttemptLimit(`object` as LiveData<SpannableStringBuilder?>, fieldId)
            }
            VISIBILITY -> {
                return onChangeVisibility(`object` as LiveData<Boolean?>, fieldId)
            }
            EXAM -> {
                return onChangeExam(`object` as LiveData<GalriTiaSelectView?>, fieldId)
            }
        }
        return false
    }
    // Field id 0 stands for a change of the whole observable.
    private fun onChangeTitle(liveData: LiveData<SpannableStringBuilder?>?, fieldId: Int): Boolean {
        // Example: the title LiveData emits and this sets 0x1. The next snapshot is 0x1, which
        // matches 0xc1 but none of the other masks, so only infoThree's text is rewritten.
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
    private fun onChangeDescription(liveData: LiveData<String?>?, fieldId: Int): Boolean {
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
    private fun onChangeDuration(liveData: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeAttemptLimit(liveData: LiveData<SpannableStringBuilder?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVisibility(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeExam(liveData: LiveData<GalriTiaSelectView?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // EXAM is field id 4, so its bit is 0x10. A new exam value refreshes the card
                    // color and two texts, but not the list or the visibilities.
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Works in two phases. First it reads each source whose mask matches the snapshot and updates
     * its registration. Then it writes the gathered values to the views, using the same masks, so
     * a view is only touched when its source may have changed.
     */
    override fun executeBindings() {
        var viewModelTitle: String? = null
        var viewModelDescription: String? = null
        var viewModelDurationValue: SpannableStringBuilder? = null
        var viewModelAttemptLimitValue: SpannableStringBuilder? = null
        var examViewModelExamFinalColorCard: String? = null
        var examViewModelExamCustomLevelFinal: String? = null
        var examViewModelExamCourseName: String? = null
        var dynamicBGColor: Long
        var viewModelTitleValue: LiveData<String?>? = null
        var examViewModelAttemptAdapter: GalriTiaAttemptAdapter? = null
        var viewModelDescriptionValue: LiveData<String?>? = null
        var examViewModelExam: LiveData<GalriTiaSelectView?>? = null
        var viewModelVisibility: LiveData<Boolean?>? = null
        var examViewModelExamValue: GalriTiaSelectView? = null
        var viewModelVisibilityValue: Boolean? = false
        var viewModelVisibilityVISIBLEViewVISIBLEViewVISIBLEViewGONE: Int = 0
        var viewModelVisibilityVISIBLEViewGONE: Int = 0
        var viewModelDurationLiveData: LiveData<SpannableStringBuilder?>? = null
        var viewModelAttemptLimitLiveData: LiveData<SpannableStringBuilder?>? = null
        // dynamicBGColor holds the snapshot of the dirty bits for the rest of this pass.
        synchronized(this) {
            dynamicBGColor = mDirtyFlags
            mDirtyFlags = 0L
        }
        // 0xc1 combines the title bit with the view-model and full-rebind bits. Each later mask
        // follows the same pattern with its own field bit.
        if ((dynamicBGColor and 0xc1L) != 0L) {

            if (viewModel != null) {
                viewModelTitleValue = viewModel!!.title
            }
            // A null argument, when no model is set, drops any earlier title observer. A non-null
            // LiveData is observed under TITLE, which is how its changes reach onFieldChange. The
            // observation only takes effect once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(TITLE, viewModelTitleValue)

            if (viewModelTitleValue != null) {
                // Reads the LiveData's current value. A missing LiveData or an unset value leaves
                // the text null.
                viewModelTitle = viewModelTitleValue.value
            }
        }
        if ((dynamicBGColor and 0xc2L) != 0L) {

            if (viewModel != null) {
                viewModelDescriptionValue = viewModel!!.description
            }
            updateLiveDataRegistration(DESCRIPTION, viewModelDescriptionValue)

            if (viewModelDescriptionValue != null) {
                viewModelDescription = viewModelDescriptionValue.value
            }
        }
        if ((dynamicBGColor and 0xc4L) != 0L) {

            if (viewModel != null) {
                viewModelDurationLiveData = viewModel!!.duration
            }
            updateLiveDataRegistration(DURATION, viewModelDurationLiveData)

            if (viewModelDurationLiveData != null) {
                viewModelDurationValue = viewModelDurationLiveData.value
            }
        }
        if ((dynamicBGColor and 0xc8L) != 0L) {

            if (viewModel != null) {
                viewModelAttemptLimitLiveData = viewModel!!.attemptLimit
            }
            updateLiveDataRegistration(ATTEMPT_LIMIT, viewModelAttemptLimitLiveData)

            if (viewModelAttemptLimitLiveData != null) {
                viewModelAttemptLimitValue = viewModelAttemptLimitLiveData.value
            }
        }
        // The exam fields are read only if both the LiveData and its current value exist.
        // Otherwise the color and both texts stay null and are still handed to the setters below.
        if ((dynamicBGColor and 0xd0L) != 0L) {

            if (viewModel != null) {
                examViewModelExam = viewModel!!.exam
            }
            updateLiveDataRegistration(EXAM, examViewModelExam)

            if (examViewModelExam != null) {
                examViewModelExamValue = examViewModelExam.value
            }


            if (examViewModelExamValue != null) {
                examViewModelExamFinalColorCard = examViewModelExamValue.finalColorCard
                examViewModelExamCourseName = examViewModelExamValue.courseName
                examViewModelExamCustomLevelFinal = examViewModelExamValue.customLevelFinal
            }
        }
        // The adapter is a plain property, not a LiveData, so it is re-read only when the model
        // changes or everything is invalidated.
        if ((dynamicBGColor and 0xc0L) != 0L) {

            if (viewModel != null) {
                examViewModelAttemptAdapter = viewModel!!.attemptAdapter
            }
        }
        if ((dynamicBGColor and 0xe0L) != 0L) {

            if (viewModel != null) {
                viewModelVisibility = viewModel!!.visibility
            }
            updateLiveDataRegistration(VISIBILITY, viewModelVisibility)

            if (viewModelVisibility != null) {
                viewModelVisibilityValue = viewModelVisibility.value
            }
            if ((dynamicBGColor and 0xe0L) != 0L) {
                if (ViewDataBinding.safeUnbox(viewModelVisibilityValue)) {
                    dynamicBGColor = dynamicBGColor or 0x200L
                    dynamicBGColor = dynamicBGColor or 0x800L
                } else {
                    dynamicBGColor = dynamicBGColor or 0x100L
                    dynamicBGColor = dynamicBGColor or 0x400L
                }
            }


            // safeUnbox turns a null Boolean into false, so a missing value counts as false:
            // infoOne and infoThree become GONE and infoFour VISIBLE. true gives the reverse.
            if (ViewDataBinding.safeUnbox(viewModelVisibilityValue)) {
                viewModelVisibilityVISIBLEViewVISIBLEViewVISIBLEViewGONE = android.view.View.VISIBLE
            } else {
                viewModelVisibilityVISIBLEViewVISIBLEViewVISIBLEViewGONE = android.view.View.GONE
            }
            if (ViewDataBinding.safeUnbox(viewModelVisibilityValue)) {
                viewModelVisibilityVISIBLEViewGONE = android.view.View.GONE
            } else {
                viewModelVisibilityVISIBLEViewGONE = android.view.View.VISIBLE
            }
        }
        // The color and both texts come from the one exam value read above, so they always match
        // each other.
        if ((dynamicBGColor and 0xd0L) != 0L) {

            BindingAdapters.setCardColorFromHex(this.topCard, examViewModelExamFinalColorCard)
            TextViewBindingAdapter.setText(this.infoTwo, examViewModelExamCourseName)
            TextViewBindingAdapter.setText(this.infoFive, examViewModelExamCustomLevelFinal)
        }
        if ((dynamicBGColor and 0xc0L) != 0L) {

            val list = this.list
            // Each pass through this block attaches a new LinearLayoutManager before the adapter
            // is swapped. That happens on every new model or full rebind.
            list.setLayoutManager(LinearLayoutManager(list.getContext()))
            list.setAdapter(examViewModelAttemptAdapter)
        }
        // The sources map to views as follows: title to infoThree, description to titleText,
        // duration to subtitleText and attempt limit to infoOne.
        if ((dynamicBGColor and 0xc1L) != 0L) {

            TextViewBindingAdapter.setText(this.infoThree, viewModelTitle)
        }
        if ((dynamicBGColor and 0xc2L) != 0L) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDescription)
        }
        if ((dynamicBGColor and 0xc4L) != 0L) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDurationValue)
        }
        if ((dynamicBGColor and 0xc8L) != 0L) {

            TextViewBindingAdapter.setText(this.infoOne, viewModelAttemptLimitValue)
        }
        if ((dynamicBGColor and 0xe0L) != 0L) {

            // infoOne and infoThree share one visibility and infoFour takes the opposite, so
            // exactly one of the two groups shows.
            this.infoOne.setVisibility(viewModelVisibilityVISIBLEViewVISIBLEViewVISIBLEViewGONE)
            this.infoThree.setVisibility(viewModelVisibilityVISIBLEViewVISIBLEViewVISIBLEViewGONE)
            this.infoFour.setVisibility(viewModelVisibilityVISIBLEViewGONE)
        }
    }

    companion object {
        // Local field ids of the observed LiveData instances
        private const val TITLE = 0
        private const val DESCRIPTION = 1
        private const val DURATION = 2
        private const val ATTEMPT_LIMIT = 3
        private const val EXAM = 4
        private const val VISIBILITY = 5

        /**
         * Maps five view ids to slots 10 to 14 of the array built in the first constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.cardView5, 10)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imageView14, 11)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.cardAttemptInformation, 12)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.btnBack, 13)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.btnStart, 14)
        }
    }
}
