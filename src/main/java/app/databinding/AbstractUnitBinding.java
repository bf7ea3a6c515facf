/*
 * Base binding for a unit card. It stores an icon, the card, start and end date text views and a
 * name text view, and holds a public UnitView that UnitBinding writes into those three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.UnitView;

public abstract class AbstractUnitBinding extends ViewDataBinding {

    public AbstractUnitBinding(final Object bindingComponent, final View root_, final AppCompatImageView imgView4,
            final MaterialCardView cardUnit, final TextView dateFinText,
            final TextView dateIniText, final TextView nameText) {
        super(bindingComponent, root_, 0);
        // imgView4 becomes icon; UnitBinding passes its array slot 5 here.
        this.icon = imgView4;
        this.cardUnit = cardUnit;
        this.dateFinText = dateFinText;
        this.dateIniText = dateIniText;
        this.nameText = nameText;

    }

    // views
    public final AppCompatImageView icon;
    public final MaterialCardView cardUnit;
    public final TextView dateFinText;
    public final TextView dateIniText;
    public final TextView nameText;
    // variables
    public UnitView unit;
}
