/*
 * Binds a CourierContactsView to a round avatar image and a name text view. The constructor maps
 * three views, tags the root with this binding and requests a full rebind. setContact, also
 * reached from setVariable with id 39, stores the contact and sets dirty bit 0; executeBindings
 * later reads the photo and name and writes both views. The dirty bits are the only state shared
 * between setter and binding pass, and this object's lock guards them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.binding.ImageBindings;

import pe.com.priririo.cubicol.model.CourierContactsView;
import pe.cubicol.android.sanfrancisco.R;

public final class CourierContactBinding extends CourierContactsBinding {

    // bit 0: contact, bit 1: full rebind
    public long dirtyFlags = -1;

    public CourierContactBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tag: 0 is the root layout, 1 the avatar and 2 the name
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CourierContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.avatar.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        this.nameText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public final void executeBindings() {
        long jFlag = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setContact during the pass leaves
            // its bit for the next one.
            jFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourierContactsView courierContactsView = this.contact;
        String photo = null;
        String name = null;


        // Mask 3 covers the contact bit and the full-rebind bit, so both views are always written
        // together.
        long j2 = jFlag & 3;
        if (j2 != 0) {
            // A null contact leaves photo and name null, and both views are handed null values.
            if (courierContactsView != null) {
                photo = courierContactsView.getPhoto();
                name = courierContactsView.getName();
            }
            if (j2 != 0) {

                // The photo string is handed to ImageBindings.loadCircleImage together with the
                // avatar view.
                ImageBindings.loadCircleImage(this.avatar, photo);
                TextViewBindingAdapter.setText(this.nameText, name);
            }
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 39 return false and leave the contact unchanged.
        if (39 == variableId) {

            setContact((CourierContactsView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setContact(CourierContactsView cruserContacts) {
        this.contact = cruserContacts;

        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


}
