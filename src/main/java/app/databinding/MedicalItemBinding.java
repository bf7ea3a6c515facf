/*
 * Abstract binding for the columns of a medical row: a round image, a second image and four text
 * views, all fixed in the constructor. A MedicalModelView field is left for the concrete binding
 * to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.MedicalModelView;

public  abstract class MedicalItemBinding extends ViewDataBinding {
    public final CircleImageView col1;
    public final AppCompatImageView col2;
    public final TextView col3;
    public final TextView col4;
    public final TextView col5;
    public final TextView col6;

    public  MedicalModelView medicalModel;

    public MedicalItemBinding(Object _bindingComponent, View _root, CircleImageView col1,
                                 AppCompatImageView col2, TextView col3, TextView col4, TextView col5,
                                 TextView col6) {
        // Zero observable slots, so nothing this row shows is watched for changes.
        super(_bindingComponent, _root, 0);
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.col5 = col5;
        this.col6 = col6;
    }

}
