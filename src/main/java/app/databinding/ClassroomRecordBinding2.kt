/*
 * Shows one classroom record as a row with a left icon, a right icon and a label. The constructor
 * finds the row's views and marks everything dirty. setVariable stores the record and adds its own
 * dirty bit, and each requested rebind runs executeBindings. That method takes and clears the bits
 * under the object's lock, then writes the record's icon code and name into the views.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setMeetingIcon
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import pe.com.priririo.cubicol.model.ClassroomRecordView
import pe.cubicol.android.sanfrancisco.R

class ClassroomRecordBinding2 : ClassroomRecordBinding {

    @JvmField
    var mDirtyFlags: Long = -1L

    // The base binding names these views leftIcon, rightIcon and labelText.
    private val optionIcon get() = leftIcon
    private val optionIconRight get() = rightIcon
    private val optionName get() = labelText

    /**
     * Walks the view tree into five slots. Slot 0 is the root and slot 4 is filled by view id
     * through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)) {
    }


    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, bindings[3] as ImageView?, bindings[1] as ImageView?, bindings[2] as TextView?) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.optionIcon.setTag(null)
        this.optionIconRight.setTag(null)
        this.optionName.setTag(null)
        // Storing the binding under R.id.dataBinding lets it be looked up later from the root
        // view.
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
        // Only variable id 37 is accepted. Any other id returns false, and a value that is not a
        // ClassroomRecordView throws ClassCastException.
        if (37 == variableId) {
            this.classroomRecord = variable as ClassroomRecordView?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(37)
            super.requestRebind()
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
        var classroomRecordIcon: String? = null
        var classroomRecordName: String? = null
        var dynamicBGColor: Long
        // Copying and clearing under one lock means a record set while the views are being written
        // raises a fresh bit and its own rebind, instead of being lost.
        synchronized(this) {
            dynamicBGColor = mDirtyFlags
            mDirtyFlags = 0L
        }
        val classroomRecord = this.classroomRecord
        // Example: the constructor leaves 0x2 and setVariable adds 0x1, so the snapshot is 0x3,
        // which passes this mask. A null record leaves both the icon code and the name null.
        if ((dynamicBGColor and 0x3L) != 0L) {

            if (classroomRecord != null) {
                classroomRecordIcon = classroomRecord.icon
                classroomRecordName = classroomRecord.name
            }
        }
        if ((dynamicBGColor and 0x3L) != 0L) {

            // Icon code "1" picks ic_arrow_downward. "2" and every other code, null included, pick
            // ic_icon_open_external.
            if ("2" == classroomRecordIcon) {
                this.optionIconRight.setImageResource(R.drawable.ic_icon_open_external)

            } else if ("1" == classroomRecordIcon) {
                this.optionIconRight.setImageResource(R.drawable.ic_arrow_downward)

            } else {
                this.optionIconRight.setImageResource(R.drawable.ic_icon_open_external)
            }
            // The code and name are passed on as they are, so a null record hands null to both
            // setters.
            this.optionIcon.setMeetingIcon(classroomRecordIcon)
            TextViewBindingAdapter.setText(this.optionName, classroomRecordName)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(pe.cubicol.android.sanfrancisco.R.id.cv_attachFile, 4)
        }
    }
}
