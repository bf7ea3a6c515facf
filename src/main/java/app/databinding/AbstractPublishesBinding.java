/*
 * Base binding for a publication item. It keeps a photo image, two mask layouts, a single-photo
 * text view and a public PublishesView. PublishesBinding renders that view by loading the attached
 * file's route into the photo.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.PublishesView;

public abstract class AbstractPublishesBinding extends ViewDataBinding {

    public AbstractPublishesBinding(final Object bindingComponent, final View root_, final AppCompatImageView imgPhoto,
            final LinearLayout lyMaskImg, final LinearLayout lyMaskSizeimg, final TextView txtOnePhoto) {
        // Zero observable fields are tracked, and the constructor only stores the four views.
        super(bindingComponent, root_, 0);
        this.photoImage = imgPhoto;
        this.maskImageLayoutView = lyMaskImg;
        this.maskSizeLayoutView = lyMaskSizeimg;
        this.onePhotoTextView = txtOnePhoto;

    }

    // views
    public final AppCompatImageView photoImage;
    public final LinearLayout maskImageLayoutView;
    public final LinearLayout maskSizeLayoutView;
    public final TextView onePhotoTextView;
    // variables
    public PublishesView publishes;
}
