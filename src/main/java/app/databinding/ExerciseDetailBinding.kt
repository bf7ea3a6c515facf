/*
 * Binds an exercise card layout to a single ExerciseView. setExercise, called directly or through
 * setVariable, stores the model, marks bit 0x1 and asks for a rebind, while invalidateAll marks
 * bit 0x2. executeBindings copies the model's fields into locals and pushes them into the card,
 * icons, text views and divider, applying the hex color to several of them. With a null exercise
 * every copied field stays null, and the views receive nulls.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setExerciseIcon
import ui.binding.setMeetingIcon
import ui.binding.setTextColorFromHex
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.binding.BindingAdapters

class ExerciseDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ExerciseBinding(
    bindingComponent,
    root,
    bindings[7] as CardView?,
    bindings[3] as ImageView?,
    bindings[6] as ImageView?,
    bindings[1] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as LinearLayout?,
    bindings[16] as WebView?,
    bindings[8] as TextView?,
    bindings[9] as TextView?,
    bindings[11] as TextView?,
    bindings[10] as TextView?,
    bindings[2] as View?
) {
    /**
     * Bit 0x1 means a new exercise and 0x2 a full invalidation, while -1 marks everything for the
     * first pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The slot count of 20 covers the highest index in sViewsWithIds, which is 19.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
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
        // Only this variable id is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setExercise(variable as ExerciseView?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setExercise(exercise: ExerciseView?) {
        this.mExercise = exercise
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        // Observers of the binding itself are notified at once, but the views are only touched
        // later in executeBindings.
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * No fields inside the ExerciseView are observed, so later changes to the same object appear
     * only after setExercise or invalidateAll is called again.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var exerciseDateForCourseDetail: String? = null
        var exerciseTypeDesc: String? = null
        var exerciseIcon_onlineClass: String? = null
        var exerciseType: String? = null
        var exerciseDateEntry_classParsed: String? = null
        var exerciseHexColor: String? = null
        var exerciseTitle: String? = null
        var exerciseDuration_onlineClass: String? = null
        var exerciseFinalInferiorTitle: String? = null
        // Flags are taken and cleared under the lock, so a setExercise racing with this pass sets
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val exercise = mExercise
        if (dirtyFlags and 0x3 != 0L) {
            // A null exercise leaves every local null, so each view below is set with null rather
            // than skipped.
            if (exercise != null) {
                exerciseDateForCourseDetail = exercise.dateForCourseDetail
                exerciseTypeDesc = exercise.typeDesc
                exerciseIcon_onlineClass = exercise.icon_onlineClass
                exerciseType = exercise.type
                exerciseDateEntry_classParsed = exercise.dateEntryClassParsed
                exerciseHexColor = exercise.hexColor
                exerciseTitle = exercise.title
                exerciseDuration_onlineClass = exercise.durationOnlineClass
                exerciseFinalInferiorTitle = exercise.finalInferiorTitle
            }
        }
        if (dirtyFlags and 0x3 != 0L) {
            BindingAdapters.setCardColorFromHex(cardView, exerciseHexColor)
            // This adapter receives the whole model rather than a single field, so it may be given
            // null here.
            imageIcon.setExerciseIcon(exercise)
            imageThumb.setMeetingIcon(exerciseIcon_onlineClass)
            // A color that cannot be parsed leaves the background untouched.
            try {
                titleText.background.setTint(Color.parseColor(exerciseHexColor))
            } catch (e: Exception) {
            }
            TextViewBindingAdapter.setText(titleText, exerciseTypeDesc)
            TextViewBindingAdapter.setText(subtitleText, exerciseTitle)
            // A type of "Y" in any letter case shows the content layout, and any other value hides
            // it. A null type leaves the visibility as an earlier exercise set it.
            if (exerciseType != null) {
                val cond = (exerciseType).equals("Y", true)
                contentLayout.visibility = if (cond) View.VISIBLE else View.GONE
            }
            TextViewBindingAdapter.setText(descText, exerciseDateEntry_classParsed)
            TextViewBindingAdapter.setText(hintText, exerciseDuration_onlineClass)
            TextViewBindingAdapter.setText(linkText, exerciseDateForCourseDetail)
            // Link and author text take the exercise color; a null color leaves them as they are,
            // and an unparseable color is left to these adapters to handle.
            exerciseHexColor?.let { linkText.setTextColorFromHex(it) }
            exerciseHexColor?.let { authorText.setTextColorFromHex(it) }
            TextViewBindingAdapter.setText(authorText, exerciseFinalInferiorTitle)
            // The divider takes the same hex value as the card and the title background.
            BindingAdapters.setColorFromHex(divider, exerciseHexColor)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These ids map to bindings[] positions. Of them, only myWebView at index 16 is handed
            // to the base constructor.
            sViewsWithIds.put(R.id.cvExercise, 12)
            sViewsWithIds.put(R.id.llGeneral, 14)
            sViewsWithIds.put(R.id.llOnlineContainer, 17)
            sViewsWithIds.put(R.id.myWebView, 16)
            sViewsWithIds.put(R.id.llTopicContainer, 15)
            sViewsWithIds.put(R.id.separator, 18)
            sViewsWithIds.put(R.id.flExercise, 19)
            sViewsWithIds.put(R.id.imgExerciseBg, 13)
        }
    }

    /**
     * This block runs after the mDirtyFlags initializer, so the flags set by invalidateAll are not
     * overwritten by -1. It clears the view tags and then schedules the first pass.
     */
    init {
        cardView.setTag(null)
        divider.setTag(null)
        imageIcon.setTag(null)
        imageThumb.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        contentLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        descText.setTag(null)
        hintText.setTag(null)
        linkText.setTag(null)
        authorText.setTag(null)
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
