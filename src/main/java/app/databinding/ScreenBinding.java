/*
 * Abstract binding for a login-style screen. The constructor takes twelve views in its own
 * parameter order and stores each one in the field of the same name. A LoginViewModel field is
 * left for a subclass, and the getters return the same views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.login.LoginViewModel;

public  abstract class ScreenBinding extends ViewDataBinding {
    public final Button btnController;
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etPassword;
    public final AppCompatImageView imgArrowBack;
    public final ImageView imgLogo;
    public final ConstraintLayout lyLayout;
    public final CardView lyPanel;
    public final TextView tvDNI;
    public final TextView tvName;
    public final TextView tvEmail;
    public final TextView tvCorreo;
    public final AppCompatTextView tvEyeShowPassword;

    public LoginViewModel mViewModel;

    /**
     * The parameter order differs from the field order. Views must be passed in this order,
     * because several parameters share a type and a swap would still compile.
     */
    public ScreenBinding(Object _bindingComponent, View _root, AppCompatImageView imgArrowBack, Button btnController
    , ConstraintLayout lyLayout, CardView lyPanel, ImageView imgLogo, TextInputEditText etConfirmPassword
    , TextInputEditText etPassword, TextView tvDNI, TextView tvName, TextView tvEmail
    , TextView tvCorreo, AppCompatTextView tvEyeShowPassword) {
        // The 2 reserves two observable slots for the concrete binding.
        super(_bindingComponent, _root, 2);
        this.btnController = btnController;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.imgArrowBack = imgArrowBack;
        this.imgLogo = imgLogo;
        this.lyLayout = lyLayout;
        this.lyPanel = lyPanel;
        this.tvDNI = tvDNI;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.tvCorreo = tvCorreo;
        this.tvEyeShowPassword = tvEyeShowPassword;
    }

    // LoginActivity's names for the views of activity_login (slots as LoginBinding passes them).
    public ConstraintLayout getRootLayout() { return lyLayout; }
    public CardView getCardContainer() { return lyPanel; }
    public ImageView getIconImage() { return imgLogo; }
    public AppCompatImageView getBackIcon() { return imgArrowBack; }
    /**
     * The first input is etConfirmPassword, not etPassword; etPassword and tvEmail have no getter
     * here and are reached only through their fields.
     */
    public TextInputEditText getFirstInput() { return etConfirmPassword; }
    public Button getActionButton() { return btnController; }
    public TextView getHeaderText() { return tvDNI; }
    public TextView getLabelText() { return tvName; }
    public AppCompatTextView getLinkText() { return tvEyeShowPassword; }
    public TextView getFooterText() { return tvCorreo; }
}
