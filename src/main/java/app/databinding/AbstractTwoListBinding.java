/*
 * Base binding for a screen with a toolbar, two RecyclerViews, subject and working-place text
 * views, and a public ClassRoomViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classroom.ClassRoomViewModel;

public abstract class AbstractTwoListBinding extends ViewDataBinding {

    /**
     * toolbar is a nested NothingBinding rather than a view, so its views are reached through that
     * binding.
     */
    public AbstractTwoListBinding(final Object bindingComponent, final View root_, final NothingBinding toolbar,
            final RelativeLayout rlContainer, final RecyclerView rvFirst, final RecyclerView rvSecond,
            final TextView subject, final TextView workingPlace) {
        // The 2 sets two local observable field slots, which a subclass can use to watch model
        // state.
        super(bindingComponent, root_, 2);
        this.toolbar = toolbar;
        this.rlContainer = rlContainer;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.subject = subject;
        this.workingPlace = workingPlace;
    }

    // views
    public final NothingBinding toolbar;
    public final RelativeLayout rlContainer;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final TextView subject;
    public final TextView workingPlace;
    // variables
    public ClassRoomViewModel model;
}
