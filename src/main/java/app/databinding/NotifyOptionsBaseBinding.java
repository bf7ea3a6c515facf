/*
 * Holds the notification settings dialog's buttons, list and toggle text, and inflates the dialog
 * through the data binding runtime. inflate builds dialog_fragment_config_not and returns whatever
 * binding the runtime maps to that layout. That mapping decides which concrete class implements
 * setText. setCode only forwards to setText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pe.cubicol.android.sanfrancisco.R;

/** Base binding of the notification settings dialog. */
public abstract class NotifyOptionsBaseBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button saveButton;
    public final FrameLayout toggleAllButton;
    public final RecyclerView configList;
    public final TextView toggleAllText;

    protected NotifyOptionsBaseBinding(Object bindingComponent, View root, Button closeButton, Button saveButton, FrameLayout toggleAllButton, RecyclerView configList, TextView toggleAllText) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.toggleAllButton = toggleAllButton;
        this.configList = configList;
        this.toggleAllText = toggleAllText;
    }

    public abstract void setText(String text);

    /** The settings dialog sets its text as the user's code. */
    public void setCode(String code) { setText(code); }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller must add the view itself.
     */
    public static NotifyOptionsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_config_not, root, attachToRoot, null);
    }
}
