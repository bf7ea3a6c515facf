/*
 * Abstract binding for one attached-file row. It keeps final references to a card, a file icon, a
 * remove icon, a name text and a divider, plus a public AttachFilesView field that nothing here
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pe.com.priririo.cubicol.model.AttachFilesView;

/**
 * Shows an attached file.
 */
public abstract class AttachFilesBinding extends ViewDataBinding {
  public AttachFilesView mAttachFiles;

  public final MaterialCardView card;

  public final ImageView fileIcon;

  public final ImageView removeIcon;

  public final TextView nameText;

  public final View divider;

  public AttachFilesBinding(Object _bindingComponent, View _root,
      MaterialCardView card, ImageView fileIcon, ImageView removeIcon, TextView nameText,
      View divider) {
    // Passes 0 as the local field count, so this binding registers no observable fields of its
    // own.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.fileIcon = fileIcon;
    this.removeIcon = removeIcon;
    this.nameText = nameText;
    this.divider = divider;
  }
}
