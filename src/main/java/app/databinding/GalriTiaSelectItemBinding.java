/*
 * Abstract binding for a selectable item: it holds two MaterialCardView and two TextView
 * references set once in the constructor, plus a GalriTiaSelectView field for the concrete binding
 * to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.GalriTiaSelectView;

public  abstract class GalriTiaSelectItemBinding extends ViewDataBinding {

    public final MaterialCardView cardExam;
    public final MaterialCardView selectExamButton;
    public final TextView txtDate;
    public final TextView txtSchool;

    public GalriTiaSelectView virtualCurricular;

    public GalriTiaSelectItemBinding(Object _bindingComponent, View _root, MaterialCardView cardExam
    , MaterialCardView selectExamButton, TextView txtDate, TextView txtSchool
    ) {
        // The 0 tells ViewDataBinding that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.cardExam = cardExam;
        this.selectExamButton = selectExamButton;
        this.txtDate = txtDate;
        this.txtSchool = txtSchool;
    }

}
