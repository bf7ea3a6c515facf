/*
 * Abstract binding base for a competency row, holding the name and note text views and the
 * CompetencyView model that a subclass writes into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.CompetencyView;

public abstract class CompetencyItemBinding extends ViewDataBinding
{
    public final TextView nameText;

    public final TextView noteText;

    public CompetencyView competency;

    public CompetencyItemBinding(Object obj, View view, TextView nameText, TextView noteText) {
        super(obj, view, 0);
        this.nameText = nameText;
        this.noteText = noteText;
    }

}
