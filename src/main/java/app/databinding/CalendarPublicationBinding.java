/*
 * Base type for a card that shows one calendar publication: it keeps the card view and the item to
 * display, and leaves the binding work to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.CalendarPublicationView;

public abstract class CalendarPublicationBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public CalendarPublicationView mItem;

    public CalendarPublicationBinding(Object _bindingComponent, View _root,
                                      MaterialCardView card) {
        // Zero local field slots: nothing observable is watched here.
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
}
