/*
 * Holds the views of one mail row for data binding. A concrete subclass passes each view to the
 * protected constructor, which keeps it in a final field. The row's EmailView sits in a public
 * mutable field that the constructor leaves null until it is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import pe.com.priririo.cubicol.model.EmailView;

/** Base binding of a mail row. */
public abstract class EmailBaseBinding extends ViewDataBinding {
    public final CircleImageView civSelect;
    public final CircleImageView imgAvatar;
    public final AppCompatImageView imgMenuEmail;
    public final RelativeLayout rlContainer;
    public final TextView txtTime;
    public final TextView txtDescription;
    public final TextView txtSender;
    public final TextView txtTitle;
    public EmailView emailViewModel;

    protected EmailBaseBinding(Object bindingComponent, View root, CircleImageView civSelect, CircleImageView imgAvatar, AppCompatImageView imgMenuEmail, RelativeLayout rlContainer, TextView txtTime, TextView txtDescription, TextView txtSender, TextView txtTitle) {
        // The third argument is ViewDataBinding's count of observed local fields; zero means this
        // binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        this.civSelect = civSelect;
        this.imgAvatar = imgAvatar;
        this.imgMenuEmail = imgMenuEmail;
        this.rlContainer = rlContainer;
        this.txtTime = txtTime;
        this.txtDescription = txtDescription;
        this.txtSender = txtSender;
        this.txtTitle = txtTitle;
    }
}
