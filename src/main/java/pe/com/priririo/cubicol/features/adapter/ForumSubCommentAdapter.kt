/*
 * Shows the sub comments of one forum comment, each row with its own nested list of attachments
 * handled by AttachRequestAdapter. ForumCommentAdapter creates one instance per parent row, fills
 * the public list directly and then calls notifyDataSetChanged. Attachment taps and image previews
 * go straight to the constructor callbacks. Tapping a row's time text reports its position and
 * comment to callback.
 */
package pe.com.priririo.cubicol.features.adapter

import app.adapters.AttachRequestAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ForumCommentBinding2
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ForumCommentView
import pe.cubicol.android.sanfrancisco.R

class ForumSubCommentAdapter(
    val list: MutableList<ForumCommentView> = mutableListOf(),
    private val callback: (position: Int, comment: ForumCommentView) -> Unit,
    private val callbackAttach: (attachRequestView: AttachRequestView) -> Unit,
    private val previewCallback: (imageUrl: String) -> Unit
): RecyclerView.Adapter<ForumSubCommentAdapter.ForumSubCommentHolder>() {

    /** The tap callback, as ItemClickListener calls it. */
    val onItemClick get() = callback

    override fun onBindViewHolder(holder: ForumSubCommentHolder, position: Int) {
        val comment = list[position]
        val attachClick = {attach: AttachRequestView -> callbackAttach(attach)}
        val imagePreview = { imageUrl: String -> previewCallback(imageUrl)}

        holder.bind(position, comment)
        with(holder.binding){
            // A new attachment adapter is made on every bind, so stale files never carry over, and
            // it stays empty when comment.attach is null.
            val attachAdapter = AttachRequestAdapter(
                ArrayList(),
                {attach: AttachRequestView -> attachClick.invoke(attach)},
                { imageUrl: String? -> imagePreview.invoke(imageUrl.orEmpty())}
            )
            with(commentsList){
                // Taken from the holder so each nested attachment list keeps a layout manager of
                // its own.
                layoutManager = holder.mLinearLayout
                adapter = attachAdapter
                setRecycledViewPool(holder.recycledPool)
            }
            comment.attach?.let { attachAdapter.setFiles(it) }

            // When this adapter is built by ForumCommentAdapter, the position sent here is
            // replaced by the parent row's position.
            timeText.setOnClickListener { callback(position, comment) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumSubCommentHolder {
        val binding = DataBindingUtil.inflate<ForumCommentBinding2>(
            LayoutInflater.from(parent.context), R.layout.item_forum_sub_comment, parent, false
        )!!
        return ForumSubCommentHolder(binding)
    }

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    inner class ForumSubCommentHolder(val binding: ForumCommentBinding2): RecyclerView.ViewHolder(binding.root) {

        val recycledPool = RecyclerView.RecycledViewPool()

        /**
         * Vertical scrolling is off so the attachment list does not scroll on its own inside the
         * row.
         */
        val mLinearLayout = object : LinearLayoutManager(binding.root.context){
            override fun canScrollVertically() = false
        }

        fun bind(position: Int, model: ForumCommentView){
            with(binding){
                // data-binding variable id of the sub comment
                setVariable(45, model)
                executePendingBindings()
            }
        }
    }
}
