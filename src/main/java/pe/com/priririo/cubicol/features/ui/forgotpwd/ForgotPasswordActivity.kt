package pe.com.priririo.cubicol.features.ui.forgotpwd

import androidx.appcompat.app.AppCompatActivity

/**
 * Password recovery screen opened from the login screen's link; the tree holds no layout or logic
 * for it.
 */
class ForgotPasswordActivity : AppCompatActivity()
