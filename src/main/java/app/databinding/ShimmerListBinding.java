/*
 * Holds the views of a list screen: a shimmer placeholder, two lists, a search input, an avatar,
 * action icons, two rows, an included secondary container and a text label, plus a ForumViewModel
 * slot. The getters at the end expose the same views under other names. Each returns a field
 * directly with no lookup, so both names always refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import forum.ForumViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final CircleImageView avatar;
    public final ImageView imageThree;
    public final SecondaryContainerHolder headerInclude;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final EditText searchInput;
    public final TextView emptyText;
    /**
     * View model for the layout; null until assigned.
     */
    public ForumViewModel mModel;

    public ShimmerListBinding(Object _bindingComponent, View _root,
                              ShimmerFrameLayout shimmerLayout, ImageView imageOne, ImageView imageTwo,
                              CircleImageView avatar, ImageView imageThree, SecondaryContainerHolder headerInclude,
                              LinearLayout layoutOne, LinearLayout layoutTwo, RecyclerView listOne,
                              RecyclerView listTwo, EditText searchInput, TextView emptyText) {
        // One local field slot, where a subclass can watch an observable value.
        super(_bindingComponent, _root, 1);
        this.shimmerLayout = shimmerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.avatar = avatar;
        this.imageThree = imageThree;
        this.headerInclude = headerInclude;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
    }

    // ForumCommentsDialog's names for the views.
    /** tvComment. */
    public EditText getEtReplyText() { return searchInput; }
    /** lyForumComment, the comment input row. */
    public LinearLayout getMainContainer() { return layoutOne; }
    /** imgSend. */
    public ImageView getBtnSend() { return imageThree; }
    /** imgCancelResponseTo. */
    public ImageView getIvClearCommentBox() { return imageTwo; }
    /** imgAttach. */
    public ImageView getIvAttachFile() { return imageOne; }
    /** forumShimmer. */
    public ShimmerFrameLayout getShimer() { return shimmerLayout; }
    /** includeEmptyPublish. */
    public SecondaryContainerHolder getContentEmptyShow() { return headerInclude; }
    /** lyResponseTo. */
    public LinearLayout getReplyContainer() { return layoutTwo; }
    /** txtResponseTo. */
    public TextView getTvReplyTo() { return emptyText; }
}
