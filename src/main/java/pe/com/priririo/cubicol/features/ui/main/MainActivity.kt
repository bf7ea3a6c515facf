/*
 * Hosts the main screen: a navigation host with a bottom bar, a start drawer that shows the user
 * header, the children list and a menu, and an end drawer with courier and user menus. On create
 * it reads stored session values from SecureStorage, seeds MainViewModel's LiveData with them,
 * attaches observers and click listeners that carry numeric selectors, and starts use cases whose
 * handlers write results back into the view model. As MainNavigator it is the view model's
 * callback target: showSons fills the children list, while refreshCurrentScreen and onChildClicked
 * reload whatever fragment is on screen by casting the nav host's first child fragment.
 * navController, navHostFragment and the logo paths are lateinit and set in onCreate, so adapter
 * callbacks, getters and navigator methods depend on onCreate having run first.
 */
package pe.com.priririo.cubicol.features.ui.main

import pe.com.priririo.cubicol.features.base.navigator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ChildSonAdapter
import adapter.MenuCourierAdapter
import app.adapters.RightMenuAdapter
import app.ads.AdvertisingDialogFragment
import com.bumptech.glide.Glide
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.ActivityMainBinding
import app.sessionexpired.SessionExpiredDialog
import fileutil.FileDownloader
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.main.observers.CheckAppEitherHandler
import mainui.CourierMenuEitherHandler
import mainui.EmptyResultHandler
import mainui.HeaderEmailObserver
import mainui.LocalSettingsHandler
import app.main.observers.MainActivityClickListener
import app.main.observers.ConfigNotificationDialogShower
import app.main.observers.MainNavDestinationListener
import app.main.observers.MainNavigator
import app.main.observers.MainViewModel
import mainui.MenuCourierObserver
import mainui.MessageColorApplier
import app.main.observers.NoOpBooleanConsumer
import app.main.observers.NotificationBadgeUpdater
import app.main.observers.ProfileModeObserver
import app.main.observers.RightUserMenuEitherHandler
import mainui.RightUserMenuObserver
import app.main.observers.SessionCheckHandler
import mainui.SessionExpiredAction
import app.main.observers.ShortcutMenuObserver
import mainui.SonColorObserver
import app.main.observers.SubtitleBinder
import app.main.observers.SwitchObserver
import app.main.observers.TextColorApplier
import app.main.observers.ThemeColorObserver
import app.main.observers.ToolbarBackgroundTinter
import app.main.observers.ToolbarTitleUpdater
import app.main.observers.TopicSubscriptionStarter
import app.main.observers.UseCaseEitherHandler
import app.main.observers.ProfileLoadHandler
import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import newversion.NewVersionDialogFragment
import observers.LambdaObserver
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.BottomItemSelectedListener
import app.data.SecureStorage
import java.io.File
import pe.com.priririo.cubicol.domain.usecase.checkApp.GetCheckAppUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.rightUserMenu.GetRightUserMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.selectSon.GetSelectSonUseCase
import pe.com.priririo.cubicol.features.base.BaseActivity
import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment
import pe.com.priririo.cubicol.features.ui.courier.CourierFragment
import pe.com.priririo.cubicol.features.ui.enrollment.EnrollmentStudentFragment
import pe.com.priririo.cubicol.features.ui.gallery.GalleryFragment
import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment
import pe.com.priririo.cubicol.features.ui.payments.PaymentFragment
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.com.priririo.cubicol.features.ui.qualificationV2.QualificationV2Fragment
import pe.com.priririo.cubicol.features.ui.school_timetable.ScheduleFragment
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.ClassroomFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewHomeworkFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework.ReviewTeacherAnswerFragment
import pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise.CourseDetailFragment
import pe.com.priririo.cubicol.features.ui.virtual_library.LibraryFragment
import pe.com.priririo.cubicol.model.LoginSonView
import pe.com.priririo.cubicol.model.MenuOptionView
import pe.com.priririo.cubicol.model.NewVersionView
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R

