/*
 * Binds one forum comment from a ForumCommentView into its views. setVariable stores the comment
 * under id 44 and sets dirty bit 0x1. executeBindings reads five string properties and writes them
 * into the avatar loader and four text views. Dirty bits shared under the lock gate each pass, and
 * bit 0x2 from invalidateAll forces the first full refresh. The recyclers and the sub-comment
 * layout are found by id and left for other code to fill.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.ForumCommentView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.ImageBindings;

public final class ForumCommentDetailBinding extends ForumCommentBinding {
  public static final SparseIntArray idIndexMap;

  static {
    // Slots 6-11 are found by view id; the constructor hands slots 8 through 11 to the base class.
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.cvContent, 6);
    idIndexMap.put(R.id.myNested, 7);
    idIndexMap.put(R.id.rvAttach, 8);
    idIndexMap.put(R.id.tvResponseAnswer, 9);
    idIndexMap.put(R.id.lyShowSubComment, 10);
    idIndexMap.put(R.id.rvSubComment, 11);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 2.
   */
  public long dirtyFlags = -1L;

  public ForumCommentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: tagged views at 0-5 and id-mapped views at 6-11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexMap));
  }

  private ForumCommentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: answerText is slot 3, alumNameText 4, datePubText 2, replyText 5, while
    // subCountText comes from the id-mapped slot 9.
    super(bindingComponent, root, (CircleImageView) bindings[1], (LinearLayout) bindings[10], (RecyclerView) bindings[8], (RecyclerView) bindings[11], (HtmlTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[5]);
    // Tags are cleared only on the tagged views; the id-mapped views carry none.
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.answerText.setTag(null);
    this.alumNameText.setTag(null);
    this.datePubText.setTag(null);
    this.replyText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 44 is handled; any other id returns false.
    if (44 == variableId) {
      this.forumComment = (ForumCommentView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and reset under the lock, so later changes set new bits and trigger another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String forumCommentCountSubComment = null;
    java.lang.String forumCommentUrlPhoto = null;
    ForumCommentView forumComment = this.forumComment;
    java.lang.String forumCommentFinalDatePub = null;
    java.lang.String forumCommentAlumName = null;
    java.lang.String forumCommentAnswerParsed = null;

    // Example: invalidateAll leaves flags 2 and 2 & 3 = 2, so the getters run when a comment is
    // set; with a null comment all five values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (forumComment != null) {
        // read forumComment.countSubComment
        forumCommentCountSubComment = forumComment.getCountSubComment();
        // read forumComment.urlPhoto
        forumCommentUrlPhoto = forumComment.getUrlPhoto();
        // read forumComment.finalDatePub
        forumCommentFinalDatePub = forumComment.getFinalDatePub();
        // read forumComment.alumName
        forumCommentAlumName = forumComment.getAlumName();
        // read forumComment.answerParsed
        forumCommentAnswerParsed = forumComment.getAnswerParsed();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar loader receives the photo URL as read, possibly null.
      ImageBindings.loadCircleImage(this.avatarImage, forumCommentUrlPhoto);
      TextViewBindingAdapter.setText(this.answerText, forumCommentAnswerParsed);
      TextViewBindingAdapter.setText(this.alumNameText, forumCommentAlumName);
      TextViewBindingAdapter.setText(this.datePubText, forumCommentFinalDatePub);
      // replyText shows the comment's sub-comment count string; subCountText is not set here.
      TextViewBindingAdapter.setText(this.replyText, forumCommentCountSubComment);
    }
  }
  /* flag mapping
      flag 0 (0x1L): forumComment
    flag mapping end*/
}
