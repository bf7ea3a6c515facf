/*
 * Splash screen that waits for the notification permission and token validation, then sends the
 * user to login, to the main screen or to the target of a push notification. On Android 13 and
 * later, onCreate asks for POST_NOTIFICATIONS and calls validateToken once the answer is known.
 * When no prompt is needed it calls validateToken at once, and it also keeps the DATA extra of the
 * launching intent. onStart registers the activity as the view model's navigator, and onResume
 * observes navigationState and then calls delayAction. navigateFromPush parses the kept JSON into
 * PushData and sends a deep-link PendingIntent into MainActivity's navigation graph; the
 * destination depends on the push type and on which of publication, label and course are present.
 */
package pe.com.priririo.cubicol.features.ui.splash

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import app.databinding.RootBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseActivity
import pe.com.priririo.cubicol.features.ui.login.LoginActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R
import splash.SplashNavigator
import splash.SplashViewModel
import com.google.gson.Gson

/**
 * Acts as the SplashNavigator handed to the view model in onStart; RootBinding and SplashViewModel
 * reach BaseActivity through its type parameters.
 */
class SplashActivity : BaseActivity<RootBinding, SplashViewModel>(), SplashNavigator {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the result of parsing notifyData; it is null until navigateFromPush runs and is
     * replaced on each call.
     */
    var pushData: PushData? = null
    /**
     * Raw JSON string from the DATA extra of the launching intent; null or empty means there is no
     * push to route.
     */
    var notifyData: String? = null
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The callback ignores whether the permission was granted and
     * validates the token either way, so a denial still lets the splash flow go on.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        myViewModel.validateToken()
    }

    /**
     * Koin resolves this lazily the first time it is read, scoped to this activity.
     */
    override val myViewModel: SplashViewModel by viewModel()


    /**
     * Without push data it just starts LoginActivity. Otherwise every deep link carries the same
     * bundle, whose notifyBundle key holds the raw JSON so the destination fragment can read the
     * whole notification. All links use MainActivity and nav_graph and differ only in destination.
     */
    override fun navigateFromPush() {
        if (!notifyData.isNullOrEmpty()) {
            notifyData?.let { notify ->
                val bundle = Bundle().apply { putString("notifyBundle", notify) }
                println("## EL ID RECIBIDO  INTENT ES $notifyData")
                // Gson fills PushData fields from the JSON keys by name; a malformed string makes
                // fromJson throw.
                pushData = Gson().fromJson(notify, PushData::class.java)
                println("## IMPRIMIENDO NOTIFY RECIBIDA : ${pushData!!.title}")
                pushData?.let { push ->
                    var intent: PendingIntent
                    push.apply {
                        when {
                            // Only this comparison is case-sensitive: type "M" enters here, but
                            // "m" matches no later branch either and falls to else, opening
                            // nothing.
                            push.type.equals("M", false) -> {
                                println("### LA NOTIFICACION ES DEL TIP0 : M")
                                // When both publication and label are set, the message reader
                                // opens first. Execution then continues, so a non-null course also
                                // sends the classroom link afterwards, while a null course stops
                                // after the message link.
                                if (publication != null) {
                                    println("### EXISTE UN ID DE PUBLICACION")
                                    // label?.let runs the block only when label is non-null; the
                                    // label value itself is not used.
                                    label?.let {
                                        println("## IR A FRAGMENT MENSAJE ")
                                        intent = NavDeepLinkBuilder(this@SplashActivity)
                                            .setComponentName(MainActivity::class.java)
                                            .setGraph(R.navigation.nav_graph)
                                            .setArguments(bundle)
                                            .setDestination(R.id.courierReadFragment)
                                            .createPendingIntent()
                                        intent.send(0)
                                    }
                                }
                                // An M push without a course ends here, whether or not the message
                                // link was sent.
                                if (course == null) return
                                println("## IR A FRAGMENT CLASSROOM ")
                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                    .setComponentName(MainActivity::class.java)
                                    .setGraph(R.navigation.nav_graph)
                                    .setArguments(bundle)
                                    .setDestination(R.id.classroomFragment)
                                    .createPendingIntent()
                                intent.send(1)
                            }
                            // The gallery opens only when publication and label are both null; any
                            // other combination leaves the splash without navigating.
                            type.equals("G", true) -> {
                                println("### LA NOTIFICACION ES DEL TIPO : G")
                                if (publication == null){
                                    println("### NO EXISTE UN ID DE PUBLICACION")
                                    if (label == null){
                                        println("## IR A FRAGMENT GALLERY ")
                                        intent = NavDeepLinkBuilder(this@SplashActivity)
                                            .setComponentName(MainActivity::class.java)
                                            .setGraph(R.navigation.nav_graph)
                                            .setArguments(bundle)
                                            .setDestination(R.id.galleryFragment)
                                            .createPendingIntent()
                                        intent.send(1)
                                        return
                                    }
                                }
                            }
                            // Same shape as G, but the library needs publication and course to be
                            // null, and label is not checked.
                            type.equals("L", true) -> {
                                println("### LA NOTIFICACION ES DEL TIPO : L")
                                if (publication == null){
                                    println("### NO EXISTE UN ID DE PUBLICACION")
                                    if (course == null){
                                        println("## IR A FRAGMENT LIBRARY ")
                                        intent = NavDeepLinkBuilder(this@SplashActivity)
                                            .setComponentName(MainActivity::class.java)
                                            .setGraph(R.navigation.nav_graph)
                                            .setArguments(bundle)
                                            .setDestination(R.id.libraryFragment)
                                            .createPendingIntent()
                                        intent.send(1)
                                        return
                                    }
                                }
                            }
                            // Groups the types that share publishFragment as the fallback. P, and
                            // C or V after passing their checks, reach the deep link after the
                            // inner when. T, 1, W and H always return inside it and send their own
                            // link only when their conditions hold.
                            type.equals("P", true)
                                    || type.equals("C", true)
                                    || type.equals("T", true)
                                    || type.equals("V", true)
                                    || type.equals("1", true)
                                    || type.equals("W", true)
                                    || type.equals("H", true)-> {
                                when{
                                    // P has no conditions, so it always reaches publishFragment.
                                    type.equals("P",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : P  EVENTO - PUBLISH")
                                        println("## IR A FRAGMENT PUBLISH ")
                                    }
                                    type.equals("C",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : C")
                                        // C reaches publishFragment only with a publication and no
                                        // label. For example, publication set with label null
                                        // opens publish, while label set returns without
                                        // navigating.
                                        if (publication == null) return
                                        println("### EXISTE UN ID DE PUBLICACION")
                                        if (label != null) return
                                        println("## IR A FRAGMENT MURO ")
                                    }
                                    type.equals("T",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : T")
                                        // T opens the classroom only when there is no publication
                                        // and course is present, the reverse of the course check
                                        // used by 1, W and H.
                                        if (publication == null){
                                            println("### NO EXISTE UN ID DE PUBLICACION")
                                            if (course != null){
                                                println("## IR A FRAGMENT CLASSROOM ")
                                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                                    .setComponentName(MainActivity::class.java)
                                                    .setGraph(R.navigation.nav_graph)
                                                    .setArguments(bundle)
                                                    .setDestination(R.id.classroomFragment)
                                                    .createPendingIntent()
                                                intent.send(1)
                                            }
                                        }
                                        return
                                    }
                                    // V follows the same publication and label rule as C and ends
                                    // at publishFragment too.
                                    type.equals("V",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : V")
                                        if (publication == null) return
                                        println("### EXISTE UN ID DE PUBLICACION")
                                        if (label != null) return
                                        println("## IR A FRAGMENT MURO ")
                                    }
                                    type.equals("1",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : 1 : INCIDENCIA")
                                        // Incidence needs both publication and course to be null;
                                        // otherwise the 1 push returns without navigating.
                                        if (publication == null){
                                            println("### NO EXISTE UN ID DE PUBLICACION")
                                            if (course == null){
                                                println("## IR A FRAGMENT INCIDENCIA ")
                                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                                    .setComponentName(MainActivity::class.java)
                                                    .setGraph(R.navigation.nav_graph)
                                                    .setArguments(bundle)
                                                    .setDestination(R.id.incidenceFragment)
                                                    .createPendingIntent()
                                                intent.send(1)
                                            }
                                        }
                                        return
                                    }
                                    type.equals("W",true)->{
                                        println("### LA NOTIFICACION ES DEL TIPO : W ATENCIONES MEDICAS")
                                        // Medical follows the same rule as 1: it needs both
                                        // publication and course to be null.
                                        if (publication == null){
                                            println("### NO EXISTE UN ID DE PUBLICACION")
                                            if (course == null){
                                                println("## IR A FRAGMENT MEDICAL ")
                                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                                    .setComponentName(MainActivity::class.java)
                                                    .setGraph(R.navigation.nav_graph)
                                                    .setArguments(bundle)
                                                    .setDestination(R.id.medicalFragment)
                                                    .createPendingIntent()
                                                intent.send(1)
                                            }
                                        }
                                        return
                                    }
                                    type.equals("H",true)-> {
                                        println("### LA NOTIFICACION ES DEL TIPO : H ASISTENCIA")
                                        // H sends to the attendance destination under the same
                                        // rule of null publication and null course.
                                        if (publication == null){
                                            println("### NO EXISTE UN ID DE PUBLICACION")
                                            if (course == null){
                                                println("## IR A FRAGMENT MEDICAL ")
                                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                                    .setComponentName(MainActivity::class.java)
                                                    .setGraph(R.navigation.nav_graph)
                                                    .setArguments(bundle)
                                                    .setDestination(R.id.attendanceFragment2)
                                                    .createPendingIntent()
                                                intent.send(1)
                                            }
                                        }
                                        return
                                    }
                                }

                                // Reached only by P, and by C or V after their publication and
                                // label checks pass.
                                intent = NavDeepLinkBuilder(this@SplashActivity)
                                    .setComponentName(MainActivity::class.java)
                                    .setGraph(R.navigation.nav_graph)
                                    .setArguments(bundle)
                                    .setDestination(R.id.publishFragment)
                                    .createPendingIntent()
                                intent.send(1)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        } else {
            // A missing or empty DATA extra skips deep links and starts LoginActivity directly.
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
        // versions nothing is asked and the token is validated at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> myViewModel.validateToken()
                else -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            myViewModel.validateToken()
        }
        println("## ONCREATE SPLASH ##")
        // navigateFromPush reads this field. It stays null when the launching intent has no DATA
        // extra, which makes navigateFromPush open LoginActivity.
        notifyData = intent.getStringExtra("DATA")
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached on the first resume only, with this activity as owner, so a later
        // resume neither adds another nor hands the same value again. The boolean picks the target:
        // true opens LoginActivity and false opens MainActivity, each after a 1000 ms delay on the
        // main looper.
        if (!myViewModel.navigationState.hasObservers()) myViewModel.navigationState.observe(this) { value ->
            if (value) {
                Handler(mainLooper).postDelayed(
                    {
                        Intent(
                            this@SplashActivity,
                            LoginActivity::class.java
                        ).apply { startActivity(this) }
                    }, 1000
                )
            } else {
                Handler(mainLooper).postDelayed(
                    {
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        ).apply { startActivity(this) }
                    }, 1000
                )
            }
        }
        // Runs on every resume, including when the observer is already attached.
        myViewModel.delayAction()
    }

    override val getBindingVariable: Int
        get() = 13

    override val getLayoutId: Int
        get() = R.layout.activity_splash

    /**
     * Shows messages that arrive through SplashNavigator as a long toast.
     */
    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start so that the SplashNavigator callbacks reach this instance.
        myViewModel.setNavigator(this@SplashActivity)
    }

    /**
     * The SplashNavigator expiry callback does nothing on this screen.
     */
    override fun validateExpired() {/**IGNORED**/
    }


}
