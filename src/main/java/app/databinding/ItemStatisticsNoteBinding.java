/*
 * Holds the six text views of a grade statistics row and the StatisticsNoteView the row shows. The
 * subclass that inflates the layout hands the views in. The views are fixed once constructed; only
 * statisticsNote can be replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.StatisticsNoteView;

/** Base binding of a grade statistics row. */
public abstract class ItemStatisticsNoteBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final TextView n1Text;
    public final TextView n2Text;
    public final TextView n3Text;
    public final TextView n4Text;
    public final TextView naText;
    public StatisticsNoteView statisticsNote;

    protected ItemStatisticsNoteBinding(Object bindingComponent, View root, TextView descriptionText, TextView n1Text, TextView n2Text, TextView n3Text, TextView n4Text, TextView naText) {
        // Zero tells ViewDataBinding that the row watches no observable fields of its own.
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.n1Text = n1Text;
        this.n2Text = n2Text;
        this.n3Text = n3Text;
        this.n4Text = n4Text;
        this.naText = naText;
    }
}
