/*
 * Binds one publication row to a PublishView. It loads the author photo and sets the time,
 * description, teacher name and HTML title text. It also tints the background from a hex colour
 * and draws an icon-font glyph into iconView. The only input is the publish variable: setVariable
 * routes it to setPublish, which sets bit 0x1. invalidateAll sets 0x2, and executeBindings rebinds
 * every view when either bit is present.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setHtmlText
import ui.binding.setTextColorFromHex
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ui.binding.BindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import icons.IconFontManager
import androidx.core.content.ContextCompat
import org.sufficientlysecure.htmltextview.HtmlTextView
import pe.com.priririo.cubicol.features.widget.calendar.TextDrawable
import pe.com.priririo.cubicol.model.PublishView
import pe.cubicol.android.sanfrancisco.R

/**
 * An items binding
 * */
class ItemPublishBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    PublishContentBinding(component, view, bindings[1] as AppCompatImageView, bindings[2] as TextView,
        bindings[7] as HtmlTextView) {
    /**
     * Becomes 0x2 in init through invalidateAll, so the first pass binds all views.
     */
    var mDirtyFlags:Long = -1

    val timeText: TextView
    val backgroundLayout: LinearLayout
    val iconView: ImageView
    val descriptionText: TextView

    /**
     * mapBindings fills 14 slots. Slots 0 to 7 are tagged views; 8 to 13 come from sViewsWithIds
     * and are not otherwise used here.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds))

    /**
     * Views in slots 3 to 6 are kept as fields of this class. Slots 1, 2 and 7 are the base
     * class's imageView, titleText and contentText.
     */
    init {
        this.imageView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        timeText = bindings[3] as TextView
        timeText.setTag(null)
        backgroundLayout = bindings[4] as LinearLayout
        backgroundLayout.setTag(null)
        iconView = bindings[5] as ImageView
        iconView.setTag(null)
        descriptionText = bindings[6] as TextView
        descriptionText.setTag(null)
        this.titleText.setTag(null)
        this.contentText.setTag(null)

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
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        // Id 86 is the publish variable; any other id returns false.
        86 -> {
                setPublish(variable as PublishView?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the item, marks it dirty and requests a rebind. The views update on the next
     * executeBindings pass, not during this call.
     */
    override fun setPublish(Publish:PublishView?) {
        this.publish = Publish
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(86)
        super.requestRebind()
    }

    override fun executeBindings() {
        var Publish:PublishView? = null
        var photoUser:String? = null
        var colorSBG:String? = null
        var title:String? = null
        var teacherName:String? = null
        var propDescPub:String? = null
        var propHexColor:String? = null
        var propTimeParsed:String? = null
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        Publish = publish
        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item every local stays null, and the views are bound with those nulls.
            if (Publish != null) {
                // read Publish.photoUser
                photoUser = Publish.photoUser
                // read Publish.colorSBG
                colorSBG = Publish.colorSBG
                // read Publish.title
                title = Publish.title
                // read Publish.teacher_name
                teacherName = Publish.teacher_name
                // read Publish.typeDescPub
                propDescPub = Publish.typeDescPub
                // read Publish.hexColor
                propHexColor = Publish.hexColor
                // read Publish.timeParsed
                propTimeParsed = Publish.timeParsed
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            BindingAdapters.loadImageUrl(imageView, photoUser)
            TextViewBindingAdapter.setText(this.timeText, propTimeParsed);
            
            // Only the tint depends on this null check; the icon block below runs whether or not a
            // colour is present. Color.parseColor expects a string such as "#RRGGBB".
            if(propHexColor != null)
                (backgroundLayout.background).setTint(Color.parseColor(propHexColor!!))
                try {
                    // The icon font is loaded from assets on each bind. Its typeface and the glyph
                    // for finalIconName are then put into a TextDrawable drawn in white.
                    IconFontManager.getInstance().init(
                        iconView.context.assets
                    )
                    val drawable = TextDrawable(iconView.context)
                    drawable.typeface = IconFontManager.getInstance().getTypeface()
                    drawable.text = IconFontManager.getInstance().getIcon(
                        Publish!!.finalIconName
                    )
                    drawable.setTextColor(ContextCompat.getColor(iconView.context,R.color.White))
                    iconView.setBackgroundColor(ContextCompat.getColor(iconView.context,R.color.White))
                    // Drawable alpha runs from 0 to 255, so 5 leaves the white background almost
                    // fully transparent.
                    iconView!!.background.alpha = 5
                    iconView!!.setImageDrawable(drawable)

                }catch (e:Exception){

                }




            descriptionText.setText(propDescPub);
            // titleText shows teacherName, while contentText renders the title as HTML.
            TextViewBindingAdapter.setText(this.titleText, teacherName);
            // The text colour is changed only when a colour string is present; otherwise the view
            // keeps its current text colour.
            if (colorSBG != null)
                this.titleText.setTextColorFromHex(colorSBG);
            this.contentText.setHtmlText(title);
        }
    }


    companion object {
        // views binding map
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.viewTop,8)
            sViewsWithIds.put(R.id.constraintLayout,9)
            sViewsWithIds.put(R.id.cardImageView,10)
            sViewsWithIds.put(R.id.appCompatImageView6,11)
            sViewsWithIds.put(R.id.separator,12)
            sViewsWithIds.put(R.id.myWebviewBase,13)
        }
    }
}
