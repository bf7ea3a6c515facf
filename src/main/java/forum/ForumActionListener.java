/*
 * Declares the callbacks a forum comment screen uses, in two groups. The first group carries user
 * requests: editing, deleting, attaching, opening or downloading content. The second group carries
 * the screen's reactions: errors, previews, replies, sent comments, removed attachments and
 * downloaded files.
 */
package forum;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pe.com.priririo.cubicol.model.AttachRequestView;
import pe.com.priririo.cubicol.model.ForumCommentView;

import okhttp3.ResponseBody;

public interface ForumActionListener {
    /**
     * Both parentComment and position are nullable, so implementations must handle either being
     * absent.
     */
    void updateComment(String comment, @Nullable ForumCommentView parentComment, @Nullable Integer position);
    /**
     * parentComment is nullable here as well.
     */
    void deleteComment(int commentId,@Nullable ForumCommentView parentComment);
    void showDetails(ResponseBody info);
    void showMessage(@NonNull String message);
    void addAttachment(AttachRequestView attach, int type);
    void openAttachment(AttachRequestView attachTypeToOpen);
    void openUrl(String url);

    // The screen's side (ForumCommentsDialog), which the calls above lead to.
    void showError(@Nullable String error);
    void openPreview(@Nullable String url);
    void onReplyComment(int position, ForumCommentView comment);
    void onCommentSent(@Nullable String status, ForumCommentView comment, @Nullable Integer rpta);
    void onRemoveAttach(AttachRequestView item, int position);
    void downloadAttachment(AttachRequestView attach);
    void onFileDownloaded(ResponseBody response);
}
