/*
 * Keeps the calendar widget, the list under it and the selected-date label as fixed references. It
 * also has a writable CalendarViewModel slot that concrete subclasses read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar2.CalendarViewModel;
import com.applandeo.materialcalendarview.CalendarView;

/** Base binding of the calendar screen. */
public abstract class CalendarBindingBase extends ViewDataBinding {
    public final CalendarView calendarView;
    public final RecyclerView recyclerList;
    public final TextView tvDateSelect;
    public CalendarViewModel mViewModel;

    protected CalendarBindingBase(Object bindingComponent, View root, CalendarView calendarView, RecyclerView recyclerList, TextView tvDateSelect) {
        // The zero is the local observable field count, so this base watches nothing for changes.
        super(bindingComponent, root, 0);
        this.calendarView = calendarView;
        this.recyclerList = recyclerList;
        this.tvDateSelect = tvDateSelect;
    }
}
