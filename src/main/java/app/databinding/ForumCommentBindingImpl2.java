/*
 * Concrete binding for a forum comment row. mapBindings builds a 9-slot view array and six of
 * those views are passed to the ForumCommentBinding2 base. executeBindings copies a
 * ForumCommentView's photo URL, parsed answer, formatted date and author name into an avatar
 * image, an HTML text view and two text views. setVariable stores the comment and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and a rebind reads the model only when one of those bits is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.ImageBindings;

import pe.com.priririo.cubicol.model.ForumCommentView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Clase para {@link ForumCommentBinding2}
 */
public final class ForumCommentBindingImpl2 extends ForumCommentBinding2
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps everything pending until the constructor's invalidateAll sets exactly 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold id-only views; the card and the nested container are only located,
        // while the attachment list and the response view are handed to the base class.
        sViewsWithIds.put(R.id.cvContent, 5);
        sViewsWithIds.put(R.id.myNested, 6);
        sViewsWithIds.put(R.id.rvAttach, 7);
        sViewsWithIds.put(R.id.tvResponseAnswer, 8);
    }

    public ForumCommentBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ForumCommentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ForumCommentBinding2 constructor; the array indexes come
        // from mapBindings, not from the argument position.
        super(bindingComponent, root
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.avatarImage.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.contentHtml.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /*
    * Devuelve verdadero si alguna variable se está invalidando.
    */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 45 is the only one accepted; the object is cast to ForumCommentView, so a
        // wrong type throws.
        if (45 == variableId) {
            this.mForumComment = (ForumCommentView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alumPhoto = null;
        java.lang.String answerList = null;
        java.lang.String datePub = null;
        pe.com.priririo.cubicol.model.ForumCommentView forumComment = this.mForumComment;
        java.lang.String alumName = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2, so a new comment or a full
        // refresh both re-read the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no comment all four values stay null, so the avatar loader receives a null
                // URL and the texts are emptied.
                if (forumComment != null) {
                    alumPhoto = forumComment.getUrlPhoto();
                    answerList = forumComment.getAnswerParsed();
                    datePub = forumComment.getFinalDatePub();
                    alumName = forumComment.getAlumName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every rebind, including the first one after invalidateAll, so the avatar is
            // loaded again whenever the comment is reset.
            ImageBindings.loadCircleImage(this.avatarImage, alumPhoto);
            // The content view is filled with the parsed answer, not the raw answer.
            TextViewBindingAdapter.setText(this.contentHtml, answerList);
            // The title view receives the name and the date view receives the date.
            TextViewBindingAdapter.setText(this.titleText, alumName);
            TextViewBindingAdapter.setText(this.dateText, datePub);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }
}
