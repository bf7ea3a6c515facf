/*
 * Renders one calendar publication card from a CalendarPublicationView. setVariable with id 33
 * stores it in publication and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock and copies six display strings. It then sets card
 * visibility, tint and icons from fields compared case-insensitively to "S", "Y" or "FAM". The
 * icon tile is a TextDrawable that uses the IconFontManager singleton's typeface and is coloured
 * with the publication's hexColor.
 */
package app.databinding

import android.graphics.Color
import ui.binding.setTextColorFromHex
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import icons.IconFontManager
import pe.com.priririo.cubicol.features.widget.calendar.TextDrawable
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter

class CalendarItemBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : CalendarPublicationItemBinding(
    bindingComponent, view,
    bindings[10] as CardView,
    bindings[2] as CardView,
    bindings[17] as ImageView,
    bindings[9] as ImageView,
    bindings[8] as ImageView,
    bindings[3] as ImageView,
    bindings[7] as LinearLayout,
    bindings[11] as TextView,
    bindings[6] as TextView,
    bindings[1] as TextView,
    bindings[5] as TextView,
    bindings[4] as TextView
) {
    /**
     * Bit 0x1 marks a new publication and bit 0x2 a full invalidation; init overwrites the -1
     * start value with 2.
     */
    public var dirtyFlags: Long = -1

    init {
        // Slots 0 to 11 are absent from sViewsWithIds, so these views were found through layout
        // tags, which are cleared now that they are bound.
        primaryCard.setTag(null)
        secondaryCard.setTag(null)
        secondImage.setTag(null)
        thirdImage.setTag(null)
        fourthImage.setTag(null)
        container.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)

        descriptionText.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        dateText.setTag(null)
        countText.setTag(null)

        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds)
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
        if (33 == variableId) {
            publication = variable as CalendarPublicationView?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(33)
            requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // This local shadows the publication property and is filled from it below, so the whole
        // pass reads one snapshot.
        var publication: CalendarPublicationView? = null

        var publicationPT: String? = null
        var publicationTD: String? = null
        var publicationHx: String? = null
        var publicationFN: String? = null
        var publicationAS: String? = null
        var publicationTypeDes: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        publication = this.publication
        if (dirtyFlags and 0x3L != 0L) {
            // The six strings stay null when there is no publication.
            publication?.let {
                publicationPT = publication?.text
                publicationTD = publication?.timePubParsed
                publicationHx = publication?.hexColor
                publicationFN = publication?.finalTitleName
                publicationAS = publication?.asistenciaState
                publicationTypeDes = publication?.typeDes
            }
        }
        // batch finished
        if (dirtyFlags and 0x3L != 0L) {
            // The checks ignore case. pt_course "s", responsability "S" and a non-empty
            // asistenciaState show primaryCard, while a null pt_course becomes "" and hides it.
            if((publication?.pt_course ?: "").equals("S", true) && (publication?.responsability ?: "").equals("S", true) && !publication?.asistenciaState.isNullOrEmpty()) {
                primaryCard.visibility = View.VISIBLE
            }else{
                primaryCard.visibility = View.GONE
            }
            // String?.equals with ignoreCase returns false for a null reade. Alpha runs from 0 to
            // 255: read cards get colorSoftWhite at 200, and cards with an empty reade get
            // hexColor at 70. Any other reade value leaves the background tint and alpha as they
            // were.
            val readSec = (publication?.reade).equals("S", true)
            if(readSec){
                secondaryCard.background.setTint(ContextCompat.getColor(secondaryCard.context, R.color.colorSoftWhite))
                secondaryCard.background.alpha = 200
            }else{
                if(publication?.reade.isNullOrEmpty()){
                    secondaryCard.background.setTint(Color.parseColor(publication?.hexColor))
                    secondaryCard.background.alpha = 70
                }
            }

            // A null type never equals "Y", so secondImage shows only when type is not "Y" and
            // fecrev has text; for example, type "N" with fecrev "x" shows it.
            if((publication?.type).equals("Y", true) || publication?.fecrev.isNullOrEmpty()){
                secondImage.visibility = View.GONE
            }else{
                secondImage.visibility = View.VISIBLE
            }
            // For entity "FAM", the eye icon follows leido_a: "S" gives ic_eye, and anything else,
            // null included, gives ic_eye_cross.
            if((publication?.entity).equals("FAM", true)){
                thirdImage.visibility = View.VISIBLE
                thirdImage.setImageResource(if ((publication?.leido_a).equals("S", true)) R.drawable.ic_eye else R.drawable.ic_eye_cross)
            }else {
                thirdImage.visibility = View.GONE
            }
            // The singleton is initialised with the asset manager on every pass before its
            // typeface and icon lookup are used. The glyph for finalIconName is drawn in hexColor
            // over a background of the same colour at alpha 5 of 255.
            IconFontManager.getInstance().init(fourthImage.context.assets)
            val typedArray = TextDrawable(fourthImage.context)
            typedArray.setTypeface(IconFontManager.getInstance().typeface)
            typedArray.setText(IconFontManager.getInstance().getIcon(publication?.finalIconName!!))
            typedArray.setTextColor(Color.parseColor(publication?.hexColor))
            fourthImage.setBackgroundColor(Color.parseColor(publication?.hexColor))
            fourthImage.background.alpha = 5
            fourthImage.setImageDrawable(typedArray)
            // Unlike primaryCard, the container ignores asistenciaState and needs only pt_course
            // and responsability to equal "S".
            container.visibility = if((publication?.pt_course ?: "").equals("S", true) && (publication?.responsability ?: "").equals("S", true)) View.VISIBLE else View.GONE
            TextViewBindingAdapter.setText(descriptionText, publicationAS)
            TextViewBindingAdapter.setText(titleText, publicationPT)
            // The subtitle and count views take hexColor as their text colour before their text is
            // set.
            subtitleText.setTextColorFromHex(publicationHx!!)
            TextViewBindingAdapter.setText(subtitleText, publicationTD)
            TextViewBindingAdapter.setText(dateText, publicationFN)
            countText.setTextColorFromHex(publicationHx!!)
            TextViewBindingAdapter.setText(countText, publicationTypeDes)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            // Slots 12 to 16 are mapped but not passed to the superclass; of these entries, only
            // imgCalendar in slot 17 is.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.imageView5, 12)
            sViewsWithIds.put(R.id.viewStart, 13)
            sViewsWithIds.put(R.id.lyOnlineClass, 14)
            sViewsWithIds.put(R.id.imgIconClass, 15)
            sViewsWithIds.put(R.id.imgIconTime, 16)
            sViewsWithIds.put(R.id.imgCalendar, 17)
        }
    }
}
