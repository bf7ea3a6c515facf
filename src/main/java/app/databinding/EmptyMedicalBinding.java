/*
 * Wraps the included empty-state layout as a plain view binding with no data variables. The bind
 * method looks up the ellipse, image and title under a given root and builds the holder. The
 * holder's root is that same view, cast to RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import pe.cubicol.android.sanfrancisco.R;

/** View binding of the included empty-state layout (ellipse, image and title). */
public final class EmptyMedicalBinding {
    public final RelativeLayout root;
    public final AppCompatImageView elipse;
    public final AppCompatImageView imgEmpty;
    public final TextView title;

    public EmptyMedicalBinding(RelativeLayout root, AppCompatImageView elipse, AppCompatImageView imgEmpty, TextView title) {
        this.root = root;
        this.elipse = elipse;
        this.imgEmpty = imgEmpty;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Throws when one of the three views is missing, naming its id. */
    public static EmptyMedicalBinding bind(View rootView) {
        int[] ids = {R.id.elipse, R.id.imgEmpty, R.id.title};
        View[] views = new View[3];
        // Lookups run in id order and stop at the first missing view. For example, if elipse is
        // found but imgEmpty is not, the exception names imgEmpty's resource and title is never
        // searched.
        for (int i = 0; i < 3; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // If the root is not a RelativeLayout, this cast throws ClassCastException after all three
        // views were found.
        return new EmptyMedicalBinding((RelativeLayout) rootView, (AppCompatImageView) views[0], (AppCompatImageView) views[1], (TextView) views[2]);
    }
}
