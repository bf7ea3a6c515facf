/*
 * Holds a calendar screen's views (previous and next arrows, a MaterialCalendarView and two
 * RecyclerViews) and a CalendarViewModel field for a subclass to bind. The 0 given to
 * ViewDataBinding declares no observed fields. rvCurrent is stored as recyclerFirst and rvNext as
 * recyclerSecond.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.calendar2.CalendarViewModel;

public abstract class CalendarBaseBinding extends ViewDataBinding {
    public CalendarViewModel calendarViewModel;
    public final ImageView imgPrev;
    public final ImageView imgNext;
    public final MaterialCalendarView calendarView;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;


    public CalendarBaseBinding(Object bindingComponent, View root, ImageView imgPrev, ImageView imgNext, MaterialCalendarView calendarView, RecyclerView rvCurrent, RecyclerView rvNext) {
        super(bindingComponent, root, 0);
        this.imgPrev = imgPrev;
        this.imgNext = imgNext;
        this.calendarView = calendarView;
        this.recyclerFirst = rvCurrent;
        this.recyclerSecond = rvNext;


    }
}
