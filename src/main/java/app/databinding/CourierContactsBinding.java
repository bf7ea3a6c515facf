/*
 * Binds a single contact entry, exposing its round avatar and name text, and keeps the contact
 * model that a concrete subclass assigns through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.CourierContactsView;

public abstract class CourierContactsBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final TextView nameText;
    protected CourierContactsView contact;
    public CourierContactsView getContact() { return contact; }

    public CourierContactsBinding(final Object bindingComponent, final View root, final CircleImageView avatar, final TextView nameText) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    /**
     * Implementations must store the model in the protected field, because getContact returns only
     * that field.
     */
    public abstract void setContact(CourierContactsView contact);
}
