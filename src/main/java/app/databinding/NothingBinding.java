/*
 * Wraps a RelativeLayout that must contain a lblNothing child. bind checks for that child on an
 * existing view: it returns a wrapper when the child is found and throws otherwise. getRoot gives
 * back the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pe.cubicol.android.sanfrancisco.R;

public final class NothingBinding {
    public final RelativeLayout root;

    public NothingBinding(RelativeLayout root, int lblNothing) {
        this.root = root;
    }

    public static NothingBinding bind(View rootView) {
        int id;
        // The labelled block lets a missing child break out to the error path below, while success
        // returns from inside the block.
        missingId:
        {
            id = R.id.lblNothing;
            TextView lblNothing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblNothing == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other view type throws ClassCastException
            // here.
            return new NothingBinding((RelativeLayout) rootView, 1);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
