/*
 * Fills seven text views of an annual attendance card from an AttendanceAnnualView. The
 * constructor maps the inflated views into a 19-slot array, hands them to the base binding and
 * calls invalidateAll. setVariable stores a new item and marks it dirty, and executeBindings then
 * snapshots and clears dirtyFlags and writes the item's seven strings. The dirty bits, guarded by
 * this object's lock, are the only state shared between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.AttendanceAnnualView;
import pe.cubicol.android.sanfrancisco.R;

public final class AttendanceAnnualBinding2 extends AttendanceAnnualBinding {


    /**
     * Maps layout ids to slots 8 to 18 of the mapBindings array, so these views are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: attendance item, bit 1: full rebind
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.firstGuide1, 9);
        sViewsWithIds.put(R.id.cardN1, 10);
        sViewsWithIds.put(R.id.cardN2, 11);
        sViewsWithIds.put(R.id.cardN3, 12);
        sViewsWithIds.put(R.id.cardN4, 13);
        sViewsWithIds.put(R.id.rlNoteP, 14);
        sViewsWithIds.put(R.id.cardNF, 15);
        sViewsWithIds.put(R.id.separator1, 16);
        sViewsWithIds.put(R.id.conductDetail, 17);
        sViewsWithIds.put(R.id.separator2, 18);
    }


    public AttendanceAnnualBinding2(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: slot 0 is the root ConstraintLayout, slots 1 to 7 the bound text
        // views, and slots 8 to 18 the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, AttendanceAnnualBinding2.sViewsWithIds));
    }

    // The base binding names these text views labelPresent to labelExtra.

    private TextView strText; private TextView estDesText; private TextView n1FText; private TextView n2FText; private TextView n3FText; private TextView n4FText; private TextView nfText;

    private AttendanceAnnualBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[10], (CardView) bindings[11], (CardView) bindings[12],
                (CardView) bindings[13], (CardView) bindings[15], (TextView) bindings[1], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6]);

        // Local aliases for the base's text views that executeBindings writes through, e.g. STR
        // into labelPresent and nf into labelExtra.
        strText = labelPresent; estDesText = labelLate; n1FText = labelJustified; n2FText = labelAbsent; n3FText = labelTotal; n4FText = labelRate; nfText = labelExtra;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        // mapBindings has already located these views, so their tags are cleared.
        strText.setTag(null);

        estDesText.setTag(null);

        n1FText.setTag(null);

        n2FText.setTag(null);

        n3FText.setTag(null);

        n4FText.setTag(null);

        nfText.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public final void executeBindings() {
        long jFlag = 0;
        // The snapshot and reset happen under the lock, so a setVariable racing with this pass
        // either lands in the snapshot or leaves its bit set for the next pass.
        synchronized (this) {
            jFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        AttendanceAnnualView item = attendanceAnnual;
        String STR = null;
        String n2F = null;
        String estDes = null;
        String nf = null;
        String n1F = null;
        String n3F = null;
        String n4F = null;


        // Mask 3 covers both bits. For example, after setVariable dirtyFlags is 0x1 and 0x1 & 3 =
        // 1, so the views are rewritten; with 0 nothing is touched.
        long jFlag6 = jFlag & 3;
        if (jFlag6 != 0) {
            // With a null item every string stays null, so each text view is emptied.
            if (item != null) {
                n4F = item.getN4F();
                n2F = item.getN2F();
                estDes = item.getEstDes();
                n1F = item.getN1F();
                n3F = item.getN3F();
                STR = item.getStr();
                nf = item.getNF();
            }
            if (jFlag6 != 0) {

                // The first three views get their text set unconditionally, while
                // TextViewBindingAdapter.setText skips a view whose text is already equal.
                strText.setText(STR);
                estDesText.setText(estDes);
                n1FText.setText(n1F);
                TextViewBindingAdapter.setText(n2FText, n2F);
                TextViewBindingAdapter.setText(n3FText, n3F);
                TextViewBindingAdapter.setText(n4FText, n4F);
                TextViewBindingAdapter.setText(nfText, nf);
            }
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change callback to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the variable id for the attendance item; any other id is rejected with false.
        if (2 == variableId) {

            this.attendanceAnnual = (AttendanceAnnualView) variable;

            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }

            // Notifies listeners of this observable binding, then schedules executeBindings
            // through requestRebind.
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the mask in
            // executeBindings as a full rebind.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


}
