/*
 * Holds typed references to two Material buttons of an inflated layout and offers a static inflate
 * helper that delegates to DataBindingUtil, so callers get the binding object rather than a bare
 * view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding
{
    // views
    public final MaterialButton acceptButton;

    public final MaterialButton cancelButton;
    // constants
    public static final int DEFAULT_VALUE = 0;

    public ButtonBarBinding(Object bindingComponent, View root, MaterialButton acceptButton, MaterialButton cancelButton)
    {
        // Zero local fields tells ViewDataBinding that this binding observes no observable fields,
        // so no field listeners are set up.
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    // dialog_fragment_close, which DataBinderMapperImpl binds with DialogFragmentCloseBinding.
    public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return DataBindingUtil.inflate(inflater, pe.cubicol.android.sanfrancisco.R.layout.dialog_fragment_close, root, attachToRoot);
    }
}
