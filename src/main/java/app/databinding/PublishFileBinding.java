/*
 * Shows the file attached to a PublishesView by loading its route as an image URL into
 * publishesIcon, inside publishesContainer. setVariable id 59 stores the model and marks bit 0x1,
 * and invalidateAll marks 0x2. executeBindings reloads the image when either bit is set. No
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import pe.com.priririo.cubicol.model.AttachFilesView;
import pe.com.priririo.cubicol.model.PublishesView;
import pe.cubicol.android.sanfrancisco.R;

public final class PublishFileBinding
        extends PublishesItemBinding {

  public long dirtyFlags = -1L;

  public PublishFileBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots and no id map: slot 0 is the container and slot 1 the icon, both found by binding
    // tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
    , null, null));
  }

  private PublishFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
    this.publishesContainer.setTag(null);
    this.publishesIcon.setTag(null);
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
    // Returns false for any other id and leaves the model unchanged.
    if (59 == variableId) {
      this.publishes = (PublishesView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(59);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a concurrent setVariable is not
      // lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PublishesView publishes = this.publishes;
    java.lang.String secondPublishesAttachRouteFile = null;
    AttachFilesView publishesAttach;

    // Walks from publishes to attach; a null at either step leaves the URL null, and that null is
    // still passed to loadImageUrl.
    if ((dirtyFlags & 0x3L) != 0) {
      if (publishes != null) {
        publishesAttach = publishes.getAttach();
      }
      else {
        publishesAttach = null;
      }

      if (publishesAttach != null) {
        secondPublishesAttachRouteFile = publishesAttach.getRouteFile();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImageUrl(this.publishesIcon, secondPublishesAttachRouteFile);
    }
  }
}
