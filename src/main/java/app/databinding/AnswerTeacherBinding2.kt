/*
 * Shows one teacher answer from an AnswerTeacherView: avatar, HTML body, name and date.
 * setVariable with id 62 stores the answer and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings swaps the flags for zero under the lock; if either bit is set, it reads four
 * strings from the answer and writes them to the views. The HtmlTextView is kept in its own field
 * because the superclass does not receive slot 3.
 */
package app.databinding

import android.text.Html
import ui.binding.loadCircleImage
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import de.hdodenhof.circleimageview.CircleImageView
import org.sufficientlysecure.htmltextview.HtmlTextView
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class AnswerTeacherBinding2 private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : AnswerTeacherBinding(
    bindingComponent, view,
    bindings[4] as CircleImageView,
    bindings[7] as ImageView,
    bindings[5] as ImageView,
    bindings[1] as TextView,
    bindings[2] as TextView
) {
    /**
     * Bit 0x1 marks a new answer and bit 0x2 a full invalidation; init overwrites the -1 start
     * value with 2.
     */
    public var dirtyFlags: Long = -1
    val textView: HtmlTextView

    init {
        avatarImage.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)

        // Slot 3 is a tagged view that is not passed to the superclass, so it is cast and kept
        // here for executeBindings.
        textView = bindings[3] as HtmlTextView
        textView.setTag(null)
        nameText.setTag(null)
        contentText.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (62 == variableId) {
            mAnswerTeacher = variable as AnswerTeacherView?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var avatar: String? = null
        var objectsList: String? = null
        var name: String? = null
        var date: String? = null

        val ansTeacher = mAnswerTeacher
        // When mAnswerTeacher is null, all four strings stay null.
        if (dirtyFlags and 0x3L != 0L) {
            name = ansTeacher?.name
            objectsList = ansTeacher?.textApp
            avatar = ansTeacher?.urlPhotoUser
            date = ansTeacher?.date
        }
        if (dirtyFlags and 0x3L != 0L) {
            avatarImage.loadCircleImage(avatar)
            // A null body leaves the HTML view's previous text in place, while name and date below
            // are still set, to null if absent.
            if (objectsList != null) {
                // If setHtml throws on the markup, the fallback shows Html.fromHtml converted to a
                // plain string, which drops formatting; for example, "<b>Hi</b>" shows as "Hi".
                try {
                    textView.setHtml(objectsList)
                }catch (e:Exception){
                    textView.text = Html.fromHtml(objectsList).toString()
                }
            }
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so unchanged rows do not relayout.
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(contentText, date)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Of these entries, imgDownRight in slot 5 and imgAttach in slot 7 are passed to the
            // superclass; the other three are mapped but not used here.
            sViewsWithIds.put(R.id.imgDownRight, 5)
            sViewsWithIds.put(R.id.imageView4, 6)
            sViewsWithIds.put(R.id.imgAttach, 7)
            sViewsWithIds.put(R.id.imageView6, 8)
            sViewsWithIds.put(R.id.separator, 9)
        }
    }
}
