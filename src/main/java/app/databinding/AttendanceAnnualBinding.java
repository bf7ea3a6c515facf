/*
 * Holds direct references to the views of an annual attendance summary, five cards and seven text
 * labels. The constructor stores each one once in a final field, so callers reach them without
 * lookups. The summary model sits in a public, mutable field with no setter or rebinding logic, so
 * assigning it does not by itself change any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.AttendanceAnnualView;

public abstract class AttendanceAnnualBinding extends ViewDataBinding {
    public final CardView cardPresent;
    public final CardView cardLate;
    public final CardView cardJustified;
    public final CardView cardAbsent;
    public final CardView cardTotal;
    public final TextView labelPresent;
    public final TextView labelLate;
    public final TextView labelJustified;
    public final TextView labelAbsent;
    public final TextView labelTotal;
    public final TextView labelRate;
    public final TextView labelExtra;
    public AttendanceAnnualView attendanceAnnual;

    public AttendanceAnnualBinding(final Object bindingComponent, final View root, final CardView cardPresent, final CardView cardLate, final CardView cardJustified, final CardView cardAbsent, final CardView cardTotal, final TextView labelPresent, final TextView labelLate, final TextView labelJustified, final TextView labelAbsent, final TextView labelTotal, final TextView labelRate, final TextView labelExtra) {
        // The 0 is the count of observable local fields, so this binding registers no field
        // listeners of its own.
        super(bindingComponent, root, 0);
        this.cardPresent = cardPresent;
        this.cardLate = cardLate;
        this.cardJustified = cardJustified;
        this.cardAbsent = cardAbsent;
        this.cardTotal = cardTotal;
        this.labelPresent = labelPresent;
        this.labelLate = labelLate;
        this.labelJustified = labelJustified;
        this.labelAbsent = labelAbsent;
        this.labelTotal = labelTotal;
        this.labelRate = labelRate;
        this.labelExtra = labelExtra;
    }
}
