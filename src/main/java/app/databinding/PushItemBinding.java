/*
 * Holds the round photo, the time and the title views of a push notification item, together with
 * the PushData shown in them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.PushData;

public abstract class PushItemBinding extends ViewDataBinding {
    public final CircleImageView photo;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Null until a subclass stores the data.
     */
    public PushData mPushData;

    public PushItemBinding(Object _bindingComponent, View _root, CircleImageView photo,
                           TextView timeText, TextView titleText) {
        // Zero local field slots: nothing observable is watched.
        super(_bindingComponent, _root, 0);
        this.photo = photo;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
