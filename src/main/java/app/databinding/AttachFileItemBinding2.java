/*
 * Binds one attachment entry to its views. setVariable stores an AttachFilesView and sets dirty
 * bit 0x1. executeBindings later reads the attachment's file type and name: the type styles the
 * card, icon and divider, and the name fills the text view. The dirty bits are shared between
 * these methods under the object's lock. Bit 0x1 marks a new attachment and bit 0x2, set by
 * invalidateAll, marks a full refresh; either one makes the next executeBindings update every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pe.com.priririo.cubicol.model.AttachFilesView;
import pe.cubicol.android.sanfrancisco.R;
import ui.binding.BindingAdapters;

public final class AttachFileItemBinding2 extends AttachFilesBinding {
  /**
   * Maps a view id to a fixed slot in the bindings array, so the download icon lands at slot 5
   * after the tagged views in slots 0-4.
   */
  public static final SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.imgDownloadAttach, 5);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces it with 2, so a
   * binding never starts out clean.
   */
  public long dirtyFlags = -1L;

  public AttachFileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: five tagged views plus the id-mapped download icon at index 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
  }

  private AttachFileItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[3],
        (ImageView) bindings[5], (TextView) bindings[4], (View) bindings[2]
    );
    // Clears the binding tags on the views found by tag; the download icon was found by id, so it
    // is not cleared here.
    this.card.setTag(null);
    this.fileIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.divider.setTag(null);
    // Links this binding to the root view, so code holding only the root can get the binding back.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means "refresh everything", so executeBindings works even if no attachment was
      // ever set.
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
    // Only variable id 43 is handled; any other id returns false and leaves the state alone.
    if (43 == variableId) {
      this.mAttachFiles = (AttachFilesView) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(43);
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
      // Reads and clears the flags under the lock, so a change arriving during binding sets fresh
      // bits and gets its own later pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AttachFilesView attachFiles = this.mAttachFiles;
    java.lang.String attachFilesType = null;
    java.lang.String attachFilesName = null;

    // Mask 0x3 covers both bits; for example, after invalidateAll the flags are 2 and 2 & 3 = 2,
    // so the getters run, but a null attachment leaves type and name null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (attachFiles != null) {
        // read attachFiles.typeFile
        attachFilesType = attachFiles.getTypeFile();
        // read attachFiles.name
        attachFilesName = attachFiles.getName();
      }
    }
    // All four views are updated together, and with a null attachment each adapter receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindCardByFileType(this.card, attachFilesType);
      BindingAdapters.bindIconByFileType(this.fileIcon, attachFilesType);
      TextViewBindingAdapter.setText(this.nameText, attachFilesName);
      BindingAdapters.bindViewByFileType(this.divider, attachFilesType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): attachFiles
    flag mapping end*/
}
