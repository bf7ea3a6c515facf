/*
 * Runs the login screen. onCreate builds a Google sign-in client and attaches click listeners.
 * onStart recolour-targets paths of a vector logo, copies stored preference values into the view
 * model's LiveData, launches a background coroutine and re-attaches the observers built around
 * this activity. A Google sign-in result returns through onActivityResult, which passes the server
 * auth code to the view model. The activity also implements ViewCallbacks, so the view model can
 * call back through showMessage and setEnabled once setNavigator has handed it this instance.
 */
package pe.com.priririo.cubicol.features.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import app.databinding.ScreenBinding
import app.login.AccentTextColorObserver
import app.login.LabelColorObserver
import app.login.LoginClickListener
import app.login.LoginSonsObserver
import app.login.LoginSuccessObserver
import app.login.LoginViewModel
import app.login.MainStartObserver
import app.login.PrimaryColorObserver
import app.login.TextColorObserver
import app.login.TokenCoroutine
import app.login.ViewCallbacks

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseActivity
import pe.cubicol.android.sanfrancisco.R


class LoginActivity : BaseActivity<ScreenBinding, LoginViewModel>(), ViewCallbacks {

    companion object {
        /**
         * The request code that onActivityResult matches. A result with any other code is only
         * logged.
         */
        private const val RC_SIGN_IN = 100
    }


    public override val myViewModel: LoginViewModel by viewModel()
    /**
     * These six paths are assigned in onStart, so reading one before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var labelVector: VectorDrawableCompat.VFullPath
    lateinit var cor1Vector: VectorDrawableCompat.VFullPath
    lateinit var cor2Vector: VectorDrawableCompat.VFullPath
    lateinit var cor3Vector: VectorDrawableCompat.VFullPath
    lateinit var pribg1Vector: VectorDrawableCompat.VFullPath
    lateinit var pribg2Vector: VectorDrawableCompat.VFullPath
    var signInInProgress: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // The Task wraps the sign-in outcome. If sign-in failed, getResult below throws
            // ApiException, which the catch logs and otherwise ignores.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account2 = task.getResult(ApiException::class.java)
                if (account2 != null) {
                    // The elvis default applies only to the log line, because email is not passed
                    // on.
                    val email = account2.email ?: ""
                    // Despite its name, this holds the server auth code requested by the options
                    // in onCreate. It may be null and is forwarded unchanged to
                    // requestGoogleToken.
                    val name = account2.serverAuthCode
                    println("### EL MAIL AUTENTICADO ES : $email")
                    println("### EL MAIL AUTENTICADO ES : $name")
                    myViewModel.requestGoogleToken(this, name)
                }
            } catch (e: ApiException) {

                println("### ERROR LOGIN: ${e.message}")
                e.printStackTrace()
            }

        } else {
            println("### ERROR LOGIN GOOGLE")
        }
    }

    /**
     * Assigned in onCreate from the options built there.
     */
    lateinit var signInClient: GoogleSignInClient

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called first, so the view model has this activity before anything can trigger a
        // callback.
        myViewModel.setNavigator(this)

        // Sign-in options bound to the backend client id, with the email scope added
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", false)
            .requestEmail()
            .build()

        // The client only works if the options asked for an id token and a server auth code for
        // the same client id, as they do above.
        signInClient = GoogleSignIn.getClient(this, gso)

        // The three LoginClickListener instances get the integer tags 1 here, 2 on the icon and 0
        // on the link in onStart.
        viewDataBinding.cardContainer.setOnClickListener(LoginClickListener(this,1))
        viewDataBinding.footerText.text = "V. 25 (1.2.8)"

        // mutate() gives this ImageView its own drawable state. Without it, the tint would also
        // reach other users of the same drawable resource.
        viewDataBinding.iconImage.drawable.mutate().apply {
            setTint(ContextCompat.getColor(viewDataBinding.iconImage.context, R.color.White))
        }
        viewDataBinding.iconImage.setOnClickListener(LoginClickListener(this, 2))
    }


    override val getBindingVariable: Int
        get() = 72

    override val getLayoutId: Int
        get() = R.layout.activity_login

    override fun reset() {
    }


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun setEnabled(enable: Boolean) {
        // "Disabling" hides the card with GONE, which also removes its space from the layout,
        // instead of leaving it visible and inert.
        viewDataBinding.cardContainer.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun validateExpired() {

    }

    override fun onStart() {
        // The named paths are looked up before super.onStart, so the fields are set before any
        // observer attached below can use them.
        val based = VectorChildFinder(this, R.drawable.ic_logo_icon, viewDataBinding.backIcon)
        labelVector = based.findPathByName("secondary_label")
        cor1Vector = based.findPathByName("corona1")
        cor2Vector = based.findPathByName("corona2")
        cor3Vector = based.findPathByName("corona3")
        pribg1Vector = based.findPathByName("priBG1")
        pribg2Vector = based.findPathByName("priBG2")

        super.onStart()
        val pref = myViewModel.preferences
        // Every value is nullable because preferences may be null. In that case each LiveData
        // receives null. setValue is used because onStart runs on the main thread.
        myViewModel.showLoadingLive.setValue(pref?.isLogged())
        myViewModel.secLive.setValue(pref?.getPrimaryBackgroundColor())
        myViewModel.tokenLive.setValue(pref?.getPrimaryColorLetter())
        myViewModel.errorLive.setValue(pref?.getSecondaryBackgroundColor())
        myViewModel.titleLive.setValue(pref?.getSecondaryLetterBackgroundColor())
        myViewModel.hintLive.setValue(pref?.getTernaryBackgroundColor())
        myViewModel.pinLive.setValue(pref?.getTernaryLetterColor())
        myViewModel.passwordLive.setValue(pref?.getPwdEncrypted())
        myViewModel.userLive.setValue(pref?.getUserLogged())
        // If preferences is null, the template inserts the text "null" after the label.
        myViewModel.levelLive.setValue("Correo ${pref?.getUserLogged()}")
        // Starts the view model's background job in its own scope
        val loginViewModel = myViewModel
        // The job is tied to viewModelScope, not to the activity. A stop does not cancel it, and
        // each onStart launches another one.
        loginViewModel.viewModelScope.launch(Dispatchers.IO) { TokenCoroutine(loginViewModel) }
        // Observers are added on every onStart; the ones from an earlier visit are removed first.
        myViewModel.secView.removeObservers(this)
        myViewModel.errorView.removeObservers(this)
        myViewModel.titleView.removeObservers(this)
        myViewModel.tokenView.removeObservers(this)
        myViewModel.loginResponse.removeObservers(this)
        myViewModel.showLoadingLive.removeObservers(this)
        myViewModel.loginMessageView.removeObservers(this)
        myViewModel.secView.observe(
            this,
            PrimaryColorObserver(this)
        )
        myViewModel.errorView.observe(
            this,
            LabelColorObserver(this)
        )
        myViewModel.titleView.observe(
            this,
            TextColorObserver(this)
        )
        myViewModel.tokenView.observe(
            this,
            AccentTextColorObserver(this)
        )
        myViewModel.loginResponse.observe(
            this,
            LoginSonsObserver(this)
        )
        myViewModel.showLoadingLive.observe(
            this,
            LoginSuccessObserver(this)
        )
        myViewModel.loginMessageView.observe(
            this,
            MainStartObserver(this)
        )

        // The link listener is set on every onStart. The new listener replaces the one set before.
        viewDataBinding.linkText.setOnClickListener(LoginClickListener(this, 0))

    }

    /**
     * super is not called, so the back key does not close this screen.
     */
    override fun onBackPressed() {

    }
}
