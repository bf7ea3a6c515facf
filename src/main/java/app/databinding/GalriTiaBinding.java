/*
 * Shows one GalriTiaSelectView as a coloured card with its course name and level. mapBindings
 * fills a five-slot array, with four slots coming from the layout's bound views and slot 4 from
 * sViewsWithIds. setVariable and invalidateAll only set flags and request a rebind, while
 * executeBindings does the actual reads and writes. mDirtyFlags is the one piece of shared state,
 * and it is read and cleared under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.GalriTiaSelectView;
import pe.cubicol.android.sanfrancisco.R;

/**
 * Binds one GalriTiaSelectView to a course card; bit 0 marks the exam as changed and bit 1
 * forces the full first bind.
 */
public final class GalriTiaBinding extends ItemVirtualExamFirstAttemptBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // imageView14 is the only view found by id; it lands in slot 4, which is why mapBindings is
    // asked for 5 slots.
    sViewsWithIds.put(R.id.imageView14, 4);
  }

  public GalriTiaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private GalriTiaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes cvCourse and slot 0 cvRoot; the base constructor takes them in that order.
    super(bindingComponent, root, (MaterialCardView) bindings[1], (MaterialCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
    // views with ids but no field of their own are still type-checked
    ImageView imageView14 = (ImageView) bindings[4];
    this.cvCourse.setTag(null);
    this.cvRoot.setTag(null);
    this.txtCourseName.setTag(null);
    this.txtLevel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so every field is set before the first bind is scheduled.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 68 is the only id accepted; other ids return false.
    if (68 == variableId) {
      this.galriTia = (GalriTiaSelectView) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(68);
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
    // Clearing the flags inside the lock keeps a concurrent setVariable from being lost, because
    // its bit survives into the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String galriTiaCourseName = null;
    java.lang.String galriTiaFinalColorCard = null;
    java.lang.String galriTiaCustomLevel = null;
    GalriTiaSelectView galriTia = this.galriTia;

    // A null galriTia leaves all three strings null, so the colour adapter gets null and both
    // texts get null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (galriTia != null) {
            // read galriTia.courseName
            galriTiaCourseName = galriTia.getCourseName();
            // read galriTia.finalColorCard
            galriTiaFinalColorCard = galriTia.getFinalColorCard();
            // read galriTia.customLevel
            galriTiaCustomLevel = galriTia.getCustomLevel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The card colour comes from the model's hex string through
        // BindingAdapters.setCardColorFromHex.
        BindingAdapters.setCardColorFromHex(this.cvCourse, galriTiaFinalColorCard);
        TextViewBindingAdapter.setText(this.txtCourseName, galriTiaCourseName);
        TextViewBindingAdapter.setText(this.txtLevel, galriTiaCustomLevel);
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
        // Assignment, not or, so a pending bit 0 is folded into the full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so only setVariable and invalidateAll trigger binding.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): galriTia
      flag 1 (0x2L): null
    flag mapping end*/
}
