/*
 * Declares the views of a child-profile layout: a container, a circular avatar, a level icon and
 * four text views. It also declares the LoginSonView field that a subclass fills in and reads when
 * binding. Subclasses pass in the views already cast from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pe.com.priririo.cubicol.model.LoginSonView;

public abstract class ChildProfileBinding extends ViewDataBinding {
  public final LinearLayout profileContainer;

  public final CircleImageView avatarImage;

  public final AppCompatImageView levelIcon;

  public final TextView fullLastNameText;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView codeText;

  /**
   * Set by a subclass's setVariable, which also marks the binding dirty; executeBindings reads it
   * then.
   */
  public LoginSonView loginSon;

  public ChildProfileBinding(Object _bindingComponent, View _root,
      LinearLayout profileContainer, CircleImageView avatarImage, AppCompatImageView levelIcon,
      TextView fullLastNameText, TextView nameText, TextView levelText, TextView codeText) {
    // Zero observable local fields, so no field-change callbacks are wired up.
    super(_bindingComponent, _root, 0);
    this.profileContainer = profileContainer;
    this.avatarImage = avatarImage;
    this.levelIcon = levelIcon;
    this.fullLastNameText = fullLastNameText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.codeText = codeText;
  }
}
