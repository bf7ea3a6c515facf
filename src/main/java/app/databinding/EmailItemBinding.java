/*
 * Fills one email row from an EmailView set as variable 42. The sender photo goes through
 * ImageBindings.loadCircleImage, and four strings (time, description, sender and title) go
 * straight to TextView.setText. The constructor asks mapBindings for 12 slots: slots 0 to 5 hold
 * tagged views, slots 6 to 11 come from viewIdMap, and eight of them are passed to
 * EmailBaseBinding. setVariable and invalidateAll set dirty bits and request a rebind, and
 * executeBindings takes and clears those bits under the lock, then reads the five values once and
 * applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.EmailView;
import pe.cubicol.android.sanfrancisco.R;

import ui.binding.ImageBindings;

public final class EmailItemBinding extends EmailBaseBinding {
    /**
     * Slots 6 to 11 are for views found by id, not by binding tag. Together with the tagged slots
     * 0 to 5 they fill the 12-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_container, 6);
        viewIdMap.put(R.id.frameLayout, 7);
        viewIdMap.put(R.id.civSelect, 8);
        viewIdMap.put(R.id.linearLayout, 9);
        viewIdMap.put(R.id.linearLayout2, 10);
        viewIdMap.put(R.id.imgMenuEmail, 11);
    }

    /**
     * Bit 0x1 marks a new email view model and bit 0x2 a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public EmailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private EmailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CircleImageView) bindings[8],
                (CircleImageView) bindings[1],
                (AppCompatImageView) bindings[11],
                (RelativeLayout) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        LinearLayout linearLayout2 = (LinearLayout) bindings[10];


        // Only the tagged views have their tags cleared. civSelect, rl_container, frameLayout, the
        // two linear layouts and imgMenuEmail were found by id and have no binding tag.
        this.imgAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtTime.setTag(null);
        this.txtDescription.setTag(null);
        this.txtSender.setTag(null);
        this.txtTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Reports whether there are changes not yet applied to the views.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are tracked by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Sets a layout variable by its id; returns whether the id is known.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted. The cast throws ClassCastException if the object is not an
        // EmailView, and any other id returns false without touching the flags.
        if (42 == variableId) {
            this.emailViewModel = (EmailView) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(42);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Applies the pending values to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Zeroing the flags under the same lock that setVariable uses means a change made
            // during binding leaves a new bit and triggers another rebind.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String descriptionStrEmailViewModel = null;
        String nameSenderEmailViewModel = null;
        EmailView EmailViewModel = this.emailViewModel;
        String photoAvatarEmailViewModel = null;
        String titleEmailViewModel = null;
        String dateEmailViewModel = null;


        // Both 0x1 and 0x2 pass mask 0x3. When emailViewModel is null, all five locals stay null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (EmailViewModel != null) {
                // read _emailViewModel.descriptionStr
                descriptionStrEmailViewModel = EmailViewModel.getDescriptionStr();
                // read _emailViewModel.timeParsed
                dateEmailViewModel = EmailViewModel.getTimeParsed();
                // read _emailViewModel.senderName
                nameSenderEmailViewModel = EmailViewModel.getSenderName();
                // read _emailViewModel.photoUser
                photoAvatarEmailViewModel = EmailViewModel.getPhotoUser();
                // read _emailViewModel.titleEmail
                titleEmailViewModel = EmailViewModel.getTitleEmail();

            }
        }

        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // With a null view model, loadCircleImage receives a null URL and each
            // TextView.setText(null) shows empty text, so nothing from an earlier email stays
            // visible.
            ImageBindings.loadCircleImage(this.imgAvatar, photoAvatarEmailViewModel);
            this.txtTime.setText(dateEmailViewModel);
            this.txtDescription.setText(descriptionStrEmailViewModel);
            this.txtSender.setText(nameSenderEmailViewModel);
            this.txtTitle.setText(titleEmailViewModel);
        }
    }
}
