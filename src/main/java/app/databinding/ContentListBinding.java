/*
 * Abstract binding base for an attendance list screen. It holds final references to two frames, a
 * NothingHolder toolbar, two relative layouts, three RecyclerViews and a text view, plus an
 * AttendanceViewModel field. The constructor only stores what it is given and reserves one local
 * field slot in ViewDataBinding, so a subclass can observe one observable value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import attendance2.AttendanceViewModel;

public abstract class ContentListBinding extends ViewDataBinding
{
    public ContentListBinding(Object obj, View view,
                                FrameLayout frameFirst,
                                FrameLayout frameSecond,
                                NothingHolder toolbar,
                                RelativeLayout layoutFirst,
                                RelativeLayout layoutSecond,
                                RecyclerView listFirst,
                                RecyclerView listSecond,
                                RecyclerView listThird,
                                TextView emptyText) {
        // The final fields declared below the constructor are still assigned here, which Java
        // requires before the constructor returns.
        super(obj, view, 1);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.toolbar = toolbar;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.emptyText = emptyText;
    }

    public final FrameLayout frameFirst;

    public final FrameLayout frameSecond;

    public final NothingHolder toolbar;

    public final RelativeLayout layoutFirst;

    public final RelativeLayout layoutSecond;

    public final RecyclerView listFirst;

    public final RecyclerView listSecond;

    public final RecyclerView listThird;

    public final TextView emptyText;

    /**
     * Plain public field with no setter here, so assigning it neither notifies observers nor
     * requests a rebind.
     */
    public AttendanceViewModel viewModel;

}
