/*
 * Abstract binding for a file row: a thumbnail, an icon, title, size and date texts, and a public
 * java.io.File field that nothing here assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * Defines the layout for a file.
 */
public abstract class FileBinding extends ViewDataBinding {
  public File mFile;

  public final ImageView thumbnail;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView sizeText;

  public final TextView dateText;

  public FileBinding(Object _bindingComponent, View _root,
      ImageView thumbnail, ImageView icon, TextView titleText, TextView sizeText,
      TextView dateText) {
    // The local field count is 0, so no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.titleText = titleText;
    this.sizeText = sizeText;
    this.dateText = dateText;
  }
}
