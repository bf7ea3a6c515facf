/*
 * Binds an exercise detail screen from an ExerciseView, a ReviewTeacherAnswerViewModel and the
 * date LiveData held by that view model. Setting either variable, or a change in that LiveData,
 * ORs a bit into mDirtyFlags. executeBindings clears the bits under the lock and writes only the
 * views whose masks they hit. The date LiveData is registered in local slot 0 during
 * executeBindings, and that registration routes its changes back through onFieldChange.
 */
package app.databinding

import app.adapters.AttachRequestAdapter
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.com.priririo.cubicol.model.ExerciseView
import pe.cubicol.android.sanfrancisco.R
import app.homework.ReviewTeacherAnswerViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.binding.BindingAdapters

/**
 * These casts are non-null, so each of slots 1 to 6, 9, 12 and 13 must hold a view of the stated
 * type or construction throws.
 */
class ExerciseDetailBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AbstractExerciseBinding(
    bindingComponent,
    root,
    bindings[6] as FrameLayout,
    bindings[9] as ImageView,
    bindings[13] as ImageView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[12] as WebView,
    bindings[5] as RecyclerView,
    bindings[1] as AppCompatImageView,
    bindings[3] as TextView
) {

    /**
     * mapBindings fills a 14-slot array, with the ids in sViewsWithIds placed at slots 6 to 13.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    /**
     * The bits are 0x1 for a date LiveData change, 0x2 for the exercise, 0x4 for the helper, and
     * 0x8 for a full rebind from invalidateAll.
     */
    var mDirtyFlags = -1L
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var date: String? = null
        var currentDate: String? = null
        var typeDesc: String? = null
        var hexColor: String? = null
        val view: ExerciseView? = exercise
        val exercise: ReviewTeacherAnswerViewModel? = exerciseHelper
        var adapter: AttachRequestAdapter? = null
        // Mask 0xa is the exercise bit or the full bit. A null exercise leaves all three strings
        // null, so the subtitle, body and tint are written with null.
        val value = dirtyFlags and 0xaL
        if (value != 0L) {
            if (view != null) {
                hexColor = view.hexColor
                typeDesc = view.typeDesc
                currentDate = view.title
            }
        }
        // Mask 0xc is the helper bit or the full bit, and it is the only case in which the list
        // adapter is replaced.
        val value0 = dirtyFlags and 0xcL

        // Mask 0xd adds the date bit to 0xc. A LiveData change alone (0x1) rereads the date
        // without touching the list: adapter stays null, but value0 is 0, so the list block is
        // skipped.
        val value1 = dirtyFlags and 0xdL
        if (value1 != 0L) {
            if (value0 != 0L && exercise != null) {
                adapter = exercise.attachAdapter
            }
            val exerciseDate = exercise?.date
            // Registration is redone whenever the helper may have changed, so slot 0 follows the
            // current helper's date. With a null helper the slot is cleared and the title gets
            // null.
            updateLiveDataRegistration(0, exerciseDate)
            if (exerciseDate != null) {
                date = exerciseDate.value
            }
        }

        if (value1 != 0L) {
            TextViewBindingAdapter.setText(titleText, date)
        }
        if (value != 0L) {
            TextViewBindingAdapter.setText(subtitleText, typeDesc)
            BindingAdapters.setTintColor(badgeIcon, hexColor)
            TextViewBindingAdapter.setText(bodyText, currentDate)
        }
        if (value0 != 0L) {
            // A new LinearLayoutManager is built on every helper change. With a null helper the
            // adapter set here is null, which empties the list.
            tipList.layoutManager = LinearLayoutManager(tipList.context)
            tipList.adapter = adapter
        }
    }

    /**
     * Replaces the flags with 0x8, which all three masks contain, so the next pass writes every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 8 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Returns true only for ids 92 and 63. The helper case sets bit 0x4 inline rather than through
     * a setter.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            92 -> {
                exerciseHelper = variable as ReviewTeacherAnswerViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(92)
                super.requestRebind()
                return true
            }

            63 -> {
                setExercise(variable as ExerciseView?)
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 is the one updateLiveDataRegistration uses for the date LiveData, and any other slot
     * is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeExerciseHelperDate(`object` as LiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Bit 0x2 falls only in the 0xa mask, so this refreshes the subtitle, tint and body but not
     * the title or the list.
     */
    override fun setExercise(exercise: ExerciseView?) {
        this.exercise = exercise
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    /**
     * A true result makes the data binding runtime schedule a rebind that sees bit 0x1. Any other
     * field id sets nothing and returns false.
     */
    private fun onChangeExerciseHelperDate(exerciseDate: LiveData<String?>?, fieldId: Int): Boolean {
        // Field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    companion object {
        /**
         * Fills slots 6 to 13, of which slots 6, 9, 12 and 13 go on to the superclass.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.flBack, 6)
            sViewsWithIds.put(R.id.imgArrowBack, 7)
            sViewsWithIds.put(R.id.imgTitle, 8)
            sViewsWithIds.put(R.id.imgRubric, 9)
            sViewsWithIds.put(R.id.imgEventNote, 10)
            sViewsWithIds.put(R.id.separator, 11)
            sViewsWithIds.put(R.id.myWebView, 12)
            sViewsWithIds.put(R.id.imgSwipe, 13)
        }
    }

    /**
     * Clears view tags, registers the binding on the root under R.id.dataBinding, and invalidates
     * so the first pass writes every view.
     */
    init {
        titleText.setTag(null)
        subtitleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        tipList.setTag(null)
        badgeIcon.setTag(null)
        bodyText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
