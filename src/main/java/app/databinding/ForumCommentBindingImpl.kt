/*
 * Binds the forum comment screen to a ForumViewModel. setVariable stores the model and sets bit 2,
 * the model's sessionData LiveData signals through onFieldChange and sets bit 1, and invalidateAll
 * sets bit 4. executeBindings consumes the bits under the lock, reloads the avatar on any of them,
 * and reattaches the attachment and comment lists only on bit 2 or bit 4. Construction casts a
 * 35-slot view array from mapBindings, builds the optional empty-state holder through
 * emptyStateOf, and binds the included layouts in slots 6 to 21 before scheduling the first full
 * bind.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.loadCircleImage
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import de.hdodenhof.circleimageview.CircleImageView
import androidx.viewbinding.ViewBindings
import forum.ForumViewModel
import app.adapters.AttachRequestAdapter2
import pe.com.priririo.cubicol.features.adapter.ForumCommentAdapter
import pe.cubicol.android.sanfrancisco.R

class ForumCommentBindingImpl private constructor(component: DataBindingComponent?, view: View, bi: Array<Any?>) : ShimmerListBinding(component, view, bi[27] as ShimmerFrameLayout, bi[33] as ImageView, bi[30] as ImageView, bi[3] as CircleImageView, bi[32] as ImageView, emptyStateOf(bi[5] as View?), bi[31] as LinearLayout, bi[28] as LinearLayout, bi[4] as RecyclerView, bi[1] as RecyclerView, bi[34] as EditText, bi[29] as TextView) {
    var mDirtyFlags = -1L

    // The base binding names the avatar view avatar.
    private val circleImage get() = avatar

    /**
     * mapBindings fills 35 slots, placing id-tagged views by sForumViewIds, and the private
     * constructor casts them by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, sForumViewIds))

    init {
        val lyResponseTo = bi[28] as LinearLayout
        val lyForumComment = bi[31] as LinearLayout
        val forumShimmer = bi[27] as ShimmerFrameLayout
        val imgAttach = bi[33] as ImageView
        val imgCancelResponseTo = bi[30] as ImageView
        val imgSend = bi[32] as ImageView
        val listOne = bi[4] as RecyclerView
        val listTwo = bi[1] as RecyclerView
        val nestedScrollView3 = bi[26] as NestedScrollView
        val separator = bi[25] as View
        val textView13 = bi[24] as TextView
        val tvComment = bi[34] as EditText
        val txtResponseTo = bi[29] as TextView
        val view2 = bi[23] as View
        val viewOut = bi[22] as View

        circleImage.setTag(null)
        (bi[0] as ConstraintLayout).setTag(null)
        (bi[2] as LinearLayout).setTag(null)
        // Each included layout is bound only when its slot holds a view; the safe call skips null
        // slots.
        bi[6]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[15]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[16]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[17]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[18]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[19]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[21]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[20]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[7]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[8]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[9]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[10]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[11]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[12]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[13]?.let { EmptyMedicalBinding.bind(it as View) }
        bi[14]?.let { EmptyMedicalBinding.bind(it as View) }
        listOne.setTag(null)
        listTwo.setTag(null)
        // The root stores this binding under R.id.dataBinding so it can be found from the view.
        view.setTag(R.id.dataBinding, this)
        // Bit 4 makes the first pass set the avatar and both lists.
        invalidateAll()
    }

    override fun executeBindings() {
        var imageUrlAdapter: String? = null
        var attachAdapter: AttachRequestAdapter2? = null
        var commentAdapter: ForumCommentAdapter? = null
        val dirtyFlags: Long
        // The flags are read and cleared in one locked step, so changes flagged during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val forumViewModel = mModel
        // Example: setting a model gives flags 2. Since 2 and 7 is nonzero the session value is
        // read, and since 2 and 6 is also nonzero both adapters are fetched from the model.
        if (7L and dirtyFlags != 0L) {
            if (0x6L and dirtyFlags != 0L && forumViewModel != null) {
                attachAdapter = forumViewModel.attachAdapter
                commentAdapter = forumViewModel.commentAdapter
            }
            // With a null model, null is registered in slot 0 and imageUrlAdapter stays null.
            val lbimageUrl = forumViewModel?.sessionData
            updateLiveDataRegistration(0, lbimageUrl)
            imageUrlAdapter = lbimageUrl?.value as String?
        }
        // Any pending bit reloads the avatar, passing a null URL when the model or its value is
        // missing; 0x7 is the same mask as 7L above.
        if (0x7L and dirtyFlags != 0L) circleImage.loadCircleImage(imageUrlAdapter)
        if (0x6L and dirtyFlags != 0L) {
            val listOne = this.listOne
            // Both lists use vertical managers, and a new manager is built on each pass with bit 2
            // or bit 4. When the model is null the adapters set here are null.
            listOne.setLayoutManager(LinearLayoutManager(listOne.context))
            listOne.setAdapter(attachAdapter)
            val listTwo = this.listTwo
            val ct = listTwo.context
            listTwo.setLayoutManager(LinearLayoutManager(ct))
            listTwo.setAdapter(commentAdapter)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, since bit 4 selects every block in executeBindings.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(i: Int, obj: Any, i1: Int): Boolean {
        when (i) {
            // Local id 0 is the sessionData LiveData registered in executeBindings.
            0 -> return onChangeModelSessionData(obj as LiveData<*>, i1)
        }
        return false
    }

    private fun onChangeModelSessionData(liveData: LiveData<*>, i: Int): Boolean {
        // Only field id 0 marks the avatar dirty and returns true.
        if (i == 0x0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        var variableSet = true
        // Only variable id 24 is accepted; others return false without touching the flags.
        if (24 == i) mModel = obj as ForumViewModel?
        else variableSet = false

        if (variableSet) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            notifyPropertyChanged(24)
            requestRebind()
        }
        return variableSet
    }

    companion object {
        /**
         * Only slot 5 and slots 22 to 34 are placed by id, and the constructors depend on these
         * indices matching their casts.
         */
        val sForumViewIds: SparseIntArray

        init {
            sForumViewIds = SparseIntArray()
            sForumViewIds.put(R.id.includeEmptyPublish, 5)
            sForumViewIds.put(R.id.viewOut, 22)
            sForumViewIds.put(R.id.view2, 23)
            sForumViewIds.put(R.id.textView13, 24)
            sForumViewIds.put(R.id.separator, 25)
            sForumViewIds.put(R.id.nestedScrollView3, 26)
            sForumViewIds.put(R.id.forumShimmer, 27)
            sForumViewIds.put(R.id.lyResponseTo, 28)
            sForumViewIds.put(R.id.txtResponseTo, 29)
            sForumViewIds.put(R.id.imgCancelResponseTo, 30)
            sForumViewIds.put(R.id.lyForumComment, 31)
            sForumViewIds.put(R.id.imgSend, 32)
            sForumViewIds.put(R.id.imgAttach, 33)
            sForumViewIds.put(R.id.tvComment, 34)
        }

        // Binds the included empty-state layout, which must contain lblNothing.
        private fun emptyStateOf(emptyRoot: View?): SecondaryContainerHolder? {
            // A layout without the include gives a null holder instead of failing.
            if (emptyRoot == null) return null
            // When the include exists but lacks lblNothing, construction fails with a
            // NullPointerException naming the missing id. The root must also be a RelativeLayout,
            // or the cast throws.
            val lblNothing = ViewBindings.findChildViewById<View>(emptyRoot, R.id.lblNothing) as TextView?
            if (lblNothing == null) {
                val missingId = emptyRoot.resources.getResourceName(R.id.lblNothing)
                throw NullPointerException("Missing required view with ID: $missingId")
            } else return SecondaryContainerHolder(emptyRoot as RelativeLayout, 1)
        }
    }
}
