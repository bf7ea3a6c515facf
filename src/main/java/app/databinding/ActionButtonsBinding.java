/*
 * Abstract data-binding holder for a layout with one Material button and two text views.
 * Subclasses pass the views they have already found to the constructor, and the static inflate
 * builds an instance from the layout resource dialog_fragment_session_expired.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;


    public final MaterialButton actionButton;

    public final TextView titleText;

    public final TextView subtitleText;


    public ActionButtonsBinding(Object bindingComponent, View root,
                                MaterialButton actionButton,
                                TextView titleText,
                                TextView subtitleText) {
        // A local field count of 0 means this binding observes no observable fields or LiveData.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the result is cast to this type, so the layout must
        // generate a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_fragment_session_expired, root, attachToRoot, null);
    }
}
