/*
 * Binds a teacher profile screen to a TeacherProfileViewModel, whose six LiveData fields drive
 * three texts and three visibilities, plus a course list adapter. Each LiveData is registered
 * under a local field id from 0 to 5. A change arrives in onFieldChange, which sets that field's
 * dirty bit, from 0x1 to 0x20. setVariable sets 0x40 and invalidateAll sets 0x80. In
 * executeBindings each field's mask is its own bit plus 0xc0, so a new view model or full rebind
 * refreshes every view, while one LiveData change touches only its own view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourseAdapter
import pe.cubicol.android.sanfrancisco.R
import teacherprofile.TeacherProfileViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

class TeacherProfileBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContactsBinding(
    bindingComponent,
    root,
    bindings[8] as AppCompatImageView?,
    bindings[2] as TextView?,
    bindings[14] as AppCompatImageView?,
    bindings[12] as AppCompatImageView?,
    bindings[10] as AppCompatImageView?,
    bindings[6] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as LinearLayout?,
    bindings[1] as LinearLayout?,
    bindings[3] as LinearLayout?,
    bindings[7] as RecyclerView?
) {
    /**
     * Bits under synchronized(this): 0x1 to 0x20 are the six LiveData fields in local-field order,
     * 0x40 means the view model was set, and 0x80 a full rebind.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * 16 slots; slots 8 to 15 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    init {
        title.setTag(null)
        phoneText.setTag(null)
        faxText.setTag(null)
        emailText.setTag(null)
        address.setTag(null)
        social.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        courseList.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Each handler ORs in one bit, so other pending bits survive. Only fieldId 0 counts; any other
     * id returns false and leaves the flags alone. Bit 0x1 is backgroundFlag, which sets
     * emailText's visibility.
     */
    private fun onChangeViewModelBackgroundFlag(ViewModelBackgroundFlag: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x2 is background, shown in phoneText.
     */
    private fun onChangeViewModelBackground(ViewModelBackground: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x4 is fileTxtFax, shown in faxText.
     */
    private fun onChangeViewModelFileTxtFax(ViewModelFileTxtFax: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x8 is fileTxtBusiness, shown in title.
     */
    private fun onChangeViewModelFileTxtBusiness(ViewModelFileTxtBusiness: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x10 is seeBirthFlag, which sets social's visibility.
     */
    private fun onChangeViewModelSeeBirthFlag(ViewModelSeeBirthFlag: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x20 is seeEmailFlag, which sets address's visibility.
     */
    private fun onChangeViewModelSeeEmailFlag(ViewModelSeeEmailFlag: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // ids outside 0 to 5 return false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelBackgroundFlag(obj as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelBackground(obj as LiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelFileTxtFax(obj as LiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelFileTxtBusiness(obj as LiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSeeBirthFlag(obj as LiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSeeEmailFlag(obj as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits. 0x80 lies in every field mask, so the next pass re-reads
            // and re-registers all six LiveData fields.
            dirtyFlags = 0x80L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        // Pending while any bit remains, including one set by a LiveData change.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 107 is accepted, and others return false. ORing in 0x40 keeps LiveData bits that
        // are already pending.
        if (107 == variableId) {
            viewModel = variable as TeacherProfileViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(107)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a LiveData change arriving mid-bind sets fresh
        // bits and schedules another pass.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val model = viewModel
        val backgroundFlagValue: Boolean
        val backgroundText: String?
        val faxValue: String?
        val courseAdapter: CourseAdapter?
        val seeBirthValue: Boolean
        val seeEmailValue: Boolean
        val businessText: String?
        if ((dirty and 0xffL) != 0L) {
            // Example: when seeBirthFlag emits, onFieldChange(4, …) sets 0x10 and dirty is 0x10.
            // 0x10 and 0xc1 is 0, so backgroundFlag is skipped. 0x10 and 0xd0 is not 0, so only
            // seeBirthFlag is re-read and only social's visibility is set.
            if ((dirty and 0xc1L) != 0L) {
                val backgroundFlag = model?.backgroundFlag
                // Registers local field 0 to this LiveData, replacing any earlier registration for
                // that slot, so swapping the view model moves the observer. With no model, null is
                // registered.
                updateLiveDataRegistration(0, backgroundFlag)
                // safeUnbox turns a null value into false, so emailText stays GONE until the flag
                // is true.
                backgroundFlagValue = ViewDataBinding.safeUnbox(backgroundFlag?.value)
            } else {
                backgroundFlagValue = false
            }
            if ((dirty and 0xc2L) != 0L) {
                val background = model?.background
                updateLiveDataRegistration(1, background)
                backgroundText = background?.value
            } else {
                backgroundText = null
            }
            if ((dirty and 0xc4L) != 0L) {
                val fileTxtFax = model?.fileTxtFax
                updateLiveDataRegistration(2, fileTxtFax)
                faxValue = fileTxtFax?.value
            } else {
                faxValue = null
            }
            // courseAdapter is a plain property rather than LiveData, so it is read only on a
            // view-model change or a full rebind.
            courseAdapter = if ((dirty and 0xc0L) != 0L && model != null) {
                model.courseAdapter
            } else {
                null
            }
            if ((dirty and 0xc8L) != 0L) {
                val fileTxtBusiness = model?.fileTxtBusiness
                updateLiveDataRegistration(3, fileTxtBusiness)
                businessText = fileTxtBusiness?.value
            } else {
                businessText = null
            }
            if ((dirty and 0xd0L) != 0L) {
                val seeBirthFlag = model?.seeBirthFlag
                updateLiveDataRegistration(4, seeBirthFlag)
                seeBirthValue = ViewDataBinding.safeUnbox(seeBirthFlag?.value)
            } else {
                seeBirthValue = false
            }
            if ((dirty and 0xe0L) != 0L) {
                val seeEmailFlag = model?.seeEmailFlag
                updateLiveDataRegistration(5, seeEmailFlag)
                seeEmailValue = ViewDataBinding.safeUnbox(seeEmailFlag?.value)
            } else {
                seeEmailValue = false
            }
        } else {
            // Reached only when dirty has no bit within 0xff. These defaults only satisfy definite
            // assignment; no setter below runs, because every mask lies within 0xff.
            seeEmailValue = false
            backgroundFlagValue = false
            faxValue = null
            courseAdapter = null
            seeBirthValue = false
            backgroundText = null
            businessText = null
        }
        // Each setter uses the same mask as its read above, so a view is written only on a pass
        // where its value was read.
        if ((dirty and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(title, businessText)
        }
        if ((dirty and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(phoneText, backgroundText)
        }
        if ((dirty and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(faxText, faxValue)
        }
        if ((dirty and 0xc1L) != 0L) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
            emailText.setVisibility(if (backgroundFlagValue) View.VISIBLE else View.GONE)
        }
        if ((dirty and 0xe0L) != 0L) {
            address.setVisibility(if (seeEmailValue) View.VISIBLE else View.GONE)
        }
        if ((dirty and 0xd0L) != 0L) {
            social.setVisibility(if (seeBirthValue) View.VISIBLE else View.GONE)
        }
        if ((dirty and 0xc0L) != 0L) {
            // A new layout manager is set together with the adapter whenever 0x40 or 0x80 is
            // pending; with no view model, the adapter is cleared.
            courseList.layoutManager = LinearLayoutManager(courseList.context)
            courseList.adapter = courseAdapter
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
            // The constructor reads only even slots 8 to 14; odd slots 9 to 15 are mapped but not
            // passed to ContactsBinding.
            sViewsWithIds.put(R.id.appCompatImageView8, 8)
            sViewsWithIds.put(R.id.textView17, 9)
            sViewsWithIds.put(R.id.imgOffice, 10)
            sViewsWithIds.put(R.id.textView18, 11)
            sViewsWithIds.put(R.id.imgBirthDay, 12)
            sViewsWithIds.put(R.id.textView19, 13)
            sViewsWithIds.put(R.id.imgAboutMe, 14)
            sViewsWithIds.put(R.id.textView20, 15)
        }
    }
}
