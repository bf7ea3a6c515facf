/*
 * Binds an incidence row from an IncidenceView. The constructor maps eleven views, passes seven to
 * the superclass and tags the root with this binding. setVariable stores the incidence and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads five values, loads the photo URL
 * through ImageBindings and writes four strings into text views. Every method shares dirtyFlags
 * and synchronizes on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.IncidenceView;
import pe.cubicol.android.sanfrancisco.R;

public final class IncidenceBinding extends AbstractIncidenceBinding {

    public static final SparseIntArray VIEW_IDS_ = new SparseIntArray();

    static {
        // Five views are mapped by id to slots 6 to 10. Slots 1 to 5 hold the bound views that are
        // passed to the superclass.
        VIEW_IDS_.put(R.id.rlTop, 6);
        VIEW_IDS_.put(R.id.frameLayout, 7);
        VIEW_IDS_.put(R.id.linearLayout, 8);
        VIEW_IDS_.put(R.id.imgEmail, 9);
        VIEW_IDS_.put(R.id.imgIncident, 10);
    }

    public IncidenceBinding(final DataBindingComponent bindingComponent, final View root_) {
        // 11 is the slot count, covering slots 0 to 10, with slot 0 the root LinearLayout.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 11, null, VIEW_IDS_));
    }

    private IncidenceBinding(final DataBindingComponent bindingComponent, final View root_, final Object[] views_) {
        // Slot to field: 1 is photoImg, 10 imgIncident, 4 typeDesc, 6 rlTop, 3 finalDate, 5
        // description and 2 empName.
        super(bindingComponent, root_, (CircleImageView) views_[1], (AppCompatImageView) views_[10], (TextView) views_[4], (RelativeLayout) views_[6], (TextView) views_[3], (TextView) views_[5], (TextView) views_[2]);

        CircleImageView photoImg = (CircleImageView) views_[1];
        FrameLayout frameLayout8 = (FrameLayout) views_[7];
        AppCompatImageView imgEmail = (AppCompatImageView) views_[9];
        AppCompatImageView imgIncident = (AppCompatImageView) views_[10];
        TextView typeDesc = (TextView) views_[4];
        LinearLayout linearLayout4 = (LinearLayout) views_[8];
        // Tags are cleared on the root and on the five views that executeBindings writes.
        this.photoImg.setTag(null);
        this.typeDesc.setTag(null);
        final LinearLayout container_;
        container_ = (LinearLayout) views_[0];
        container_.setTag(null);
        this.finalDate.setTag(null);
        this.description.setTag(null);
        this.empName.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 starts a full rebind, and the 0x3 mask in executeBindings accepts it.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the initial 0x2 before the first pass.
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
        // Id 48 stores incidence, and any other id returns false and changes nothing.
        if (48 == variableId_) {
            this.incidence = (IncidenceView) variable_;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(48);
            requestRebind();
        } else {
            variableSet_ = false;
        }
        return variableSet_;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // Copying then zeroing under the lock keeps a concurrent setVariable from being lost.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String incidenceUrlPhoto = null;
        java.lang.String incidenceTypeDesc = null;
        java.lang.String incidenceFinalDate = null;
        java.lang.String incidenceEmpName = null;
        pe.com.priririo.cubicol.model.IncidenceView incidence_ = null;
        java.lang.String incidenceDescription = null;
        incidence_ = this.incidence;
        // Example: a later setVariable leaves the flags at 0x1, and 0x1 & 0x3 = 1, so all five
        // getters run. If incidence is null, every value stays null.
        if ((dirtyFlags_ & 0x3) != 0) {
            if (incidence_ != null) {
                incidenceUrlPhoto = incidence_.getUrlPhoto();
                incidenceTypeDesc = incidence_.getTypeDesc();
                incidenceFinalDate = incidence_.getFinalDate();
                incidenceEmpName = incidence_.getEmpName();
                incidenceDescription = incidence_.getDescription();
            }
        }
        if ((dirtyFlags_ & 3) != 0) {
            // The photo URL goes through loadCircleImage. The four strings are set on their text
            // views, and a null string leaves that view without text.
            ui.binding.ImageBindings.loadCircleImage(this.photoImg, incidenceUrlPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeDesc, incidenceTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalDate, incidenceFinalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, incidenceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empName, incidenceEmpName);
        }
    }
    // dirty flag
    public long dirtyFlags = -1;
}
