/*
 * Binds the PDF preview dialog layout, which has no variables and no expressions. The constructor
 * maps views into a seven-slot array, type-checks the id-found views, clears the root's lookup tag
 * and schedules a bind. executeBindings then only clears the single dirty bit, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;

public final class PdfViewerBinding extends PdfViewerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // All six views besides the root come from ids, in slots 1 to 6; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.flBack, 1);
    sViewsWithIds.put(R.id.imgArrowBack, 2);
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.imgShared, 4);
    sViewsWithIds.put(R.id.lyPdfRoot, 5);
    sViewsWithIds.put(R.id.imgSwipe, 6);
  }

  public PdfViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PdfViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4, 6 and 5 fill the back arrow, share image, swipe image and PDF container fields.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[5]);
    // views with ids but no field of their own are still type-checked
    FrameLayout flBack = (FrameLayout) bindings[1];
    TextView textView4 = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the flag that invalidateAll set.
    synchronized(this) {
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
        // The one flag means a pass is needed; it is set here and cleared by executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variable is stored; the method reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
