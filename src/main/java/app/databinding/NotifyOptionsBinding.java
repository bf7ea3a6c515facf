/*
 * Binds a notification options layout. mapBindings collects ten views, and five of them go to the
 * superclass as two buttons, a frame layout, a recycler view and a text view. setVariable accepts
 * one String variable and forwards it to setText. executeBindings writes no view and only clears
 * the dirty flags, which resets hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.cubicol.android.sanfrancisco.R;

public final class NotifyOptionsBinding extends NotifyOptionsBaseBinding {

    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        // All nine non-root views are found by id in slots 1 to 9, and slot 0 is the root
        // ConstraintLayout.
        VIEW_IDS_.put(R.id.viewOut, 1);
        VIEW_IDS_.put(R.id.circleImageView2, 2);
        VIEW_IDS_.put(R.id.view2, 3);
        VIEW_IDS_.put(R.id.textView13, 4);
        VIEW_IDS_.put(R.id.rvOptions, 5);
        VIEW_IDS_.put(R.id.flActivateAll, 6);
        VIEW_IDS_.put(R.id.tvStateAllNotify, 7);
        VIEW_IDS_.put(R.id.btnOmit_ND, 8);
        VIEW_IDS_.put(R.id.btnSave_ND, 9);
    }

    public NotifyOptionsBinding(final DataBindingComponent bindingComponent, final View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 10, null, VIEW_IDS_));
    }

    private NotifyOptionsBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        // The superclass receives btnOmit_ND (slot 8), btnSave_ND (9), flActivateAll (6),
        // rvOptions (5) and tvStateAllNotify (7) in that order.
        super(bindingComponent, root_, (Button) views_[8], (Button) views_[9], (FrameLayout) views_[6],
                (RecyclerView) views_[5], (TextView) views_[7]);

        Button btnOmitNd = (Button) views_[8];
        Button btnSaveNd = (Button) views_[9];
        CircleImageView circleImageView2 = (CircleImageView) views_[2];
        FrameLayout flActivateAll = (FrameLayout) views_[6];
        RecyclerView rvOptions = (RecyclerView) views_[5];
        TextView textView13 = (TextView) views_[4];
        TextView tvStateAllNotify = (TextView) views_[7];
        View view2 = (View) views_[3];
        View viewOut = (View) views_[1];
        final ConstraintLayout container_;
        container_ = (ConstraintLayout) views_[0];
        container_.setTag(null);
        // Tagging the root with this binding lets the binding be found from the root view.
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 makes hasPendingBindings return true until the next executeBindings pass.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId_, final Object variable_) {
        boolean variableSet_ = true;
        // Id 115 casts the value to String before calling setText, so any other type throws
        // ClassCastException, while null passes the cast. This branch sets no dirty bit and
        // requests no rebind.
        if (115 == variableId_) {
            setText((String) variable_);
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void setText(final String text) {

    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 is what lets hasPendingBindings return false after a pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
