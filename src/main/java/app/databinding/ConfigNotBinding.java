/*
 * Holds the views of a notification setting row: an icon on a card background, its type label and
 * an on/off switch. They are fixed at construction, and a writable ConfigNotView slot is left for
 * subclasses to bind the row from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.ConfigNotView;

/** Base binding of a notification setting row. */
public abstract class ConfigNotBinding extends ViewDataBinding {
    public final CardView iconBackground;
    public final ImageView iconImage;
    public final SwitchCompat stateSwitch;
    public final TextView typeNameText;
    /**
     * Assigning it directly requests no rebind; a rebind has to be triggered separately.
     */
    public ConfigNotView configNot;

    protected ConfigNotBinding(Object bindingComponent, View root, CardView iconBackground, ImageView iconImage, SwitchCompat stateSwitch, TextView typeNameText) {
        super(bindingComponent, root, 0);
        this.iconBackground = iconBackground;
        this.iconImage = iconImage;
        this.stateSwitch = stateSwitch;
        this.typeNameText = typeNameText;
    }
}
