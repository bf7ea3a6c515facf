/*
 * Connects an exercise item and a homework view model to a layout of text, image and list views.
 * Setting either variable, or a change in the message or date LiveData the view model exposes, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes those bits, clears them
 * under the lock, and refreshes only the views whose mask matches. The message and date LiveData
 * are registered again as observed fields 0 and 1 each time they are re-read, so their later
 * changes come back through onFieldChange.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setHtmlText
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttachRequestAdapter2
import ui.binding.BindingAdapters
import app.homework.MakeHomeworkViewModel
import org.sufficientlysecure.htmltextview.HtmlTextView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R

/**
 * Each cast needs the mapped array to hold that view type at that slot. A missing or differently
 * typed view makes construction throw.
 */
class ExerciseAnswerBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
) : ExerciseDetailBinding5(component, view, os[14] as CardView,
        os[15] as CardView, os[8] as FrameLayout, os[20] as ImageView, os[18] as ImageView, os[19] as ImageView,
        os[21] as ImageView, os[5] as ImageView, os[4] as TextView, os[2] as TextView, os[13] as LinearLayout,
        os[7] as RecyclerView, os[1] as AppCompatImageView, os[17] as TextView, os[6] as HtmlTextView,
        os[3] as TextView) {
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.flBack, 8)
            put(R.id.imgArrowBack, 9)
            put(R.id.imgTitle, 10)
            put(R.id.imgEventNote, 11)
            put(R.id.separator, 12)
            put(R.id.lyCameraGallery, 13)
            put(R.id.cardOpenCamera, 14)
            put(R.id.cardOpenGallery, 15)
            put(R.id.linearLayout6, 16)
            put(R.id.tvEditText, 17)
            put(R.id.imgAttachFile, 18)
            put(R.id.imgAttachPhoto, 19)
            put(R.id.imgAttachAudio, 20)
            put(R.id.imgAttachVideo, 21)
        }
    }

    // The base binding names these views fifthImage, firstText, secondText, compatImage and
    // fourthText.
    private val statusImage get() = fifthImage
    private val messageText get() = firstText
    private val typeText get() = secondText
    private val colorView get() = compatImage
    private val titleView get() = fourthText

    // 0x1: message, 0x2: date, 0x4: exercise, 0x8: view model, 0x10: invalidate all
    var mDirtyFlags: Long = -1L

    /**
     * The slot count of 22 must stay above the largest slot index in sViewsWithIds, which is 21
     * for imgAttachVideo.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 22,
                    null, sViewsWithIds
            ))
    /**
     * The tags on the bound views are cleared and the root is tagged with this binding first. Then
     * invalidateAll replaces the starting -1 flags with the invalidate-all bit and requests the
     * first rebind.
     */
    init {
        this.statusImage.tag = null
        this.messageText.tag = null
        this.typeText.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        this.colorView.tag = null
        this.htmlText.tag = null
        this.titleView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val exercise = this.exercise
        val viewModel = this.viewModelHolder
        // 0x14 is the exercise bit plus invalidate-all. When exercise is null, the four values
        // below stay null, so the type and title texts are cleared while the status image keeps
        // its previous drawable.
        val exerciseDirty = dirtyFlags and 0x14L
        var exerciseTypeDesc: String? = null
        var exerciseResVigente: Boolean? = null
        var exerciseHexColor: String? = null
        var exerciseTitle: String? = null
        if (exerciseDirty != 0L && exercise != null) {
            // read exercise.typeDesc
            exerciseTypeDesc = exercise.typeDesc
            // read exercise.resVigente
            exerciseResVigente = exercise.resVigente
            // read exercise.hexColor
            exerciseHexColor = exercise.hexColor
            // read exercise.title
            exerciseTitle = exercise.title
        }
        var javaLangStringViewModelGetMessage: String? = null
        var recyclerViewAdapterAttachRequestAdapter2: AttachRequestAdapter2? = null
        var javaLangStringViewModelGetDate: String? = null
        // 0x1b covers invalidate-all, view model, date and message, and the inner masks narrow it
        // per value. Example: only the date LiveData changed, so the flags are 0x2. 0x2 and 0x19
        // is 0, so the message is neither re-read nor re-set. 0x2 and 0x18 is 0, so the adapter
        // stays. 0x2 and 0x1a is nonzero, so only htmlText gets the new date.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // read viewModel.message
                val javaLangStringViewModelGetMessage2 = viewModel?.message
                // Registers the message LiveData as local field 0, so its later changes reach
                // onFieldChange and onChange0. This runs even when viewModel is null.
                updateLiveDataRegistration(0, javaLangStringViewModelGetMessage2)

                if (javaLangStringViewModelGetMessage2 != null) {
                    // read viewModel.message.value
                    javaLangStringViewModelGetMessage = javaLangStringViewModelGetMessage2.value
                }
            }
            if (dirtyFlags and 0x18L != 0L && viewModel != null) {
                // read viewModel.attachmentAdapter
                recyclerViewAdapterAttachRequestAdapter2 = viewModel.attachmentAdapter
            }
            if (dirtyFlags and 0x1aL != 0L) {
                // read viewModel.date
                val verProfileViewModelGetDate2 = viewModel?.date
                // Registers the date LiveData as local field 1, whose changes are handled by
                // onChange1.
                updateLiveDataRegistration(1, verProfileViewModelGetDate2)

                if (verProfileViewModelGetDate2 != null) {
                    // read viewModel.date.value
                    javaLangStringViewModelGetDate = verProfileViewModelGetDate2.value
                }
            }
        }
        if (exerciseDirty != 0L) {
            val statusImage = this.statusImage
            if (exerciseResVigente != null) {
                statusImage.setImageResource(if (exerciseResVigente) R.drawable.ic_send_homework_ready
                        else R.drawable.ic_answer_later)
            }

            TextViewBindingAdapter.setText(this.typeText, exerciseTypeDesc)
            BindingAdapters.setColorFromHex(this.colorView, exerciseHexColor)
            TextViewBindingAdapter.setText(this.titleView, exerciseTitle)
        }
        if (dirtyFlags and 0x19L != 0L) {
            TextViewBindingAdapter.setText(this.messageText, javaLangStringViewModelGetMessage)
        }
        if (dirtyFlags and 0x18L != 0L) {
            val recyclerView = this.recyclerView
            // A new LinearLayoutManager is attached on every view model or invalidate-all pass,
            // before the adapter. A null view model leaves the adapter null.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = recyclerViewAdapterAttachRequestAdapter2
        }
        if (dirtyFlags and 0x1aL != 0L) {
            this.htmlText.setHtmlText(javaLangStringViewModelGetDate)
        }
    }


    public override fun hasPendingBindings(): Boolean = synchronized (this) {
        this.mDirtyFlags != 0L
    }
    public override fun invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x10 is inside every mask executeBindings tests, so
                // this alone refreshes every view.
                this.mDirtyFlags = 0x10
        }
        requestRebind()
    }
    /**
     * Only fieldId 0 marks the message dirty and returns true. Any other fieldId leaves the flags
     * alone and returns false.
     */
    private fun onChange0(viewModelMessage: LiveData<String>?, fieldId: Int) : Boolean {
        when (fieldId) {
        0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
            return true
        }
        }
        return false
    }
    /**
     * Same as onChange0, for the date LiveData and bit 0x2.
     */
    private fun onChange1(viewModelDate: LiveData<String>?, fieldId: Int) : Boolean {
        when (fieldId) {
        0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
            return true
        }
        }
        return false
    }
    /**
     * Accepts only variable ids 21 (handed to setExercise) and 73 (the view model, bit 0x8). Any
     * other id returns false and changes nothing.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            21 -> {
                setExercise(variable as ExerciseView?)
            }
            73 -> {
                this.viewModelHolder = variable as MakeHomeworkViewModel?
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(73)
                requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the exercise, marks bit 0x4, notifies id 21 and requests a rebind. A null exercise
     * clears the type and title texts on the next pass.
     */
    public override fun setExercise(Exercise_variable: ExerciseView?) {
        this.exercise = Exercise_variable
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    /**
     * Routes observed changes by the local field id given to updateLiveDataRegistration: 0 is the
     * message and 1 is the date. Unknown ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChange0(observable as LiveData<String>?, fieldId)
            }
            1 -> {
                return onChange1(observable as LiveData<String>?, fieldId)
            }
        }
        return false
    }
}
