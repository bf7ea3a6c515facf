/*
 * Holds the views of an attached-file row and the AttachFilesView that a subclass reads when
 * binding. The 0 given to ViewDataBinding means this layout observes no fields, and the
 * constructor's txtName argument is stored as fileNameView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.AttachFilesView;

public abstract class AttachFilesBaseBinding extends ViewDataBinding {
    public AttachFilesView attachFilesView;
    public final MaterialCardView card;
    public final ImageView imgArrowDownload;
    public final ImageView imgPreview;
    public final TextView fileNameView;

    public AttachFilesBaseBinding(Object bindingComponent, View root, MaterialCardView card, ImageView imgArrowDownload, ImageView imgPreview, TextView txtName) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.imgArrowDownload = imgArrowDownload;
        this.imgPreview = imgPreview;
        this.fileNameView = txtName;

    }
}
