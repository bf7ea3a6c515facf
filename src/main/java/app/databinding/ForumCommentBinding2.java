/*
 * Holds final references to an avatar, a nested comments list, an HTML content view and date, time
 * and title texts for one forum comment, plus a ForumCommentView field. The constructor stores
 * each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pe.com.priririo.cubicol.model.ForumCommentView;

public abstract class ForumCommentBinding2
        extends ViewDataBinding {

  public ForumCommentView mForumComment;

  public final CircleImageView avatarImage;

  public final RecyclerView commentsList;

  public final HtmlTextView contentHtml;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView titleText;

  public ForumCommentBinding2(Object _bindingComponent, View _root, CircleImageView avatarImage, RecyclerView commentsList, HtmlTextView contentHtml, TextView dateText, TextView timeText, TextView titleText) {
    // The 0 tells ViewDataBinding that no observable fields are registered, so nothing here reacts
    // to model changes.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.commentsList = commentsList;
    this.contentHtml = contentHtml;
    this.dateText = dateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
