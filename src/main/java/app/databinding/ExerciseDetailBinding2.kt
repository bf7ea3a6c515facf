/*
 * Binds an exercise detail screen to four inputs: an ExerciseView, a primary text, a secondary
 * text and an ExerciseDetailViewModel that supplies two list adapters. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits and updates only the views tied to the bits that were set. Bit 0x20 from invalidateAll
 * forces every group. The exercise drives the card colour, the meeting icon, the status tint and
 * three labels, while the view model fills the two forum RecyclerViews. Nothing is observed, so
 * values change only through these setters.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setMeetingIcon
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClassroomRecordAdapter
import app.adapters.UploadAttachAdapter
import app.classroom.callbacks.ExerciseDetailViewModel
import ui.binding.BindingAdapters
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.model.ExerciseView

class ExerciseDetailBinding2 : ExerciseBinding2 {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Kept here because the base binding has no field for the answer label view in slot 10.
     */
    val mboundView10: TextView

    // The base binding names these views card, middleImage, titleText, sectionSix, firstList,
    // secondList and footerOne to footerThree, and keeps the view model in mExerciseState.
    private val cardView get() = card
    private val imgOnlineClassIcon get() = middleImage
    private val txtSecondary get() = titleText
    private val lyWorkStatus get() = sectionSix
    private val forumColRecyclerView get() = firstList
    private val forumEvaRecyclerView get() = secondList
    private val lblDateEntryClass get() = footerOne
    private val lblDurationOnlineClass get() = footerTwo
    private val txtPrimary get() = footerThree
    private var mViewModel: ExerciseDetailViewModel?
        get() = mExerciseState
        set(value) { mExerciseState = value }

    /**
     * Maps the views under root into a 30-slot array. Views known only by ID are placed through
     * sViewsWithIds into slots 11 to 29.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30,
        null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[6] as CardView,
        bindings[13] as AppCompatImageView,
        bindings[27] as ImageView,
        bindings[5] as ImageView,
        bindings[16] as ImageView,
        bindings[2] as TextView,
        bindings[14] as TextView,
        bindings[23] as LinearLayout,
        bindings[24] as LinearLayout,
        bindings[28] as LinearLayout,
        bindings[25] as LinearLayout,
        bindings[26] as LinearLayout,
        bindings[9] as LinearLayout,
        bindings[18] as WebView,
        bindings[3] as RecyclerView,
        bindings[4] as RecyclerView,
        bindings[11] as AppCompatImageView,
        bindings[7] as TextView,
        bindings[8] as TextView,
        bindings[1] as TextView
    ) {
        // Clears the tags used during mapping for each view that receives data; the root is then
        // tagged with this binding.
        cardView.setTag(null)
        imgOnlineClassIcon.setTag(null)
        txtSecondary.setTag(null)
        lyWorkStatus.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        forumColRecyclerView.setTag(null)
        forumEvaRecyclerView.setTag(null)
        lblDateEntryClass.setTag(null)
        lblDurationOnlineClass.setTag(null)
        txtPrimary.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Returns true while any of the five change bits is still unprocessed.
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
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    /**
     * This layout observes no fields, so an observed change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Dispatches on variable id: 19, 100 and 103 go through their setters, 20 stores the view
        // model with bit 0x8, and 99 is also accepted. These five ids return true and any other id
        // returns false.
        if (19 == variableId) {
            setExercise(variable as ExerciseView?)
        } else if (100 == variableId) {
            setSecondaryText(variable as String?)
        } else if (103 == variableId) {
            setPrimaryText(variable as String?)
        } else if (20 == variableId) {
            mViewModel = variable as ExerciseDetailViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(20)
            requestRebind()
        } else if (99 == variableId) {
            // Accepted, but nothing in this layout is bound to it
            variable as String?
        } else {
            return false
        }
        return true
    }

    /**
     * Sets bit 0x1, so the next pass refreshes only the exercise-driven views.
     */
    override fun setExercise(Exercise: ExerciseView?) {
        mExercise = Exercise
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        requestRebind()
    }

    override fun executeBindings() {
        // Takes and clears the bits atomically, so a setter called during this pass schedules a
        // fresh one.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val exercise: ExerciseView? = mExercise
        val secondaryText: String? = mSecondaryText
        val primaryText: String? = mPrimaryText
        val viewModel: ExerciseDetailViewModel? = mViewModel
        var exerciseAnswerLabel: String? = null
        var exerciseIcon_onlineClass: String? = null
        var exerciseDateEntryClassParsed: String? = null
        var exerciseHexColor: String? = null
        var exerciseDurationOnlineClass: String? = null
        // 0x20 marks a full rebind; 0x1 exercise, 0x2 secondary text, 0x4 primary text, 0x8 view model
        if (dirtyFlags and 0x21L != 0L && exercise != null) {
            // When the exercise is null, these stay null and the labels below are cleared to null
            // rather than left unchanged.
            exerciseAnswerLabel = exercise.answerLabel
            exerciseIcon_onlineClass = exercise.icon_onlineClass
            exerciseDateEntryClassParsed = exercise.dateEntryClassParsed
            exerciseHexColor = exercise.hexColor
            exerciseDurationOnlineClass = exercise.durationOnlineClass
        }
        var forumColAdapter: ClassroomRecordAdapter? = null
        var forumEvaAdapter: app.adapters.UploadAttachAdapter2? = null
        // A null view model leaves both adapters null, which detaches the lists' adapters when bit
        // 0x8 or 0x20 is set.
        if (dirtyFlags and 0x28L != 0L && viewModel != null) {
            forumColAdapter = viewModel.forumColAdapter
            forumEvaAdapter = viewModel.forumEvaAdapter
        }
        if (dirtyFlags and 0x21L != 0L) {
            // The card colour comes from the exercise's hex string and the icon from its
            // online-class value, both through shared binding helpers.
            BindingAdapters.setCardColorFromHex(cardView, exerciseHexColor)
            imgOnlineClassIcon.setMeetingIcon(exerciseIcon_onlineClass)
            val layout: View = lyWorkStatus
            // With no exercise, the tint is left as it was. For example, resFlag true with
            // resVigente false picks lossWork, and resFlag false picks totalLossWork whatever
            // resVigente is. A null resFlag, or resFlag true with a null resVigente, matches no
            // branch and keeps the previous tint.
            if (exercise != null) {
                // Tint the status background by whether the work was answered and is still valid
                if (exercise.resFlag == true && exercise.resVigente == true) {
                    layout.background.setTint(ContextCompat.getColor(layout.context, R.color.enableWork))
                } else if (exercise.resFlag == true && exercise.resVigente == false) {
                    layout.background.setTint(ContextCompat.getColor(layout.context, R.color.lossWork))
                } else if (exercise.resFlag == false) {
                    layout.background.setTint(ContextCompat.getColor(layout.context, R.color.totalLossWork))
                }
            }
            TextViewBindingAdapter.setText(mboundView10, exerciseAnswerLabel)
            TextViewBindingAdapter.setText(lblDateEntryClass, exerciseDateEntryClassParsed)
            TextViewBindingAdapter.setText(lblDurationOnlineClass, exerciseDurationOnlineClass)
        }
        // Only a secondary-text change or a full rebind reaches this block. For example,
        // setSecondaryText gives 0x2, and 0x2 and 0x22 is nonzero.
        if (dirtyFlags and 0x22L != 0L) {
            TextViewBindingAdapter.setText(txtSecondary, secondaryText)
        }
        // Each list gets a new vertical layout manager whenever its adapter is reassigned.
        if (dirtyFlags and 0x28L != 0L) {
            val colRecyclerView = forumColRecyclerView
            colRecyclerView.layoutManager = LinearLayoutManager(colRecyclerView.context)
            colRecyclerView.adapter = forumColAdapter
            val evaRecyclerView = forumEvaRecyclerView
            evaRecyclerView.layoutManager = LinearLayoutManager(evaRecyclerView.context)
            evaRecyclerView.adapter = forumEvaAdapter
        }
        // setPrimaryText alone gives flags 0x4, so only this block runs; the exercise,
        // secondary-text and list blocks are skipped.
        if (dirtyFlags and 0x24L != 0L) {
            TextViewBindingAdapter.setText(txtPrimary, primaryText)
        }
    }

    /**
     * Sets bit 0x2 and notifies property id 100, the same id that setVariable routes here.
     */
    override fun setSecondaryText(SecondaryText: String?) {
        mSecondaryText = SecondaryText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    /**
     * Sets bit 0x4 and notifies property id 103.
     */
    override fun setPrimaryText(PrimaryText: String?) {
        mPrimaryText = PrimaryText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These are the slots for views that have an ID but no binding expression; several of
            // them are passed to the base binding by index.
            sViewsWithIds.put(R.id.toolbar_image, 11)
            sViewsWithIds.put(R.id.flBack, 12)
            sViewsWithIds.put(R.id.imgArrowBack, 13)
            sViewsWithIds.put(R.id.lblEvaluation, 14)
            sViewsWithIds.put(R.id.imgEventNote, 15)
            sViewsWithIds.put(R.id.imgRubric, 16)
            sViewsWithIds.put(R.id.separator, 17)
            sViewsWithIds.put(R.id.myWebView, 18)
            sViewsWithIds.put(R.id.separatorB, 19)
            sViewsWithIds.put(R.id.textView14, 20)
            sViewsWithIds.put(R.id.imgPc, 21)
            sViewsWithIds.put(R.id.lyAttach, 22)
            sViewsWithIds.put(R.id.llOnlineClass, 23)
            sViewsWithIds.put(R.id.llOnlineContainer, 24)
            sViewsWithIds.put(R.id.lyForumAnswered, 25)
            sViewsWithIds.put(R.id.lyForumComment, 26)
            sViewsWithIds.put(R.id.imgForumIcon, 27)
            sViewsWithIds.put(R.id.lyExam, 28)
            sViewsWithIds.put(R.id.imgExamIcon, 29)
        }
    }
}
