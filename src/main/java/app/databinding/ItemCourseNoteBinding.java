/*
 * Holds the views of a course grade row: an expand arrow, a nested detail list, the final-name
 * label, four period grade texts and a final grade text. All are fixed in the constructor, with a
 * writable courseNote slot left to subclasses for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pe.com.priririo.cubicol.model.CategoryCourseView;

/** Base binding of a course grade row. */
public abstract class ItemCourseNoteBinding extends ViewDataBinding {
    public final AppCompatImageView imgArrow;
    public final RecyclerView rvCourseDetail;
    public final TextView finalNameText;
    public final TextView n1Text;
    public final TextView n2Text;
    public final TextView n3Text;
    public final TextView n4Text;
    public final TextView nfText;
    /**
     * A direct assignment requests no rebind.
     */
    public CategoryCourseView courseNote;

    protected ItemCourseNoteBinding(Object bindingComponent, View root, AppCompatImageView imgArrow, RecyclerView rvCourseDetail, TextView finalNameText, TextView n1Text, TextView n2Text, TextView n3Text, TextView n4Text, TextView nfText) {
        // No local observable fields, so this base never rebinds on its own.
        super(bindingComponent, root, 0);
        this.imgArrow = imgArrow;
        this.rvCourseDetail = rvCourseDetail;
        this.finalNameText = finalNameText;
        this.n1Text = n1Text;
        this.n2Text = n2Text;
        this.n3Text = n3Text;
        this.n4Text = n4Text;
        this.nfText = nfText;
    }
}
