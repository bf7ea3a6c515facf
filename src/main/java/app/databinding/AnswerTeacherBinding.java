/*
 * Holds final references to an avatar image, two icons and name and content texts, plus an
 * AnswerTeacherView field for the data they display. The constructor only stores the views it is
 * given and passes 0 to ViewDataBinding, so this binding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.AnswerTeacherView;

public abstract class AnswerTeacherBinding
        extends ViewDataBinding {

  public AnswerTeacherView mAnswerTeacher;

  public final CircleImageView avatarImage;

  public final ImageView endIcon;

  public final ImageView startIcon;

  public final TextView contentText;

  public final TextView nameText;

  public AnswerTeacherBinding(Object _bindingComponent, View _root, CircleImageView avatarImage, ImageView endIcon, ImageView startIcon, TextView contentText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.contentText = contentText;
    this.nameText = nameText;
  }
}
