/*
 * Writes a category's name into nameText. setVariable stores the CategoryView and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes a snapshot of mDirtyFlags and clears
 * it under the lock, then rewrites the text if either bit was set. The constructor maps the views,
 * registers the binding on the root and forces a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.CategoryView;
import pe.cubicol.android.sanfrancisco.R;

public final class CategoryCardBindingImpl extends CategoryCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is found by the cardSession id. Slots 0 and 1 have no id entry, and the constructor
    // clears their tags after mapping.
    sViewsWithIds.put(R.id.cardSession, 2);
  }

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  public CategoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CategoryCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      // 2: card
      , (CardView) bindings[2]
      // 1: nameText
      , (TextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 34 is accepted. Any other id stores nothing and returns false.
    if (34 == variableId) {
      this.mCategory = (CategoryView) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(34);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the same lock means a setVariable that arrives after the snapshot sets its
      // bit again and gets a later pass.
      mDirtyFlags = 0;
    }
    CategoryView category = mCategory;
    java.lang.String categoryName = null;
    // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero,
    // so the name is read. A null category leaves categoryName null, and that null still reaches
    // setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (category != null) {
            categoryName = category.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, categoryName);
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
        // Plain assignment rather than OR, because bit 0x2 alone already satisfies the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
