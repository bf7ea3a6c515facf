/*
 * Shows one medical record from a MedicalModelView as a circular photo plus date, name, incident
 * and treatment texts. The constructor maps the layout into a 14-slot array, passes six views to
 * the base class, clears the lookup tags and schedules the first bind. setVariable stores a new
 * model and sets bit 0 of mDirtyFlags, and invalidateAll sets bit 1. executeBindings snapshots the
 * flags and rewrites the five bound views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.MedicalModelView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.ImageBindings;

public final class MedicalDetailBinding extends MedicalItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 6 to 13 come from layout ids; slots 1 to 5 are the bound views found by tag, and slot
    // 0 is the root.
    sViewsWithIds.put(R.id.rlTop, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
    sViewsWithIds.put(R.id.linearLayout, 8);
    sViewsWithIds.put(R.id.imgEmail, 9);
    sViewsWithIds.put(R.id.imgSymptom, 10);
    sViewsWithIds.put(R.id.lblSymptom, 11);
    sViewsWithIds.put(R.id.imgTreatment, 12);
    sViewsWithIds.put(R.id.lblTreatment, 13);
  }

  public MedicalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 slots: the highest index used, 13, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private MedicalDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives the photo from slot 1 and the id-found image from slot 10,
    // then the text views in slot order 3, 2, 4, 5.
    super(bindingComponent, root, (CircleImageView) bindings[1], (AppCompatImageView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
    // views with ids but no field of their own are still type-checked
    FrameLayout frameLayout = (FrameLayout) bindings[7];
    AppCompatImageView imgEmail = (AppCompatImageView) bindings[9];
    AppCompatImageView imgTreatment = (AppCompatImageView) bindings[12];
    TextView lblSymptom = (TextView) bindings[11];
    TextView lblTreatment = (TextView) bindings[13];
    LinearLayout linearLayout = (LinearLayout) bindings[8];
    RelativeLayout rlTop = (RelativeLayout) bindings[6];
    // With the root's call below, these clear the tags mapBindings used, leaving only the
    // R.id.dataBinding tag set next.
    this.col1.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.col3.setTag(null);
    this.col4.setTag(null);
    this.col5.setTag(null);
    this.col6.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after all setup, so the first scheduled bind sees complete fields.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 50 is the only variable id handled; other ids return false and leave the model unchanged.
    if (50 == variableId) {
      this.medicalModel = (MedicalModelView) variable;
      synchronized(this) {
          // Or-ing keeps a pending bit 1, so a model set before the first pass still gets the full
          // bind.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(50);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear in one locked step, so bits set by a later setVariable trigger another
    // pass instead of vanishing.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String medicalModelTreatment = null;
    java.lang.String medicalModelFinalName = null;
    java.lang.String medicalModelUrlPhoto = null;
    java.lang.String medicalModelFinalDate = null;
    java.lang.String medicalModelIncident = null;
    MedicalModelView medicalModel = this.medicalModel;

    // Example: after the first bind, setting a model gives 0x1, and 0x1 & 0x3 is nonzero, so all
    // five values are reread; a null model leaves them null, and null is passed to each view.
    if ((dirtyFlags & 0x3L) != 0) {



        if (medicalModel != null) {
            // read medicalModel.treatment
            medicalModelTreatment = medicalModel.getTreatment();
            // read medicalModel.finalName
            medicalModelFinalName = medicalModel.getFinalName();
            // read medicalModel.urlPhoto
            medicalModelUrlPhoto = medicalModel.getUrlPhoto();
            // read medicalModel.finalDate
            medicalModelFinalDate = medicalModel.getFinalDate();
            // read medicalModel.incident
            medicalModelIncident = medicalModel.getIncident();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The photo URL string goes to ImageBindings.loadCircleImage as is, null included.
        ImageBindings.loadCircleImage(this.col1, medicalModelUrlPhoto);
        TextViewBindingAdapter.setText(this.col3, medicalModelFinalDate);
        TextViewBindingAdapter.setText(this.col4, medicalModelFinalName);
        TextViewBindingAdapter.setText(this.col5, medicalModelIncident);
        TextViewBindingAdapter.setText(this.col6, medicalModelTreatment);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ors; 0x2 alone is enough to refresh every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since no observable field is registered.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): medicalModel
      flag 1 (0x2L): null
    flag mapping end*/
}
