/*
 * Holds the views of an attendance row: date, weekday, entry and departure times, an attendance
 * label, a state label and a coloured circle. They are fixed at construction, and attendanceView
 * is a writable slot that subclasses are left to bind the row from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import pe.com.priririo.cubicol.model.AttendanceView;

/** Base binding of an attendance row. */
public abstract class ItemAttendanceBinding extends ViewDataBinding {
    public final TextView txtAttendance;
    public final TextView txtState;
    public final TextView txtDate;
    public final TextView txtDayOfWeek;
    public final TextView txtDeparture;
    public final TextView txtEntry;
    public final View viewCircle;
    /**
     * Writing it requests no rebind; nothing in this base reacts to the assignment.
     */
    public AttendanceView attendanceView;

    protected ItemAttendanceBinding(Object bindingComponent, View root, TextView txtAttendance, TextView txtState, TextView txtDate, TextView txtDayOfWeek, TextView txtDeparture, TextView txtEntry, View viewCircle) {
        // Zero observable fields are tracked by this base.
        super(bindingComponent, root, 0);
        this.txtAttendance = txtAttendance;
        this.txtState = txtState;
        this.txtDate = txtDate;
        this.txtDayOfWeek = txtDayOfWeek;
        this.txtDeparture = txtDeparture;
        this.txtEntry = txtEntry;
        this.viewCircle = viewCircle;
    }
}
