/*
 * Shows forum comments in a RecyclerView, with two nested lists in each row: its sub comments,
 * shown by ForumSubCommentAdapter, and its attachments, shown by AttachRequestAdapter. Binding a
 * row builds fresh nested adapters, routes their taps to the three constructor callbacks and fills
 * them from the comment's subComments and attach fields. Each holder owns the non-scrolling layout
 * managers and the recycled-view pools that its nested lists use. The collapsed or expanded state
 * of the sub comments is read from and written to the comment's isExpanded flag, so that state
 * lives in the model rather than in the views.
 */
package pe.com.priririo.cubicol.features.adapter

import app.adapters.AttachRequestAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ForumCommentBinding
import pe.com.priririo.cubicol.model.AttachRequestView
import pe.com.priririo.cubicol.model.ForumCommentView
import pe.cubicol.android.sanfrancisco.R

class ForumCommentAdapter(
    private val list: MutableList<ForumCommentView> = mutableListOf(),
    private val callback: (position: Int, comment: ForumCommentView) -> Unit,
    private val callbackAttach: (attachRequestView: AttachRequestView) -> Unit,
    private val previewCallback: (imageUrl: String) -> Unit
): RecyclerView.Adapter<ForumCommentAdapter.ForumCommentHolder>() {

    /** The tap callback, as ForumCommentClickListener calls it. */
    val onItemClick get() = callback

    /**
     * Each bind replaces both nested adapters, so a recycled holder never keeps sub comments or
     * attachments from the comment it showed before.
     */
    override fun onBindViewHolder(holder: ForumCommentHolder, position: Int) {
        val comment = list[position]
        // Answers to a sub comment are reported with the position of this comment
        val onClick = { _: Int, answer: ForumCommentView -> callback(position, answer) }
        val attachClick = { attach: AttachRequestView -> callbackAttach(attach) }
        val previewClick = { imageUrl: String -> previewCallback(imageUrl) }
        holder.bind(position, comment)
        with(holder.binding) {
            val subCommentAdapter = ForumSubCommentAdapter(
                callback = { position: Int, item: ForumCommentView -> onClick.invoke(position, item)},
                callbackAttach = { requestDocumentView: AttachRequestView -> attachClick.invoke(requestDocumentView)},
                previewCallback = { imageUrl: String -> previewClick.invoke(imageUrl)}
            )
            val attachAdapter = AttachRequestAdapter(
                ArrayList(),
                { requestDocumentView: AttachRequestView -> attachClick.invoke(requestDocumentView)},
                { imageUrl: String? -> previewClick.invoke(imageUrl.orEmpty())}
            )
            with(subCommentRecycler) {
                // The layout managers come from the holder because a RecyclerView's LayoutManager
                // can belong to only one RecyclerView, and reusing them keeps one per nested list
                // across rebinds.
                layoutManager = holder.mLinearLayout
                adapter = subCommentAdapter
                setRecycledViewPool(holder.subCommentPool)
            }
            with(attachRecycler) {
                layoutManager = holder.mLinearLayoutAttach
                adapter = attachAdapter
                setRecycledViewPool(holder.attachPool)
            }

            // When subComments is null, the new sub comment adapter stays empty.
            comment.subComments?.let { subComments ->
                subCommentAdapter.list.clear()
                subCommentAdapter.list.addAll(subComments)
                subCommentAdapter.notifyDataSetChanged()
            }
            comment.attach?.let { attachAdapter.setFiles(it) }

            // Tapping the count reports this comment itself, with the position captured at bind
            // time.
            subCountText.setOnClickListener { callback(position, comment) }
            // Example: a comment with three sub comments and isExpanded false shows only
            // subCommentLayout. After a tap on that layout, this and later binds show the recycler
            // instead.
            if (!comment.subComments.isNullOrEmpty()) {
                if (comment.isExpanded) {
                    subCommentLayout.visibility = View.GONE
                    subCommentRecycler.visibility = View.VISIBLE
                } else {
                    subCommentLayout.visibility = View.VISIBLE
                    subCommentRecycler.visibility = View.GONE
                }
            } else {
                subCommentLayout.visibility = View.GONE
                subCommentRecycler.visibility = View.GONE
            }

            // The flag is set on the model so the expansion holds when the row is rebound after
            // scrolling. The views are switched directly, without notifying the adapter.
            subCommentLayout.setOnClickListener {
                comment.isExpanded = true
                holder.binding.subCommentLayout.visibility = View.GONE
                holder.binding.subCommentRecycler.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumCommentHolder {
        val binding = DataBindingUtil.inflate<ForumCommentBinding>(
            LayoutInflater.from(parent.context), R.layout.item_forum_comment, parent, false
        )!!
        return ForumCommentHolder(binding)
    }

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    /**
     * The holder owns the nested lists' pools and layout managers, so they last as long as the row
     * view rather than one bind.
     */
    inner class ForumCommentHolder(val binding: ForumCommentBinding): RecyclerView.ViewHolder(binding.root) {

        val subCommentPool = RecyclerView.RecycledViewPool()
        val attachPool = RecyclerView.RecycledViewPool()

        /**
         * Vertical scrolling is turned off so the nested list does not scroll on its own inside
         * the outer list.
         */
        val mLinearLayout = object : LinearLayoutManager(binding.root.context) {
            override fun canScrollVertically() = false
        }
        val mLinearLayoutAttach = object : LinearLayoutManager(binding.root.context) {
            override fun canScrollVertically() = false
        }

        fun bind(position: Int, model: ForumCommentView) {
            with(binding) {
                // data-binding variable id of the comment
                setVariable(44, model)
                executePendingBindings()
            }
        }
    }

    /** Shows the given comments in place of the current ones. */
    fun setItems(items: List<ForumCommentView>) {
        list.clear()
        list.addAll(items)
        // Redraws every row, since no per-item changes are computed.
        notifyDataSetChanged()
    }
}
