/*
 * Declares the views of a forum comment layout: a circular avatar, a sub-comment container, two
 * RecyclerViews for attachments and replies, an HTML text view for the answer, and four text
 * views. It also declares the ForumCommentView a subclass binds. The recyclers and the container
 * are only exposed; concrete bindings supply all the views already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pe.com.priririo.cubicol.model.ForumCommentView;

public abstract class ForumCommentBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final LinearLayout subCommentLayout;

  public final RecyclerView attachRecycler;

  public final RecyclerView subCommentRecycler;

  public final HtmlTextView answerText;

  public final TextView alumNameText;

  public final TextView datePubText;

  public final TextView subCountText;

  public final TextView replyText;

  /**
   * The bound comment; a subclass's setVariable sets it and marks the binding dirty.
   */
  public ForumCommentView forumComment;

  public ForumCommentBinding(Object _bindingComponent, View _root,
      CircleImageView avatarImage, LinearLayout subCommentLayout, RecyclerView attachRecycler,
      RecyclerView subCommentRecycler, HtmlTextView answerText, TextView alumNameText,
      TextView datePubText, TextView subCountText, TextView replyText) {
    // Zero observable local fields, so field changes inside the comment object do not trigger
    // rebinds.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.subCommentLayout = subCommentLayout;
    this.attachRecycler = attachRecycler;
    this.subCommentRecycler = subCommentRecycler;
    this.answerText = answerText;
    this.alumNameText = alumNameText;
    this.datePubText = datePubText;
    this.subCountText = subCountText;
    this.replyText = replyText;
  }
}
