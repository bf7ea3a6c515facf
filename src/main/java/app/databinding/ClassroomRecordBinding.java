/*
 * Declares a record row layout with left and right icons, a label, and the ClassroomRecordView
 * that subclasses bind. It asks the base for no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pe.com.priririo.cubicol.model.ClassroomRecordView;

public abstract class ClassroomRecordBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView labelText;

  /**
   * The bound record; subclasses assign it and read it when binding.
   */
  public ClassroomRecordView classroomRecord;

  public ClassroomRecordBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelText = labelText;
  }
}
