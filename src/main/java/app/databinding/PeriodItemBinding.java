/*
 * Binds one period entry from a PeriodView. setVariable stores the period under id 84 and sets
 * dirty bit 0x1. executeBindings reads its description and roman number into two text views. The
 * dirty bits are shared under the lock, and bit 0x2 from invalidateAll forces the first refresh.
 * The selection image is found by view id and only exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.PeriodView;
import pe.cubicol.android.sanfrancisco.R;

public final class PeriodItemBinding extends PeriodBinding {
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    // The selection image takes slot 3 and is the first view passed to the base.
    idIndexMap.put(R.id.imgRectangleSelect, 3);
  }

  public long dirtyFlags = -1L;

  public PeriodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the container and two texts by tag, and the image by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
  }

  private PeriodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the container, slot 2 nameText and slot 1 dateText, which is not the order the
    // views are declared in.
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
        (TextView) bindings[2], (TextView) bindings[1]
    );
    // Clears tags only on tagged views; the id-mapped image has none.
    this.container.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 84 is handled; any other id returns false.
    if (84 == variableId) {
      this.mPeriod = (PeriodView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(84);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Cleared under the lock so a concurrent setVariable triggers another pass instead of being
      // lost.
      this.dirtyFlags = 0;
    }
    java.lang.String periodDescription = null;
    PeriodView period = this.mPeriod;
    java.lang.String periodNumber = null;

    // Example: a new period sets bit 0x1 and 1 & 3 = 1, so both getters run; a null period leaves
    // both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (period != null) {
        // read period.description
        periodDescription = period.getDescription();
        // read period.romanNumber
        periodNumber = period.getRomanNumber();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, periodDescription);
      // dateText receives the roman number, not a date.
      TextViewBindingAdapter.setText(this.dateText, periodNumber);
    }
  }
  /* flag mapping
      flag 0 (0x1L): period
    flag mapping end*/
}
