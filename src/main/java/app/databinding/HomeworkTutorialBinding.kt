/*
 * Drives a tutorial screen from one nullable Boolean flag, which picks the main image, the timing
 * text and the explanation's text color. setVariable hands the value to setFlag, which stores it,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates all three views from the flag.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import pe.cubicol.android.sanfrancisco.R

class HomeworkTutorialBinding : ToggleBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    // The base binding names these views iconView, titleText and subtitleText.
    private val imgMainTutorial get() = iconView
    private val txtInTime get() = titleText
    private val txtExplain get() = subtitleText

    /**
     * Nine slots: 0 is the root ScrollView and 4 to 8 are found by view id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds)) {
    }


    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, bindings[3] as ImageView?, bindings[1] as TextView?, bindings[2] as TextView?) {
        (bindings[0] as ScrollView).setTag(null)
        this.imgMainTutorial.setTag(null)
        this.txtInTime.setTag(null)
        this.txtExplain.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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
        // Id 90 is the only variable. Routing it through setFlag keeps storing, flagging,
        // notifying and rebinding in one place. A value that is not a Boolean throws
        // ClassCastException.
        if (90 == variableId) {
            setFlag(variable as Boolean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dynamicBGColor: Long
        synchronized(this) {
            dynamicBGColor = mDirtyFlags
            mDirtyFlags = 0L
        }
        val flag = this.flag
        // Example: setFlag(true) after construction gives a snapshot of 0x3. The image becomes
        // ic_send_homework_ready, the text homework_in_time and the color enableWork. false picks
        // ic_answer_later, homework_out_time and lossWork.
        if ((dynamicBGColor and 0x3L) != 0L) {

            val imgMainTutorial = this.imgMainTutorial
            // A null flag skips all three updates, so the views keep whatever they last showed.
            if (flag != null) {
                imgMainTutorial.setImageResource(if (flag) R.drawable.ic_send_homework_ready else R.drawable.ic_answer_later)
            }
            val txtInTime = this.txtInTime
            if (flag != null) {
                val context: Context
                val textId: Int
                if (flag) {
                    context = txtInTime.getContext()
                    textId = R.string.homework_in_time
                } else {
                    context = txtInTime.getContext()
                    textId = R.string.homework_out_time
                }
                // The string and the color are looked up through each view's own context at bind
                // time, so they follow that context's current resources.
                txtInTime.setText(context.getString(textId))
            }
            val txtExplain = this.txtExplain
            if (flag != null) {
                val context: Context
                val colorId: Int
                if (flag) {
                    context = txtExplain.getContext()
                    colorId = R.color.enableWork
                } else {
                    context = txtExplain.getContext()
                    colorId = R.color.lossWork
                }
                txtExplain.setTextColor(ContextCompat.getColor(context, colorId))
            }
        }
    }

    /**
     * Can also be called directly. Every call, even with an unchanged value, sets 0x1, notifies id
     * 90 and schedules another pass.
     */
    override fun setFlag(Flag: Boolean?) {
        this.flag = Flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(90)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.constTutorial, 4)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imgMainTutorial, 5)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imageView2, 6)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imageView7, 7)
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.imageView3, 8)
        }
    }
}
