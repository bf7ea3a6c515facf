/*
 * Abstract data-binding holder for a single label text view and the attendanceType item variable a
 * subclass reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.AttendanceTypeView;

public abstract class AttendanceTypeBinding extends ViewDataBinding {


    public final TextView labelText;


    public AttendanceTypeView attendanceType;

    public AttendanceTypeBinding(Object bindingComponent, View root,
                                 TextView labelText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
    }
}