/**
 * Serves as the navigator that MainViewModel calls back, through myViewModel.navigator set in
 * onCreate, and as the selection listener for navigation view items.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), MainNavigator,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Resolved lazily by Koin on first access, which happens while the property initializers below
     * run during construction.
     */
    private val preferences: SecureStorage by inject()
    /**
     * These initializers read storage once, when the activity object is built, so later writes
     * such as setImgProfile in onChildClicked do not change them. token holds the stored secondary
     * background color and is passed as the last MenuOptionView argument in onCreate.
     */
    private val token = preferences.getSecondaryBackgroundColor()
    /**
     * Holds the stored primary background color; onCreate hands it to setStatusBarColor2.
     */
    private val userCode = preferences.getPrimaryBackgroundColor()
    /**
     * Holds the stored profile image and is the first source for the drawer header photo.
     */
    private val userRole = preferences.getImgProfile()
    /**
     * Compared without regard to case against "FAM" and "ALU" to choose whether the children panel
     * shows and which bottom bar items stay enabled.
     */
    private val userProfile = preferences.getProfileUserLogged()
    /**
     * Written to tvUserTitle every time a child is picked in onChildClicked.
     */
    val userTitle = preferences.getNameUserLogged()
    /**
     * Set in onCreate to the absolute app files path, which is also saved to storage as the
     * download directory.
     */
    private var filesDirPath: String =""

    /**
     * Runs during construction after the property initializers above, because Kotlin executes
     * initializers and init blocks in the order they are declared.
     */
    init {
        preferences.getUserName()
    }

    /**
     * Created lazily through Koin on first access, which is the navigator assignment in onCreate.
     */
    override val myViewModel: MainViewModel by viewModel()
    /**
     * Assigned in onCreate from the nav host; the menu adapter callbacks, refreshCurrentScreen and
     * onChildClicked all read it, so none of them may run before onCreate.
     */
    lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Incremented by every onChildClicked. performSonClick only simulates a tap while this is 0,
     * so after the first selection, whether simulated or by the user, later automatic clicks are
     * ignored.
     */
    private var sonSelectCount: Int = 0
    /**
     * Index of the courier row currently flagged isSelected; it starts at the first row.
     */
    private var selectedCourierIndex: Int = 0
    /**
     * The six logo paths are found by name inside ic_logo_icon drawn in the FAB during onCreate;
     * reading them or the getters below before then throws UninitializedPropertyAccessException.
     */
    private lateinit var secondaryLabelPath: VectorDrawableCompat.VFullPath
    private lateinit var corona1Path: VectorDrawableCompat.VFullPath
    private lateinit var corona2Path: VectorDrawableCompat.VFullPath
    private lateinit var corona3Path: VectorDrawableCompat.VFullPath
    private lateinit var priBG1Path: VectorDrawableCompat.VFullPath
    private lateinit var priBG2Path: VectorDrawableCompat.VFullPath
    // The observers' names for the logo paths.
    val labelVector get() = secondaryLabelPath
    val cor1Vector get() = corona1Path
    val cor2Vector get() = corona2Path
    val cor3Vector get() = corona3Path
    val pribg1Vector get() = priBG1Path
    val pribg2Vector get() = priBG2Path

    /**
     * The first lambda maps an item's option string, compared without regard to case, to a
     * navigation destination, and an unmatched option does nothing. The second lambda toggles a
     * row's expansion. For example, an option of "Pagos" matches "pagos" and opens
     * paymentFragment.
     */
    val menuAdapter: RightMenuAdapter = RightMenuAdapter(
        ArrayList(),
        { _: Int, item: RightUserMenuView ->
            when {
                item.option.equals("pagos", ignoreCase = true) -> {
                    // Closing the end drawer first also unlocks it, because closeRightDrawer sets
                    // LOCK_MODE_UNLOCKED on that side.
                    closeRightDrawer()
                    navController.navigate(R.id.paymentFragment)
                }
                item.option.equals("horario", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.scheduleFragment)
                }
                item.option.equals("atencion-medica", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.medicalFragment)
                }
                item.option.equals("incidencia", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.incidenceFragment)
                }
                item.option.equals("galeria-fotos", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.galleryFragment)
                }
                item.option.equals("biblioteca-colegio", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.libraryFragment)
                }
                item.option.equals("asistencia", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.attendanceFragment2)
                }
                // Both "biblioteca-web" and "examen-virtual" lead to galriTiaFragment.
                item.option.equals("biblioteca-web", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.galriTiaFragment)
                }
                item.option.equals("examen-virtual", ignoreCase = true) -> {
                    closeRightDrawer()
                    navController.navigate(R.id.galriTiaFragment)
                }
                item.option.equals("matricula", ignoreCase = true) -> {
                    closeRightDrawer()
                    val bundle = Bundle()
                    // Only this option passes data along: the item's url goes under
                    // KEY_BUNDLE_ID_WEB to the enrollment destination.
                    bundle.putString("KEY_BUNDLE_ID_WEB", item.url)
                    navController.navigate(R.id.enrollmentStudentFragment, bundle)
                }
            }
        },
        { position: Int, item: RightUserMenuView ->
            item.isExpanded = !item.isExpanded
            menuAdapter.notifyItemChanged(position)
        }
    )

    /**
     * On an item click it closes the start drawer, stores the item id as the courier label and
     * opens courierFragment2 with "menuCourier" set to that id. When the id is null, storage
     * receives 1, while the bundle still carries the null id.
     */
    val courierAdapter: MenuCourierAdapter = MenuCourierAdapter(
        ArrayList(),
        { itemMenu: MenuOptionView ->
            closeLeftDrawer()
            myViewModel.secureStorage.setCourierLabel(itemMenu.id ?: 1)
            val arguments = bundleOf("menuCourier" to itemMenu.id)
            navController.navigate(R.id.courierFragment2, arguments)
        },
        { position: Int ->
            if (selectedCourierIndex != position) {
                (viewDataBinding.includeRightNav.rvCourierMenu.adapter as MenuCourierAdapter)
                    .items[selectedCourierIndex].isSelected = false
                (viewDataBinding.includeRightNav.rvCourierMenu.adapter as MenuCourierAdapter)
                    .notifyItemChanged(selectedCourierIndex)
                (viewDataBinding.includeRightNav.rvCourierMenu.adapter as MenuCourierAdapter)
                    .items[position].isSelected = true
                (viewDataBinding.includeRightNav.rvCourierMenu.adapter as MenuCourierAdapter)
                    .notifyItemChanged(position)
            }
            // Updated even when the row did not change, so the next tap is compared against this
            // row. For example, if row 0 is selected and row 2 is tapped, items[0] is cleared,
            // items[2] is set, both rows are rebound and the index becomes 2.
            selectedCourierIndex = position
        }
    )

    /**
     * Clicks go to onChildClicked, and the adapter's second callback goes to onSonSelectIsFind,
     * which forwards the position to the view model.
     */
    val sonAdapter: ChildSonAdapter =
        ChildSonAdapter(ArrayList(), ::onChildClicked, ::onSonSelectIsFind)


    companion object {
        const val INITIAL_POSITION = 0
    }

    override val getLayoutId: Int
        get() = R.layout.activity_main

    override fun onStart() {
        super.onStart()
    }

    override val getBindingVariable: Int
        get() = 13

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        println("#### LA URL LOGIN WEBVI  - ONCREATE")

        // Must come before the stored children are shown below through myViewModel.navigator, and
        // before any use case handler calls back into this activity.
        myViewModel.navigator = this

        // An empty or unparseable stored color leaves the status bar unchanged.
        setStatusBarColor2(userCode)
        // Both loading values are seeded from storage before their observers attach, so each
        // observer receives the stored value once the activity is started.
        myViewModel.loadingState.value = myViewModel.secureStorage.getLoadingState()
        myViewModel.loadingStateFlow.value = myViewModel.secureStorage.getLoadingStateFlow()
        myViewModel.loadingStateFlow
            .observe(this, LambdaObserver(29, SubtitleBinder(this)))
        myViewModel.loadingState
            .observe(this, SwitchObserver(0, NoOpBooleanConsumer))
        myViewModel.colorHexView
            .observe(this, SwitchObserver(1, ThemeColorObserver(this)))


        // Runs before the bottom bar is tied to the NavController, and depends only on the binding
        // and userProfile.
        configureBottomNavigation()
        // The cast requires nav_host_fragment to be a NavHostFragment; its controller is used for
        // every navigation below.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        viewDataBinding.bottomNavigation.setupWithNavController(navController)

        viewDataBinding.fab.setOnClickListener(MainActivityClickListener(this, 7))

        // Makes sure the app files directory exists, then stores its absolute path so downloads
        // can find it.
        val file = File(this.filesDir.absolutePath)
        if (!file.exists()) {
            file.mkdir()
        }
        this.filesDirPath = file.absolutePath
        preferences.setPathDownloadDirectoryFiles(this.filesDirPath)

        // Starts the local settings load on the view model's scope with an empty Any parameter;
        // LocalSettingsHandler writes the result into the view model.
        myViewModel.localSettingsUseCase.invoke(
            myViewModel.viewModelScope,
            Any(),
            LocalSettingsHandler(myViewModel),
        )

        // Requests the courier menu for the logged user; the handler writes the result into the
        // view model, and that result reaches the end drawer through the messageSource observer.
        myViewModel.courierMenuUseCase.invoke(
            myViewModel.viewModelScope,
            GetCourierMenuUseCase.Params(myViewModel.secureStorage.getUserLogged()),
            CourierMenuEitherHandler(myViewModel),
        )

        val topic = "##### EL TOPIC ES :" + preferences.getTopic()
        println(topic)

        // The overlay starts hidden; showOverlay only brings it back from GONE.
        hideOverlay()


        // The stored name is split on commas and the header shows at most the first two. For
        // example, "Ana,Luis,Marco" becomes "Ana, " followed by a line break and "Luis". A name
        // without commas shows as it is, and an empty name splits to one empty entry, so the
        // header shows "".
        val alumnos: List<String> = myViewModel.secureStorage.getNameUserLogged().split(",").toMutableList()
        val numAlumnos = alumnos.size

        (myViewModel.nameLive as MutableLiveData<String>).value = when {
            numAlumnos > 1 -> alumnos[0] + ", " + "\n" + alumnos[1]
            else -> alumnos[0]
        }

        // Each LiveData is filled from the getter named beside it, not from one matching its own
        // name: phoneLive gets the grade and addressLive gets the level string.
        myViewModel.surnameLive.value = myViewModel.secureStorage.getProfileDescription()
        myViewModel.phoneLive.value = myViewModel.secureStorage.getGradoUserLogged()
        myViewModel.emailLive.value = myViewModel.secureStorage.getUserLogged()
        myViewModel.addressLive.value = myViewModel.secureStorage.getLevelStrUserLogged()
        myViewModel.dniLive.value = "PEPE"
        myViewModel.sonNameLive.value = myViewModel.secureStorage.getLoginSon()
        myViewModel.menuOptionsLive.value = myViewModel.secureStorage.getMenuOptions()

        myViewModel.menuRightResult.value = myViewModel.secureStorage.getMenuRight()
        myViewModel.shortMenuRightResult.value = myViewModel.secureStorage.getShortMenuRight()
        myViewModel.menuOptionsResult.value = myViewModel.secureStorage.getMenuOptionsResult()
        myViewModel.userTextLive.value = myViewModel.secureStorage.getUserText()

        val studentListObject = myViewModel.secureStorage.getLoginSon()

        // The stored list is parsed only when it is neither null nor empty; otherwise the children
        // list stays empty until the view model calls showSons.
        if(!(studentListObject?.isEmpty() ?: true)) {

            // The TypeToken keeps the generic element type, so Gson builds LoginSonView objects
            // rather than maps.
            val studentListType = object : TypeToken<MutableList<LoginSonView>?>() {}.type
            val studentList: List<LoginSonView> = Gson().fromJson(studentListObject, studentListType)

            myViewModel.navigator?.showSons(studentList)

        }

        // Error messages take the place of the start drawer header title.
        myViewModel.errorLive.observe(this, Observer { errorMessage ->
            viewDataBinding.myIncludeNav.tvHeaderTitle.text = errorMessage
        })

        viewDataBinding.myIncludeNav.tvVersion.text = "V. 25 (1.2.8)"

        // Each of these observers is a SwitchObserver whose selector number chooses the handler it
        // wraps, the same pattern used for the loading and color observers above.
        myViewModel.titleLive.observe(this, SwitchObserver(2, ToolbarTitleUpdater(this)))
        myViewModel.messageLive.observe(this, SwitchObserver(3, HeaderEmailObserver(this)))
        myViewModel.statusColorLive.observe(this, SwitchObserver(4, ToolbarBackgroundTinter(this)))
        myViewModel.nameColorLive.observe(this, SwitchObserver(5, TextColorApplier(this)))
        myViewModel.messageColorLive.observe(this, SwitchObserver(6, MessageColorApplier(this)))

        viewDataBinding.btnProfile.setOnClickListener(MainActivityClickListener(this, 8))

        // Built but never handed to an adapter
        val orig_courier = arrayListOf(

            MenuOptionView(0, "", "Mis Pagos", false,"",true, token),
            MenuOptionView(1, "", "Horario Escolar", false,"",false, token),
            MenuOptionView(2, "", "Atención Médica", false,"",false, token),
            MenuOptionView(3, "", "Incidencias", false,"",false, token),
            MenuOptionView(4, "", "Galería de Fotos", false,"",false, token),
            MenuOptionView(5, "", "Biblioteca Virtual", false,"",false, token))

        // menuAdapter fills the menu list in the start drawer; its item callbacks navigate and
        // close the end drawer.
        viewDataBinding.myIncludeNav.rvMenu.layoutManager = LinearLayoutManager(this)
        viewDataBinding.myIncludeNav.rvMenu.adapter = menuAdapter
        viewDataBinding.includeRightNav.closeButton.setOnClickListener(MainActivityClickListener(this, 0))

        viewDataBinding.includeRightNav.backButton.setOnClickListener(MainActivityClickListener(this, 1))

        // The start drawer is locked closed, so it cannot be opened with a swipe; closeLeftDrawer
        // changes only the end drawer's lock mode.
        viewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);

        // Unlike nameLive, userText receives the full stored name without splitting it.
        myViewModel.userText.value = myViewModel.secureStorage.getNameUserLogged()
        myViewModel.profileModeLive.observe(this, LambdaObserver(23, ProfileModeObserver(this)))

        // courierAdapter fills the courier list in the end drawer, and its selection callback
        // reads the adapter back from this RecyclerView.
        viewDataBinding.includeRightNav.rvCourierMenu.layoutManager = LinearLayoutManager(this)
        viewDataBinding.includeRightNav.rvCourierMenu.adapter = courierAdapter

        myViewModel.messageSource.observe(this, LambdaObserver(24, MenuCourierObserver(this)))
        myViewModel.rightMenuLive.observe(this, LambdaObserver(25, RightUserMenuObserver(this)))
        myViewModel.shortMenuLive.observe(this, LambdaObserver(26, ShortcutMenuObserver(this)))

        viewDataBinding.myIncludeNav.btnGallery.setOnClickListener(MainActivityClickListener(this, 2))

        viewDataBinding.myIncludeNav.btnLibrary.setOnClickListener(MainActivityClickListener(this, 3))

        viewDataBinding.myIncludeNav.btnExam.setOnClickListener(MainActivityClickListener(this, 4))

        viewDataBinding.myIncludeNav.btnIncidents.setOnClickListener(MainActivityClickListener(this, 5))

        viewDataBinding.includeRightNav.sessionButton.setOnClickListener(MainActivityClickListener(this, 6))


        viewDataBinding.drawerLayout.set(viewDataBinding.navView, viewDataBinding.myIncludeNav.rvChild)

        // Uses the image stored when the activity was constructed; picking a child later replaces
        // it through loadHeaderPhoto.
        loadHeaderPhoto(userRole)

        // Only the "FAM" profile, compared without regard to case, shows the children panel and
        // its divider. Other profiles hide the panel and list, and the divider keeps its layout
        // visibility.
        if(userProfile.equals("FAM",ignoreCase = true)){
            viewDataBinding.myIncludeNav.layoutChildren.visibility = View.VISIBLE
            viewDataBinding.myIncludeNav.rvChild.visibility = View.VISIBLE
            viewDataBinding.myIncludeNav.childrenDivider.visibility = View.VISIBLE
        }else{

            viewDataBinding.myIncludeNav.layoutChildren.visibility = View.GONE
            viewDataBinding.myIncludeNav.rvChild.visibility = View.GONE

        }

        myViewModel.colorHex.observe(this, LambdaObserver(28, SonColorObserver(this)))

        // Five destination listeners are registered, each with its own selector, and they are all
        // called on every destination change.
        navController.addOnDestinationChangedListener(MainNavDestinationListener(this, 1))
        navController.addOnDestinationChangedListener(MainNavDestinationListener(this, 2))
        navController.addOnDestinationChangedListener(MainNavDestinationListener(this, 4))

        viewDataBinding.bottomNavigation.setOnNavigationItemSelectedListener(BottomItemSelectedListener(17, this))

        navController.addOnDestinationChangedListener(MainNavDestinationListener(this, 3))

        myViewModel.badgeLive.observe(this, LambdaObserver(27, NotificationBadgeUpdater(this)))

        navController.addOnDestinationChangedListener(MainNavDestinationListener(this, 0))

        // The named paths are taken from the logo vector shown in the FAB, so observers can
        // recolor individual parts of the logo through the getters above.
        val fabUploadFile: FloatingActionButton = viewDataBinding.fab
        val vector = VectorChildFinder(this, R.drawable.ic_logo_icon, fabUploadFile)
        secondaryLabelPath = vector.findPathByName("secondary_label")
        corona1Path = vector.findPathByName("corona1")
        corona2Path = vector.findPathByName("corona2")
        corona3Path = vector.findPathByName("corona3")
        priBG1Path = vector.findPathByName("priBG1")
        priBG2Path = vector.findPathByName("priBG2")

        // Resets the courier label to 1 on every create, the same value courierAdapter stores when
        // an item has no id.
        preferences.setCourierLabel(1)

        // Subscription is attempted only when none is stored yet and a topic is available: the
        // notification setup dialog subscribes (subscribeToFcm leaves the topic and closes the session).
        if (preferences.getFullTopic().isEmpty() && !preferences.getTopic().isEmpty()) {
            // The stored flag for hiding the notification dialog is passed to the shower, which
            // decides whether the dialog appears.
            ConfigNotificationDialogShower(this)(preferences.isHideDialogNotify())
        }

        // launchWhenStarted suspends collection while the activity is below STARTED. Every false
        // emission received while started opens another expiry dialog.
        lifecycleScope.launchWhenStarted {
            myViewModel.sessionState.collect { isActive ->
                if (!isActive) showSessionExpiredDialog()
            }
        }

        // Empties the filesToCopy folder on every create. deleteRecursively removes the folder
        // together with its contents and returns false if anything could not be deleted, which
        // selects the message that is printed.
        val dir = File("${this.filesDir}" + "/filesToCopy")
        if (!dir.exists()) {
            dir.mkdir()
        }
        println(File(dir.absolutePath).deleteRecursively().let {
            if (it) "##### CLEAR ALL INTERNAL COPY FILES" else "##### ERROR CLEAR ALL INTERNAL COPY FILES"
        })


    }

    /**
     * The dialog cannot be cancelled, so it stays until SessionExpiredAction handles the button.
     */
    private fun showSessionExpiredDialog() {
        SessionExpiredDialog.newInstance(
            getString(R.string.strSessionExpired),
            getString(R.string.strLoginAgain),
            false,
            SessionExpiredAction(this)
        ).apply {
            isCancelable = false
        }.show(supportFragmentManager, "SESSION_EXPIRED_DIALOG_FRAGMENT")
    }

    /**
     * Starts the config use case, whose result EmptyResultHandler receives, then shows loading and
     * requests the FCM subscription with the stored token and false. TopicSubscriptionStarter
     * handles the subscription result, so the loading state set here depends on the view model to
     * be cleared.
     */
    fun subscribeToFcm() {
        myViewModel.configUseCase.invoke(
            myViewModel.viewModelScope,
            Any(),
            EmptyResultHandler,
        )
        myViewModel.showLoading(true)
        myViewModel.fcmSubscribeUseCase.invoke(
            myViewModel.viewModelScope,
            GetFCMSubscribeUseCase.Params(myViewModel.secureStorage.getFcmToken(), false),
            TopicSubscriptionStarter(myViewModel),
        )
    }

    /**
     * Replaces the adapter's list in place, then sets a horizontal layout manager and the adapter
     * on every call. The first child whose isDefault is "S", compared without regard to case,
     * provides the stored student code and classroom. For example, [A:"N", B:"s"] stores B's
     * values, and when no child matches, storage is left as it was.
     */
    override fun showSons(sons: List<LoginSonView>) {
        sonAdapter.sons.clear()
        sonAdapter.sons.addAll(sons)
        sonAdapter.notifyDataSetChanged()
        viewDataBinding.myIncludeNav.rvChild.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.myIncludeNav.rvChild.adapter = sonAdapter

        val defaultSon = sons.firstOrNull { it.isDefault.equals("S", ignoreCase = true) }
        if (defaultSon != null) {
            // Only non-empty values overwrite storage, so a default child that has no code keeps
            // the previous code.
            if (!defaultSon.alucod.isNullOrEmpty()) {
                preferences.setAluCod(defaultSon.alucod ?: "")
            }
            if (!defaultSon.salon.isNullOrEmpty()) {
                preferences.setSaveClassroom(defaultSon.salon ?: "")
            }
        }
    }

    /**
     * NewVersionView goes into the Bundle through bundleOf, which throws IllegalArgumentException
     * for types a Bundle cannot hold. The dialog cannot be cancelled.
     */
    override fun showNewVersionDialog(view: NewVersionView) {
        val bundle = bundleOf("NEW_VERSION_BUNDLE" to view)
        val dialog = NewVersionDialogFragment()
        dialog.isCancelable = false
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "MY_NEW_VERSION_DIALOG_FRAGMENT")
    }

    /**
     * Reloads the view model data and the right user menu, then reloads the fragment shown at the
     * current destination. Each branch assumes the nav host's first child fragment belongs to that
     * destination and casts it to that type. Destinations that are not listed, or a null
     * destination, get only the view model reloads.
     */
    override fun refreshCurrentScreen() {
        myViewModel.loadData()
        myViewModel.rightUserMenuUseCase.invoke(
            myViewModel.viewModelScope,
            GetRightUserMenuUseCase.Params(myViewModel.secureStorage.getUserLogged()),
            RightUserMenuEitherHandler(myViewModel),
        )

        when (navController.currentDestination?.id) {
            R.id.publishFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as PublishFragment
                println("#### RELOAD PUBLISH FRAGMENT")
                fragment.myViewModel.loadPublications(20)
            }
            R.id.classroomFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as ClassroomFragment
                fragment.myViewModel.loadAlreLiaRoom()
            }
            R.id.myCalendarEventFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as MyCalendarEventFragment
                fragment.myViewModel.loadMyCalendar()
            }
            R.id.qualificationFragment2 -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as QualificationV2Fragment
                // The selected index goes back to 0 before the periods reload, so the fragment
                // starts again from its first period.
                fragment.selectedIndex = 0
                fragment.myViewModel.loadPeriods()
            }
            R.id.courierFragment2 -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as CourierFragment
                // Falls back to 3 when the fragment has no menuId.
                fragment.myViewModel.loadCourier(fragment.menuId ?: 3, null)
            }
            R.id.courseDetailFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as CourseDetailFragment
                fragment.myViewModel.loadCourseDetail(
                    fragment.courseId,
                    fragment.sectionId,
                    fragment.periodId,
                    fragment.teacherId
                )
            }
            R.id.reviewHomeworkFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as ReviewHomeworkFragment
                fragment.myViewModel.loadHomework(fragment.homeworkId)
            }
            R.id.reviewTeacherAnswerFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as ReviewTeacherAnswerFragment
                val value = fragment.answerId
                // Loads only when the answer id is present and not empty; otherwise the fragment
                // keeps what it shows.
                if (value != null && value.isNotEmpty()) {
                    fragment.myViewModel.loadAnswer(value)
                }
            }
            R.id.attendanceFragment2 -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as AttendanceFragment
                fragment.myViewModel.loadAttendance()
            }
            R.id.incidenceFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as IncidenceFragment
                fragment.myViewModel.loadIncidences()
            }
            R.id.libraryFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as LibraryFragment
                fragment.myViewModel.loadLibrary()
            }
            R.id.paymentFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as PaymentFragment
                fragment.myViewModel.loadPayment()
            }
            R.id.scheduleFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as ScheduleFragment
                fragment.executeUseCase()
            }
            R.id.medicalFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as MedicalFragment
                fragment.myViewModel.loadMedicalAttention()
            }
            R.id.galleryFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as GalleryFragment
                fragment.executeUseCase()
            }
            R.id.enrollmentStudentFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as EnrollmentStudentFragment
                // Same steps as reloadEnrollment: show the background loading, then reload the web
                // view from the fragment's stored url.
                fragment.myViewModel.showLoadingBG(true)
                fragment.loadWebView(fragment.webUrl)
            }
        }
    }

    /**
     * The type may be null and is stored as given; the dialog cannot be cancelled.
     */
    override fun showAdvertising(url: String, type: String?) {
        val dialog = AdvertisingDialogFragment()
        dialog.arguments = bundleOf("ADS_URL_BUNDLE" to url, "ADS_TYPE_BUNDLE" to type)
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, "ADVERTISING_DIALOG_FRAGMENT")
    }

    /**
     * Does nothing unless the enrollment screen is the current destination.
     */
    override fun reloadEnrollment() {
        if (navController.currentDestination?.id == R.id.enrollmentStudentFragment) {
            val fragment = navHostFragment.childFragmentManager.fragments[0] as EnrollmentStudentFragment
            fragment.myViewModel.showLoadingBG(true)
            fragment.loadWebView(fragment.webUrl)
        }
    }

    override fun closeSession(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // Storage is cleared before the splash screen starts, so the splash never sees the old
        // session; this screen finishes, so back can't return to it.
        myViewModel.secureStorage.clear()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * Passes the up action to the nav host's controller, which returns false when there is nothing
     * to go back to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp()
    }

    // The message drawer's action button writes a new message, as the drawer's compose listener does.
    override fun onActionButtonClick() = MainActivityClickListener(this, 1).onClick(viewDataBinding.root)

    /**
     * Shows loading, then runs the login configuration use case; SessionCheckHandler receives the
     * result.
     */
    override fun validateExpired(){
        println("#### CHECK EXPIRED")

        myViewModel.showLoading(true)

        myViewModel.configLoginUseCase.invoke(
            myViewModel.viewModelScope,
            Any(),
            SessionCheckHandler(myViewModel),
        )

    }

    /**
     * Asks the check app use case about the "android" platform; CheckAppEitherHandler writes the
     * result into the view model, which can in turn call showNewVersionDialog.
     */
    fun checkApp() {
        myViewModel.checkAppUseCase.invoke(
            myViewModel.viewModelScope,
            GetCheckAppUseCase.Params("android"),
            CheckAppEitherHandler(myViewModel),
        )
    }

    // The screens' names for the update check and the main toolbar.
    fun checkAppVersion() = checkApp()
    /**
     * Both setters write the same binding title, so the most recent call decides what the toolbar
     * shows.
     */
    fun setTitleMain(title: String) = viewDataBinding.setTitle(title)
    fun setUserTitle(title: String) = viewDataBinding.setTitle(title)
    fun showToolbar() { viewDataBinding.rootLayout.visibility = View.VISIBLE }
    fun hideToolbar() { viewDataBinding.rootLayout.visibility = View.GONE }

    /**
     * Opens the end drawer, the side that holds the courier and user menus.
     */
    fun openDrawer() {
        viewDataBinding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Selects null_dest1 first. For any profile other than "ALU" or "FAM", compared without regard
     * to case, the classroom, calendar and qualification items are disabled. For example, "fam"
     * keeps all three enabled, and any other value disables them.
     */
    fun configureBottomNavigation() {
        viewDataBinding.bottomNavigation.selectedItemId = R.id.null_dest1

        if (!this.userProfile.equals("ALU",ignoreCase = true) &&
            !this.userProfile.equals("FAM",ignoreCase = true)) {
            viewDataBinding.bottomNavigation.menu.findItem(R.id.classroomFragment).isEnabled = false
            viewDataBinding.bottomNavigation.menu.findItem(R.id.myCalendarEventFragment).isEnabled = false
            viewDataBinding.bottomNavigation.menu.findItem(R.id.qualificationFragment2).isEnabled = false
        }
   }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names such as "red".
     * Anything else throws IllegalArgumentException, which is caught here so the status bar stays
     * as it was; an empty string is skipped before parsing.
     */
    fun setStatusBarColor2(color: String) {
        if (color.isNotEmpty()) {
            try {
                val colorInt = Color.parseColor(color)
                window.statusBarColor = colorInt
            } catch (e: Exception) {
                // Manejar excepción si el color no es válido
            }
        }
    }

    /**
     * Writes the given string into tvProfileMode as text; no color is applied.
     */
    fun changeProfileMode(color: String) {
        viewDataBinding.tvProfileMode.text = color
    }

    fun hideOverlay() {
        viewDataBinding.overlay.visibility = View.GONE
    }

    /**
     * Acts only from GONE, so an overlay that is INVISIBLE stays INVISIBLE.
     */
    fun showOverlay() {
        if (viewDataBinding.overlay.visibility == View.GONE) {
            viewDataBinding.overlay.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the end drawer and unlocks it, so it can then be opened with a swipe.
     */
    fun closeRightDrawer() {
        viewDataBinding.drawerLayout.closeDrawer(GravityCompat.END)
        viewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
    }
    /**
     * Closes the start drawer; the lock change applies to the end drawer, so the start drawer
     * keeps the LOCKED_CLOSED mode set in onCreate.
     */
    fun closeLeftDrawer() {
        viewDataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        viewDataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
    }

    /**
     * An empty name leaves the current photo in place; otherwise Glide loads it cropped to a
     * circle.
     */
    fun loadHeaderPhoto(name: String) {

        if (name.isNotEmpty()) {
            Glide.with(this).load(name)
                .circleCrop()
                .into(viewDataBinding.myIncludeNav.ivPhoto)
        }
    }

    /**
     * Applies a child selection in several steps. It notifies the server, stores the child's
     * non-empty values, updates the header texts and colors, loads the child's profile, marks the
     * child as default in storage, and reloads the fragment on screen.
     */
    private fun onChildClicked(item: LoginSonView, pos: Int) {
        // A null student code is sent as an empty string.
        myViewModel.sendDataToServer(item.alucod ?: "")

        // Read before any state changes, so the reload at the end targets the screen that was
        // showing when the child was tapped.
        val destinationId = navController.currentDestination?.id

        // After the first selection, performSonClick no longer simulates taps.
        this.sonSelectCount++

        val alucod_f = item.alucod ?: ""
        val salon_f = item.salon ?: ""
        val local_f = item.local ?: ""
        val foto_f = item.foto ?: ""

        val pref = myViewModel.secureStorage

        // Only non-empty fields overwrite storage, so a child missing its photo keeps the previous
        // stored photo.
        if (alucod_f.isNotEmpty()) pref.setAluCod(alucod_f)
        if (salon_f.isNotEmpty()) pref.setSaveClassroom(salon_f)
        if (local_f.isNotEmpty()) pref.setLocalUserLogged(local_f)
        if (foto_f.isNotEmpty()) pref.setImgProfile(foto_f)

        val  GRADOSEC= item.gradosec ?: ""
        val  NIVELDES= item.niveldes ?: ""
        val  ALUCOD= item.alucod ?: ""
        val  P_COLOR= item.colorSBG ?: ""

        viewDataBinding.myIncludeNav.tvGradeSection.setText(GRADOSEC)
        viewDataBinding.myIncludeNav.tvLevel.setText(NIVELDES)
        viewDataBinding.myIncludeNav.tvStudentCode.setText(ALUCOD)
        viewDataBinding.myIncludeNav.tvUserTitle.setText(this.userTitle)

        viewDataBinding.myIncludeNav.tvGradeSection.setTextColor(Color.parseColor(P_COLOR))
        viewDataBinding.myIncludeNav.tvLevel.setTextColor(Color.parseColor(P_COLOR))
        viewDataBinding.myIncludeNav.tvStudentCode.setTextColor(Color.parseColor(P_COLOR))
        viewDataBinding.myIncludeNav.tvUserTitle.setTextColor(Color.parseColor(P_COLOR))

        // Loads the selected child's profile with the stored family code and the child's code;
        // ProfileLoadHandler writes the result into the view model.
        myViewModel.selectSonUseCase.invoke(
            myViewModel.viewModelScope,
            GetSelectSonUseCase.Params(
                myViewModel.secureStorage.getFamCod(),
                item.alucod ?: ""
            ),
            ProfileLoadHandler(myViewModel),
        )

        // Makes the tapped child the only default and saves the list as JSON, so the next onCreate
        // parses it and showSons stores this child's values. For example, tapping position 1 of
        // three children leaves the flags N, S, N.
        for (son in sonAdapter.sons) son.isDefault = "N"
        sonAdapter.sons[pos].isDefault = "S"

        myViewModel.secureStorage.run {
            setLoginSon(Gson().toJson(sonAdapter.sons))
        }

        // A child without a photo leaves the previous header image, because loadHeaderPhoto skips
        // empty names.
        loadHeaderPhoto(item.foto ?: "")

        // Follows the same cast pattern as refreshCurrentScreen, so the nav host's first child
        // fragment must match the current destination. Unlisted destinations are not reloaded.
        when (destinationId) {
            R.id.incidenceFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as IncidenceFragment
                fragment.myViewModel.loadIncidences()
            }
            R.id.qualificationFragment2 -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as QualificationV2Fragment
                fragment.selectedIndex = 0
                fragment.myViewModel.loadPeriods()

            }
            R.id.libraryFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as LibraryFragment
                fragment.myViewModel.loadLibrary()

            }
            R.id.paymentFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as PaymentFragment
                fragment.myViewModel.loadPayment()

            }
            R.id.scheduleFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as ScheduleFragment
                fragment.executeUseCase()

            }
            R.id.medicalFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as MedicalFragment
                fragment.myViewModel.loadMedicalAttention()

            }
            R.id.galleryFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as GalleryFragment
                fragment.executeUseCase()

            }
            R.id.classroomFragment -> {
                val fragment = navHostFragment.childFragmentManager.fragments[0] as ClassroomFragment
                fragment.myViewModel.loadAlreLiaRoom()

            }
            R.id.attendanceFragment2 -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as AttendanceFragment
                fragment.myViewModel.loadAttendance()

            }
            R.id.publishFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as PublishFragment

                // This screen only reloads its image, taken from the fragment's own session,
                // instead of reloading its view model data.
                Glide.with(fragment.requireContext())
                    .load(fragment.session.getImgProfile())
                    .into(fragment.viewDataBinding.imageView)

            }
            R.id.myCalendarEventFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as MyCalendarEventFragment
                fragment.myViewModel.loadMyCalendar()

            }

            R.id.galriTiaFragment -> {

                val fragment = navHostFragment.childFragmentManager.fragments[0] as GalriTiaFragment
                // Reloads with the period the fragment already holds.
                fragment.myViewModel.loadGalriTia(fragment.periodNumber)

            }

        }
    }

    /**
     * Forwards the adapter's position to the view model without touching local state.
     */
    private fun onSonSelectIsFind(pos: Int) {
        myViewModel.selectedPosition(pos)
    }

    /**
     * Shows loading, then saves the body on lifecycleScope and hides loading after saveFile
     * returns. The length is passed as text, so a body of unknown size arrives as "-1", since
     * OkHttp reports an unknown length as -1.
     */
    override fun onStreamIsSuccess(response: ResponseBody, fileName: String) {
        myViewModel.showLoading(true)

        lifecycleScope.launch {
            val file = FileDownloader.saveFile(
                this,
                response,
                this@MainActivity,
                fileName,
                response.contentLength().toString(),
            )
            myViewModel.showLoading(false)
        }
    }

    /**
     * Fires only before any child click has been handled. findViewHolderForAdapterPosition returns
     * null when that row is not laid out, and then nothing happens.
     */
    override fun performSonClick(position: Int) {
        if (sonSelectCount < 1) {
            viewDataBinding.myIncludeNav.rvChild.findViewHolderForAdapterPosition(position)
                ?.itemView?.performClick()
        }
    }

    override fun onLoadFinished() { }

    // The drawers' navigation views carry no menu of their own; an item goes to its destination.
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)

}
