/*
 * Locates the fourteen id-mapped views of the summary layout and hands six of them to the base
 * constructor. No view depends on data, so executeBindings only resets the dirty flags, and
 * hasPendingBindings reports false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.cubicol.android.sanfrancisco.R;

public final class CompetencyBindingImpl extends CompetencyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewOut, 1);
    sViewsWithIds.put(R.id.circleImageView2, 2);
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.textView13, 4);
    sViewsWithIds.put(R.id.separatorTop, 5);
    sViewsWithIds.put(R.id.lblCourse, 6);
    sViewsWithIds.put(R.id.lblFinalNote, 7);
    sViewsWithIds.put(R.id.lblPeriod, 8);
    sViewsWithIds.put(R.id.txtCourse, 9);
    sViewsWithIds.put(R.id.txtFinalNote, 10);
    sViewsWithIds.put(R.id.txtPeriod, 11);
    sViewsWithIds.put(R.id.separator, 12);
    sViewsWithIds.put(R.id.lblCom, 13);
    sViewsWithIds.put(R.id.rvCompetency, 14);
  }

  public long mDirtyFlags = -1L;

  public CompetencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has fifteen slots: slot 0 for the ConstraintLayout and slots 1 to 14 from
    // sViewsWithIds. Ids such as separator or lblCom are mapped but not kept in any field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CompetencyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      // 14: rvCompetency
      , (RecyclerView) bindings[14]
      // 4: textView13
      , (TextView) bindings[4]
      // 9: txtCourse
      , (TextView) bindings[9]
      // 10: txtFinalNote
      , (TextView) bindings[10]
      // 11: txtPeriod
      , (TextView) bindings[11]
      // 1: viewOut
      , (View) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under R.id.dataBinding on the root so the view can be traced back to it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only zeroes the flags that invalidateAll set.
      mDirtyFlags = 0;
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
        // 0x1 is the only flag this layout uses. It keeps hasPendingBindings true until the next
        // pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the base registered no local fields.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
