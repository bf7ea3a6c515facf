/*
 * Binds a URL string into the title text of the web page layout. setUrl stores the URL and sets
 * dirty bit 0x1, and executeBindings writes the URL as the title text. The toolbar, back frame,
 * menu container, menu image and WebView are found by view id and only exposed. Bit 0x2 from the
 * constructor's invalidateAll forces the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pe.cubicol.android.sanfrancisco.R;

public final class WebPageScreenBinding extends WebPageBinding {
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    // Slots 2-6 are found by view id; slots 3, 2 and 6 become frameContainer, relativeContainer
    // and webView.
    idIndexMap.put(R.id.toolbar, 2);
    idIndexMap.put(R.id.flback, 3);
    idIndexMap.put(R.id.rlBurger, 4);
    idIndexMap.put(R.id.imgBurger, 5);
    idIndexMap.put(R.id.webView, 6);
  }

  public long dirtyFlags = -1L;

  public WebPageScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root and title by tag, and five views by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
  }

  private WebPageScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[3], (RelativeLayout) bindings[2],
        (TextView) bindings[1], (WebView) bindings[6]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only the root and the title carry binding tags to clear.
    this.titleText.setTag(null);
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
    // Variable id 104 goes through setUrl, so both paths mark the binding dirty the same way.
    if (104 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(String url) {
    // Stored before the dirty bit is set, so the pass it triggers reads the new value.
    this.url = url;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
    requestRebind();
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
      this.dirtyFlags = 0;
    }
    java.lang.String url = this.url;

    if ((dirtyFlags & 0x3L) != 0) {
      // The title shows the URL string itself; a null URL is passed to setText as null.
      this.titleText.setText(url);
    }
  }
  /* flag mapping
      flag 0 (0x1L): url
    flag mapping end*/
}
