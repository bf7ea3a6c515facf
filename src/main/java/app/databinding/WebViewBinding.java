/*
 * Binds the web-view screen to a LoginWebViewViewModel by passing the current value of its login
 * LiveData to BindingAdapters.loadUrl. Setting the view model marks bit 1 of mDirtyFlags, a
 * LiveData change reported through onFieldChange marks bit 0, and invalidateAll marks bit 2. Any
 * of these makes executeBindings re-read the LiveData, re-register it in observer slot 0 and call
 * loadUrl again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.binding.BindingAdapters;
import app.exam.LoginWebViewViewModel;
import pe.cubicol.android.sanfrancisco.R;

public final class WebViewBinding extends WebViewBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 7 come from ids; slot 1 is the root layout found by tag, and slot 0 is the
    // ConstraintLayout.
    sViewsWithIds.put(R.id.flback, 2);
    sViewsWithIds.put(R.id.flReload, 3);
    sViewsWithIds.put(R.id.txtTittle, 4);
    sViewsWithIds.put(R.id.rlBurger, 5);
    sViewsWithIds.put(R.id.imgBurger, 6);
    sViewsWithIds.put(R.id.myWebView, 7);
  }

  public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes flReload and slot 2 becomes flBack, matching the base constructor's parameter
    // order.
    super(bindingComponent, root, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (WebView) bindings[7], (RelativeLayout) bindings[1]);
    // views with ids but no field of their own are still type-checked
    AppCompatImageView imgBurger = (AppCompatImageView) bindings[6];
    FrameLayout rlBurger = (FrameLayout) bindings[5];
    TextView txtTittle = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the first pass finds all fields set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelLoginLiveDataValue = null;
    LoginWebViewViewModel viewModel = this.viewModel;

    // 0x7 covers all three bits, so a new view model, a new LiveData value and a full invalidation
    // all lead to the same reread.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData viewModelLoginLiveData;
        if (viewModel != null) {
            // read viewModel.loginLiveData
            viewModelLoginLiveData = viewModel.getLoginLiveData();
        } else {
            viewModelLoginLiveData = null;
        }
        // Registering on every pass swaps the observer when the view model or its LiveData
        // changes; passing null drops the old observation.
        updateLiveDataRegistration(0, viewModelLoginLiveData);


        // With no view model or no LiveData, the value stays null and loadUrl receives null.
        if (viewModelLoginLiveData != null) {
            // read viewModel.loginLiveData.value
            viewModelLoginLiveDataValue = (java.lang.String) viewModelLoginLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // loadUrl receives rootLayout, the view in slot 1, together with the value.
        BindingAdapters.loadUrl(this.rootLayout, viewModelLoginLiveDataValue);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Slot 0 is the only observed field; other ids are ignored.
    if (localFieldId != 0) {
      return false;
    }
    LiveData data = (LiveData) object;
    // Field id 0 signals that the LiveData's value changed; setting bit 0 and returning true lets
    // the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
    // 97 is the only variable id handled; other ids return false.
    if (97 == variableId) {
      this.viewModel = (LoginWebViewViewModel) variable;
      synchronized(this) {
          // Or-ing keeps a pending bit 2; the LiveData itself is registered only later, in
          // executeBindings.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(97);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
        // Replaces the flags with 0x4; the LiveData registration stays as it is until the next
        // pass re-registers it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loginLiveData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
