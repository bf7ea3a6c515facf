/*
 * Base binding for an incidence item. The constructor stores a circular photo, an incident icon, a
 * top RelativeLayout and four text views. Callers put an IncidenceView in the public incidence
 * field, and a subclass renders it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.IncidenceView;

public abstract class AbstractIncidenceBinding extends ViewDataBinding {

    public AbstractIncidenceBinding(final Object bindingComponent, final View root_, final CircleImageView photoImg,
            final AppCompatImageView imgIncident, final TextView typeDesc, final RelativeLayout rlTop,
            final TextView finalDate, final TextView description, final TextView empName) {
        // No local observable fields are tracked, so updates reach the views only through a
        // rebind.
        super(bindingComponent, root_, 0);
        this.photoImg = photoImg;
        this.imgIncident = imgIncident;
        this.typeDesc = typeDesc;
        this.rlTop = rlTop;
        this.finalDate = finalDate;
        this.description = description;
        this.empName = empName;
    }

    // views
    public final CircleImageView photoImg;
    public final AppCompatImageView imgIncident;
    public final TextView typeDesc;
    public final RelativeLayout rlTop;
    public final TextView finalDate;
    public final TextView description;
    public final TextView empName;
    // variables
    public IncidenceView incidence;
}
