/*
 * Binds one child-profile entry from a LoginSonView. setVariable stores the object under id 35 and
 * sets dirty bit 0x1. executeBindings reads the photo, names, level and code and pushes them into
 * the avatar and the four text views. Dirty bits shared under the lock decide whether a rebind has
 * work; bit 0x2 from invalidateAll forces a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.LoginSonView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.ImageBindings;

public final class ChildProfileItemBinding extends ChildProfileBinding {
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    // The view with this id takes slot 6 and is handed to the base as its levelIcon field.
    idIndexMap.put(R.id.ivChildSelected, 6);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 2.
   */
  public long dirtyFlags = -1L;

  public ChildProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: six tagged views at 0-5 plus the id-mapped icon at 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
  }

  private ChildProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order fixes which slot becomes which field; for example, slot 2 is
    // fullLastNameText and slot 5 is codeText.
    super(bindingComponent, root, (LinearLayout) bindings[0], (CircleImageView) bindings[1],
        (AppCompatImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5]
    );
    // Only the tagged views are cleared; the icon at slot 6 was found by id and has no binding
    // tag.
    this.profileContainer.setTag(null);
    this.avatarImage.setTag(null);
    this.fullLastNameText.setTag(null);
    this.nameText.setTag(null);
    this.levelText.setTag(null);
    this.codeText.setTag(null);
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
    // Only variable id 35 is handled; any other id returns false.
    if (35 == variableId) {
      this.loginSon = (LoginSonView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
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
      // Taken and reset under the lock, so a setVariable racing with this pass leaves its bit for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String loginSonLevelString = null;
    java.lang.String loginSonFoto = null;
    LoginSonView loginSon = this.loginSon;
    java.lang.String loginSonNombres = null;
    java.lang.String loginSonAlucod = null;
    java.lang.String loginSonFullLastName = null;

    // Example: a new child sets bit 0x1 and 1 & 3 = 1, so the five getters run; with a null child
    // all five strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (loginSon != null) {
        // read loginSon.levelString
        loginSonLevelString = loginSon.getLevelString();
        // read loginSon.foto
        loginSonFoto = loginSon.getFoto();
        // read loginSon.nombres
        loginSonNombres = loginSon.getNombres();
        // read loginSon.alucod
        loginSonAlucod = loginSon.getAlucod();
        // read loginSon.fullLastName
        loginSonFullLastName = loginSon.getFullLastName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar loader receives the photo value as read, which is null when there is no child.
      ImageBindings.loadCircleImage(this.avatarImage, loginSonFoto);
      this.fullLastNameText.setText(loginSonFullLastName);
      this.nameText.setText(loginSonNombres);
      this.levelText.setText(loginSonLevelString);
      this.codeText.setText(loginSonAlucod);
    }
  }
  /* flag mapping
      flag 0 (0x1L): loginSon
    flag mapping end*/
}
