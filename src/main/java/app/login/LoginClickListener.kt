/*
 * Runs one of three login-screen actions, chosen by the actionId fixed at construction. 0 opens
 * the forgot-password screen, 1 starts Google sign-in, and any other value toggles whether the
 * password field shows its text.
 */
package app.login

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import pe.com.priririo.cubicol.features.ui.forgotpwd.ForgotPasswordActivity
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.cubicol.android.sanfrancisco.R

class LoginClickListener(private val activity: LoginActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            }
            1 -> {
                // Google sign-in
                activity.signInClient.signOut()
                val sit = activity.signInClient.signInIntent
                // onActivityResult receives the outcome under request code 100, which it must
                // match to read the signed-in account.
                activity.startActivityForResult(sit, 100)
            }
            else -> {
                // The activity's signInInProgress flag is flipped and then read as the visibility
                // state: true shows plain text with the open-eye icon.
                activity.signInInProgress = !activity.signInInProgress
                if (activity.signInInProgress) {
                    activity.viewDataBinding.iconImage.setImageResource(R.drawable.ic_eye)
                    activity.viewDataBinding.firstInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.viewDataBinding.iconImage.setImageResource(R.drawable.ic_eye_cross)
                    activity.viewDataBinding.firstInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                activity.viewDataBinding.firstInput.setSelection(activity.viewDataBinding.firstInput.length())
                // setImageResource just replaced the drawable, so the white tint is applied again
                // here. mutate() keeps the tint off other users of the same icon.
                val drawable = activity.viewDataBinding.iconImage.drawable.mutate()
                val color = ContextCompat.getColor(activity.viewDataBinding.iconImage.context, R.color.White)
                drawable.setTint(color)
            }
        }
    }
}
