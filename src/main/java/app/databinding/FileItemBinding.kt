/*
 * Shows one file as a list row with its name, last-modified date and size in megabytes.
 * setVariable accepts the file under id 54, sets bit 0x1 and requests a rebind. invalidateAll uses
 * bit 0x2, so the first pass also runs. executeBindings clears the bits and fills the three text
 * views only when a bit was set and a file is present.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import pe.cubicol.android.sanfrancisco.R

class FileItemBinding : FileBinding {
    /**
     * Bits: 0x1 means a new file and 0x2 means a full rebind; the constructor's invalidateAll
     * leaves only 0x2 set.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Maps the row's views into an 8-slot array, with ID-only views placed through sViewsWithIds
     * into slots 4 to 7.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
        sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[5] as ImageView,
        bindings[6] as ImageView,
        bindings[3] as TextView,
        bindings[1] as TextView,
        bindings[2] as TextView
    ) {
        (bindings[0] as ConstraintLayout).setTag(null)
        dateText.setTag(null)
        titleText.setTag(null)
        sizeText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 54 is accepted; any other id returns false and leaves the row unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (54 == variableId) {
            mFile = variable as File?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(54)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val file: File? = mFile
        var fileName: String? = null
        // Reads the name under the same condition as the block below, so it is set whenever it is
        // used.
        if (dirtyFlags and 0x3L != 0L && file != null) {
            fileName = file.name
        }
        if (dirtyFlags and 0x3L != 0L && file != null) {
            // A null file leaves the row views untouched on any rebind, including the initial one.
            val date = Date(file.lastModified())
            // The medium date style follows the device's default locale, so its wording and order
            // vary by region.
            dateText.text = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date).toString()
            TextViewBindingAdapter.setText(titleText, fileName)
            // Size in megabytes (1 MB = 1,048,576 bytes)
            val formatString = String.format("%.2f", file.length() / 1.048576E06)
            // String.format uses the default locale, so the decimal separator may be a comma. For
            // example, 2,621,440 bytes / 1,048,576 gives "2.50 Mb".
            sizeText.text = formatString + " Mb"
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imgFile, 4)
            sViewsWithIds.put(R.id.imgDelete, 5)
            sViewsWithIds.put(R.id.imgShard, 6)
            sViewsWithIds.put(R.id.view, 7)
        }
    }
}
