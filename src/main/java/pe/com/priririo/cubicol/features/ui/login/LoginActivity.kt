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

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.features.base.BaseActivity
import pe.cubicol.android.sanfrancisco.R

import s4.o

class LoginActivity : BaseActivity<ScreenBinding, LoginViewModel>(), ViewCallbacks {

    companion object {
        private const val RC_SIGN_IN = 100
    }


    public override val myViewModel: LoginViewModel by viewModel()
    lateinit var secondaryLabelPath: t3.f_2.b_2
    lateinit var corona1Path: t3.f_2.b_2
    lateinit var corona2Path: t3.f_2.b_2
    lateinit var corona3Path: t3.f_2.b_2
    lateinit var priBG1Path: t3.f_2.b_2
    lateinit var priBG2Path: t3.f_2.b_2
    var signInInProgress: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // With no result Intent, the outcome is built with a null account and Status.r, so the
            // failure path below still runs and the try block throws instead of proceeding.
            val bom = if (data == null) {
                m4.c_2(
                    null,
                    Status.r
                )
            } else {
                val s: Status? = data.getParcelableExtra("googleSignInStatus")
                val account: GoogleSignInAccount? = data.getParcelableExtra("googleSignInAccount")
                // A missing account falls back to the returned status, or Status.r if none was
                // sent; only a present account is paired with Status.p.
                if (account == null) {
                    m4.c_2(
                        null,
                        s ?: Status.r
                    )
                } else {
                    m4.c_2(
                        account,
                        Status.p
                    )
                }
            }
            val result: m4.c_2 = bom

            val status = result.b
            val account = result.g
            // The task holds the account only when the status passes F() and an account exists;
            // otherwise it carries an exception built from the status.
            val task =
                if (status.F() && account != null) p5.m_2.e(account) else p5.m_2.d(
                    s4.b_2.a(
                        status
                    )
                )
            try {
                // j rethrows a failed task as q4.b_2, which the catch below logs; a null result
                // skips the token request.
                val account2 = task.j(q4.b_2::class.java) as GoogleSignInAccount?
                if (account2 != null) {
                    val email = account2.o_2 ?: ""
                    val name = account2.r
                    println("### EL MAIL AUTENTICADO ES : $email")
                    println("### EL MAIL AUTENTICADO ES : $name")
                    // The token request receives the display name r, not the email.
                    myViewModel.requestGoogleToken(this, name)
                }
            } catch (e: q4.b_2) {

                println("### ERROR LOGIN: ${e.message}")
                e.printStackTrace()
            }

        } else {
            // Results for any other request code reach this branch too, not only Google sign-in
            // failures.
            println("### ERROR LOGIN GOOGLE")
        }
    }

    lateinit var googleSignInClient: m4.a_2

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myViewModel.setNavigator(this)

        // Sign-in options bound to the backend client id, with the email scope added
        val builder = GoogleSignInOptions.a_2(GoogleSignInOptions.v)
        // The server client id is set twice, once with d and once with b enabled; each o.a check
        // throws if a different id was already stored, so both passes must use the same string.
        builder.d = true
        o.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        val existingClientId = builder.e
        o.a(
            "two different server client ids provided",
            existingClientId == null || existingClientId == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        )
        builder.e = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        builder.b = true
        o.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
        val existingClientIdForCode = builder.e
        o.a(
            "two different server client ids provided",
            existingClientIdForCode == null || existingClientIdForCode == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        )
        builder.e = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
        builder.c = false
        // Extra scope added before a() builds the options; scopes added after the build are not
        // included.
        builder.a.add(GoogleSignInOptions.w)
        val gso = builder.a()

        // The client must exist before any click listener can start sign-in, since the listeners
        // are attached after it.
        googleSignInClient = m4.a_2(this, gso)

        viewDataBinding.cardContainer.setOnClickListener(LoginClickListener(this,1))
        viewDataBinding.footerText.text = "V. 25 (1.2.8)"

        viewDataBinding.iconImage.drawable.mutate().apply {
            setTint(f0.b_2.d.a(viewDataBinding.iconImage.context, R.color.White))
        }
        viewDataBinding.iconImage.setOnClickListener(LoginClickListener(this, 2))
    }


    /**
     * Binding variable id; it must match the variable declared in activity_login.
     */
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
        // Hiding the card with GONE also removes its click target, so sign-in cannot start while
        // disabled.
        viewDataBinding.cardContainer.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun validateExpired() {

    }

    override fun onStart() {
        // The logo paths are fetched before super.onStart() so the lateinit fields are set before
        // any observer touches them.
        val based = t3.d(this, R.drawable.ic_logo_icon, viewDataBinding.backIcon)
        secondaryLabelPath = based.a("secondary_label")
        corona1Path = based.a("corona1")
        corona2Path = based.a("corona2")
        corona3Path = based.a("corona3")
        priBG1Path = based.a("priBG1")
        priBG2Path = based.a("priBG2")

        super.onStart()
        val pref = myViewModel.preferences
        // Every preference read is null-safe; with no preferences each live value is set to null,
        // and levelLive shows the text "null".
        myViewModel.showLoadingLive.j(pref?.isLoggedIn())
        myViewModel.secLive.j(pref?.getPrimaryColor())
        myViewModel.tokenLive.j(pref?.getAccentTextColor())
        myViewModel.errorLive.j(pref?.getLabelColor())
        myViewModel.titleLive.j(pref?.getTextColor())
        myViewModel.hintLive.j(pref?.getHint())
        myViewModel.pinLive.j(pref?.getPin())
        myViewModel.passwordLive.j(pref?.getPassword())
        myViewModel.userLive.j(pref?.getUser())
        myViewModel.levelLive.j("Correo ${pref?.getEmail()}")
        // Starts the view model's background job in its own scope
        val loginViewModel = myViewModel
        // The job runs in the view model's own scope, so it outlives this activity's stop and is
        // cancelled only with the view model.
        a0.d.Y(a0.d.U(loginViewModel), Dispatchers.b, 0, TokenCoroutine(loginViewModel, null), 2)
        // Observers are added on every onStart; each visit registers new observer instances on the
        // same live data.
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

        viewDataBinding.linkText.setOnClickListener(LoginClickListener(this, 0))

    }

    /**
     * Left empty so the back button cannot leave the login screen.
     */
    override fun onBackPressed() {

    }
}
