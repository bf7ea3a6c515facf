/*
 * On a tap, first reports position and comment to the adapter's onItemClick. Then, only if the
 * comment has sub-comments and isExpanded is false, it hides subCommentLayout and shows
 * subCommentRecycler on that row. isExpanded is read after the callback runs.
 */
package app.adapters

import android.view.View
import pe.com.priririo.cubicol.features.adapter.ForumCommentAdapter
import pe.com.priririo.cubicol.model.ForumCommentView

class ForumCommentClickListener(
    val adapter: ForumCommentAdapter, val position: Int, val comment: ForumCommentView,
    val holder: ForumCommentAdapter.ForumCommentHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(position, comment)
        if (comment.subComments.isNullOrEmpty() || comment.isExpanded)
            return
        holder.binding.apply {
            subCommentLayout.visibility = View.GONE
            subCommentRecycler.visibility = View.VISIBLE
        }
    }
}
