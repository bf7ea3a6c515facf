/*
 * Binds a book detail screen from eight inputs, seven strings and a RalraRenViewModel, which
 * arrive through setVariable or the typed setters. Each input ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * writes only the views whose bit is set. One string drives the cover and the small icon, the view
 * model supplies the grid adapter, and the other strings go to six labels. Bit 0x100, set by
 * invalidateAll, forces every view to be written.
 */
package app.databinding

import app.adapters.LibraryBooksAdapter
import ui.binding.setupBookGrid
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.ralraren.RalraRenViewModel
import pe.cubicol.android.sanfrancisco.R
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.binding.BindingAdapters

/**
 * Hands slots of the mapped view array to AbstractProfileBinding with nullable casts, so a slot
 * the layout leaves empty reaches the superclass as null. The init block below casts slots 0 and 2
 * without ?, so those two slots must hold views.
 */
class BookDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    AbstractProfileBinding(
        bindingComponent,
        root,
        bindings[26] as AppCompatImageView?,
        bindings[12] as AppCompatImageView?,
        bindings[1] as AppCompatImageView?,
        bindings[14] as AppCompatImageView?,
        bindings[17] as MaterialCardView?,
        bindings[22] as RelativeLayout?,
        bindings[21] as LinearLayout?,
        bindings[24] as LinearLayout?,
        bindings[25] as LinearLayout?,
        bindings[10] as AppCompatImageView?,
        bindings[9] as RecyclerView?,
        bindings[7] as TextView?,
        bindings[8] as TextView?,
        bindings[4] as TextView?,
        bindings[5] as TextView?,
        bindings[27] as TextView?,
        bindings[3] as TextView?,
        bindings[6] as TextView?
    ) {

    /**
     * mapBindings walks root and fills a 30-slot array, placing the ids listed in sViewsWithIds at
     * slots 10 to 29; the private constructor then reads typed views out of it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds))

    /**
     * Starts at -1, every bit, but init's invalidateAll replaces that with 0x100 before the first
     * pass. All reads and writes happen inside synchronized(this), so a setter on another thread
     * cannot lose a bit.
     */
    var mDirtyFlags = -1L
    /**
     * Taken from slot 2 in init and declared here rather than passed to AbstractProfileBinding.
     */
    val imgCover: AppCompatImageView
    /**
     * Each view has a mask made of one input bit plus 0x100. For example, after setThirdText alone
     * dirtyFlags is 0x8, so only value5 is non-zero and only labelTwo is written. After
     * invalidateAll it is 0x100, which every mask contains, so all views are written.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing in one locked step means a setter that runs while the views are
        // being written sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fourthText: String? = fourthText
        val sixthText: String? = sixthText
        val bookImg: String? = firstText
        val thirdText: String? = thirdText
        val viewModel =
            ralraRenViewModel
        val seventhText: String? = seventhText
        val secondText: String? = secondText
        val fifthText: String? = fifthText
        // Stays null unless the view-model bit is set and a view model is present.
        var bookListAdapter: LibraryBooksAdapter? = null
        // The bits follow the setters: 0x1 fourthText, 0x2 sixthText, 0x4 firstText (the image
        // URL) and 0x8 thirdText, each mask also holding 0x100.
        val value2 = dirtyFlags and 0x101L
        val value3 = dirtyFlags and 0x102L
        val value4 = dirtyFlags and 0x104L
        val value5 = dirtyFlags and 0x108L
        val value6 = dirtyFlags and 0x110L
        if (value6 != 0L) {
            if (viewModel != null) {
                bookListAdapter = viewModel.bookListAdapter
            }
        }
        // Likewise 0x20 seventhText, 0x40 secondText and 0x80 fifthText, each with 0x100.
        val value7 = dirtyFlags and 0x120L
        val value8 = dirtyFlags and 0x140L
        val tag10 = dirtyFlags and 0x180L
        // Both image views come from the same URL string, so this one bit refreshes both.
        if (value4 != 0L) {
            // Without an image URL the logo is shown instead
            val request = if (bookImg != null) {
                // Glide's into returns a target rather than null, so request is null only when
                // bookImg is null; override(15, 15) asks Glide for a 15 by 15 pixel image.
                Glide.with(iconThree.context).load(bookImg).override(15, 15).into(iconThree)
            } else {
                null
            }
            if (request == null) {
                iconThree.setImageResource(R.drawable.ic_logo_icon)
            }
            // Runs whether bookImg is null or not, so imgCover is handed the null as well.
            BindingAdapters.loadImageUrl(imgCover, bookImg)
        }
        // A null view model or a null adapter skips the call and leaves the grid as it was.
        if (value6 != 0L && bookListAdapter != null) {
            itemList.setupBookGrid(bookListAdapter)
        }
        // Each label below is written only when its own bit or 0x100 is set.
        if (value7 != 0L) {
            TextViewBindingAdapter.setText(labelOne, seventhText)
        }
        if (value5 != 0L) {
            TextViewBindingAdapter.setText(labelTwo, thirdText)
        }
        if (tag10 != 0L) {
            TextViewBindingAdapter.setText(labelThree, fifthText)
        }
        if (value3 != 0L) {
            TextViewBindingAdapter.setText(labelFour, sixthText)
        }
        if (value8 != 0L) {
            TextViewBindingAdapter.setText(labelSix, secondText)
        }
        if (value2 != 0L) {
            TextViewBindingAdapter.setText(labelSeven, fourthText)
        }
    }

    /**
     * Replaces all bits with 0x100 alone; because every mask holds 0x100, no input bit is needed
     * for the next pass to rewrite every view.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x100 }
        requestRebind()
    }

    /**
     * True from any setter call or invalidateAll until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Routes a variable id to its setter and returns true, while unknown ids return false so the
     * caller knows this layout lacks that variable. The view-model case is written inline and
     * follows the setters' steps with bit 0x10 and id 70. A value of the wrong type throws at the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            106 -> {
                setFourthText(variable as String?)
            }

            119 -> {
                setSeventhText(variable as String?)
            }

            116 -> {
                setSixthText(variable as String?)
            }

            14 -> {
                setThirdText(variable as String?)
            }

            70 -> {
                ralraRenViewModel = variable as RalraRenViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                notifyPropertyChanged(70)
                super.requestRebind()
            }

            93 -> {
                setFifthText(variable as String?)
            }

            108 -> {
                setSecondText(variable as String?)
            }

            4 -> {
                setFirstText(variable as String?)
            }

            else -> return false
        }
        return true
    }

    /**
     * This binding registers no observable fields or LiveData, so there is no field change to
     * react to.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * Each setter stores a value, ORs one bit under the lock, notifies with the id setVariable
     * maps to it, and requests a rebind. Several calls before the next frame merge their bits into
     * one pass.
     */
    override fun setFirstText(firstText: String?) {
        this.fifthText = firstText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setThirdText(thirdText: String?) {
        this.thirdText = thirdText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setFifthText(fifthText: String?) {
        this.seventhText = fifthText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(93)
        super.requestRebind()
    }

    override fun setFourthText(fourthText: String?) {
        this.fourthText = fourthText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is the one executeBindings reads for both image views.
     */
    override fun setSixthText(sixthText: String?) {
        this.firstText = sixthText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(116)
        super.requestRebind()
    }

    override fun setSeventhText(seventhText: String?) {
        this.sixthText = seventhText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(119)
        super.requestRebind()
    }

    override fun setSecondText(seventhText: String?) {
        this.secondText = seventhText
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(108)
        super.requestRebind()
    }

    companion object {
        /**
         * Fills slots 10 to 29 of the mapped array, among them slots 10, 12, 14, 17, 21, 22 and 24
         * to 27, which the class constructor passes on.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rl_toolbar, 10)
            sViewsWithIds.put(R.id.flBack, 11)
            sViewsWithIds.put(R.id.imgArrowBack, 12)
            sViewsWithIds.put(R.id.flMenu, 13)
            sViewsWithIds.put(R.id.imgMenu, 14)
            sViewsWithIds.put(R.id.rlBottomContainer, 15)
            sViewsWithIds.put(R.id.lblRalraRen, 16)
            sViewsWithIds.put(R.id.materialCardView, 17)
            sViewsWithIds.put(R.id.textView9, 18)
            sViewsWithIds.put(R.id.textView11, 19)
            sViewsWithIds.put(R.id.rlDownloadSection, 20)
            sViewsWithIds.put(R.id.rlDownload, 21)
            sViewsWithIds.put(R.id.rlButton, 22)
            sViewsWithIds.put(R.id.imgPdf, 23)
            sViewsWithIds.put(R.id.rlDownloading, 24)
            sViewsWithIds.put(R.id.rlFinishDownloading, 25)
            sViewsWithIds.put(R.id.appCompatImageView9, 26)
            sViewsWithIds.put(R.id.tvDownloadAgain, 27)
            sViewsWithIds.put(R.id.separator, 28)
            sViewsWithIds.put(R.id.lblSimilarBooks, 29)
        }
    }

    /**
     * Clears the tags on the bound views, which are now held in fields, and registers this binding
     * on the root under R.id.dataBinding so it can be found from the view. invalidateAll comes
     * last so the first pass runs once every field, imgCover included, is set.
     */
    init {
        iconThree.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        imgCover = bindings[2] as AppCompatImageView
        imgCover.tag = null
        itemList.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        labelFour.tag = null
        labelSix.tag = null
        labelSeven.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
