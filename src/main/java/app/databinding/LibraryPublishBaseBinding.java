package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.LibraryPublishesView;

/**
 * Holds the album image and title views of a library publication item and the LibraryPublishesView
 * a subclass binds. The constructor's imgParent argument becomes imgAlbum, and the 0 declares no
 * observed fields.
 */
public abstract class LibraryPublishBaseBinding extends ViewDataBinding {
    public final TextView txtTitle;
    public final AppCompatImageView imgAlbum;
    public LibraryPublishesView libraryPublish;

    public LibraryPublishBaseBinding(Object bindingComponent, View root, AppCompatImageView imgParent, TextView txtTitle) {
        super(bindingComponent, root, 0);
        this.imgAlbum = imgParent;
        this.txtTitle = txtTitle;

    }
}
