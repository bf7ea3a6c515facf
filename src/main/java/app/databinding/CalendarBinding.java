/*
 * Holds typed references to the views of a calendar screen, plus a slot for its CalendarViewModel,
 * all handed in by a subclass through the constructor. The view fields are final, so each keeps
 * pointing at the same view for the life of the binding. Two extra lookups reach views that have
 * no field. They search the root hierarchy by id on every call, which costs a tree walk each time
 * and gives null when the layout has no such id.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar2.CalendarViewModel;
import pe.cubicol.android.sanfrancisco.R;

public abstract class CalendarBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final NothingBinding headerInclude;
    public final MaterialCalendarView calendar;
    public final RelativeLayout rootLayout;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView emptyText;
    public CalendarViewModel mViewModel;

    public CalendarBinding(Object _bindingComponent, View _root, ImageView imageOne,
                           ImageView imageTwo, ImageView imageThree, NothingBinding headerInclude,
                           MaterialCalendarView calendar, RelativeLayout rootLayout, RecyclerView listOne, RecyclerView listTwo,
                           TextView emptyText) {
        // The third argument reserves one observable local field slot in ViewDataBinding, where a
        // subclass can register a watched value.
        super(_bindingComponent, _root, 1);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.headerInclude = headerInclude;
        this.calendar = calendar;
        this.rootLayout = rootLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.emptyText = emptyText;
    }

    /** The calendar-type panel and its row (fragment_my_calendar_event). */
    public View getLayoutCalendarType() {
        // Gives null when the inflated layout has no view with this id.
        return getRoot().findViewById(R.id.layoutCalendarType);
    }

    /**
     * The generic findViewById casts to ViewGroup at this return, so a view of any other type
     * throws ClassCastException here.
     */
    public ViewGroup getCalendarType() {
        return getRoot().findViewById(R.id.calendarType);
    }
}
