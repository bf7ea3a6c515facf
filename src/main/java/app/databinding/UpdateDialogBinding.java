/*
 * Wraps an update dialog layout that has a button and a message text. A NewVersionView is accepted
 * under variable id 55, but nothing from it is bound to a view. Since no view depends on data,
 * this binding tracks only whether its first pass has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.com.priririo.cubicol.model.NewVersionView;
import pe.cubicol.android.sanfrancisco.R;

public final class UpdateDialogBinding
        extends ButtonTextBinding {

  /**
   * Maps the three ids to slots 1 to 3; slot 0 is the root layout.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.textView32, 1);
    viewIdsMap.put(R.id.tvMessage, 2);
    viewIdsMap.put(R.id.btnUpdate, 3);
  }

  public long dirtyFlags = -1L;

  public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
    , null, viewIdsMap));
  }

  private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the button and slot 2 the message text handed to the parent constructor.
    super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[2]);
    TextView textView32 = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (55 == variableId) {
      // the value is only type-checked; no view is bound to it
      NewVersionView update = (NewVersionView) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so clearing the flags is the whole pass, and hasPendingBindings
      // turns false afterwards.
      dirtyFlags = 0;
    }
  }
}
