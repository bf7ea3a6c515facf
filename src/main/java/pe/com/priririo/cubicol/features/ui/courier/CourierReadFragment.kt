/*
 * Shows one courier message, loads its attachments, and lets the user move, delete or reply to it.
 * onFragmentViewReady reads either a push-notification JSON or an EmailView argument into
 * dataEmail and asks CourierReadViewModel to load that message. Observers on courierMessage then
 * fill courierV, the attachment list and the sender and recipient lists. onViewCreated sets up the
 * WebView and wires the other LiveData streams: snack texts and move results become toasts,
 * downloaded files go to AttachUploadStarter, and pull-to-refresh reloads the same id and label.
 * Moving, refreshing and replying read dataEmail, and replying also reads courierV and replyUser,
 * so all of them depend on the arguments and on a message having loaded.
 */
package pe.com.priririo.cubicol.features.ui.courier

import app.ui.menu.CourierMenuItemClickListener
import app.courier.ReadClickListener
import pe.com.priririo.cubicol.features.base.getViewDataBinding
import adapter.CourierAttachAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import courier.CourierReadNavigator
import app.courier.CourierReadViewModel
import courier.CourierWebViewClient
import databinding.FragmentCourierReadBinding
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.CourierAttachView
import pe.com.priririo.cubicol.model.CourierReadView
import pe.com.priririo.cubicol.model.CourierUserMessageView
import pe.com.priririo.cubicol.model.EmailView
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R
import filepreview.PreviewFileDialog
import app.data.SecureStorage
import app.courier.CourierActions
import android.content.Context
import android.view.inputmethod.InputMethodManager

class CourierReadFragment: BaseFragment<FragmentCourierReadBinding, CourierReadViewModel>(), CourierReadNavigator, CourierActions {

    lateinit var dataEmail: EmailView

    /**
     * Senders of the loaded message, taken from its de list; the first one's user becomes
     * replyUser.
     */
    private var toMessages: List<CourierUserMessageView> = mutableListOf()
    /**
     * Recipients of the loaded message, taken from its para list and exposed as userMessages.
     */
    private var ccMessages: List<CourierUserMessageView> = mutableListOf()
    private var replyUser: String =""

    override val getLayoutId: Int
        get() = R.layout.fragment_courier_read

    /**
     * Set only by the courierMessage observer, so replyMessage needs a message to have loaded
     * first.
     */
    lateinit var courierV: CourierReadView

    var option: String = ""
    lateinit var navController: NavController

    lateinit var myAttachSelect: CourierAttachView

    private val secureStorage: SecureStorage by inject()

    override val getBindingVariable: Int
        get() = 40

    override val myViewModel: CourierReadViewModel
        by viewModel()


    private val messages = arrayListOf<CourierMoveMessageRequest>()

    /**
     * The first callback runs when an attachment is picked: it remembers the attachment and asks
     * the view model to download it by idPublic and attach. The second callback opens the preview.
     */
    private val attachAdapter: CourierAttachAdapter = CourierAttachAdapter(
        arrayListOf(),
        { attach ->
            println("### COURIER PREVIEW: ${attach.preview}")
            myAttachSelect = attach
            // Sanitized file name; the result is not used
            attach.name.orEmpty().replace("(","").replace(")","").replace("$","").replace("%","").replace("@","").replace("#","").replace(";","").replace(":","-")
            attach.mime
            myViewModel.downloadFile(
                myAttachSelect.idPublic.orEmpty(),
                myAttachSelect.attach.orEmpty()
            )
        },
        { urlPreview ->
            if (urlPreview != null && urlPreview.isNotEmpty()) {
                val previewDialog = PreviewFileDialog()
                previewDialog.arguments = bundleOf(
                    "URL_PREVIEW_KEY" to urlPreview
                )
                previewDialog.show(childFragmentManager, getString(R.string.preview_dialog_fragment))
            }
        }
    )

    /**
     * dataEmail must be set by one of the two arguments below, because moveMessage, replyMessage
     * and the refresh listener read it.
     */
    override fun onFragmentViewReady(view: View) {

        val dir = File(requireActivity().filesDir.absolutePath)
        if(!dir.exists()){
            dir.mkdir()
        }
        val path: String = dir.absolutePath
        myViewModel.setNavigator(this)

        myViewModel.currentUser.value = myViewModel.preferences.getUserLogged()

        navController = requireActivity().findNavController(R.id.nav_host_fragment)

        // Back always pops the nav stack, bound to the view lifecycle so the callback goes away
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController.popBackStack()
                }
            })


        if(arguments?.getString("notifyBundle") != null){
            // The push payload arrives as a JSON string and is parsed into PushData.
            val notify = Gson().fromJson(arguments?.getString(
                "notifyBundle"
            ), PushData::class.java)
            // A minimal EmailView is built around the publication id, so later moves, replies and
            // refreshes have an id to use.
            dataEmail = EmailView(notify.publication, "1", null, null, null, null, null, null, null, null, null, null, null, "")

            myViewModel.loadMessage(notify.publication.orEmpty(),notify.label.orEmpty())
        }

        // This check runs after the push check, so when both arguments are present the EmailView
        // replaces dataEmail and its message is loaded second. requireArguments throws if the
        // fragment has no arguments at all.
        if(requireArguments().get("EmailBundleKey") != null) {
            dataEmail = requireArguments().get("EmailBundleKey") as EmailView
            myViewModel.loadMessage(dataEmail.id.orEmpty(),dataEmail.label.orEmpty())
        }

        // Registered with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed.
        myViewModel.courierMessage.observe(viewLifecycleOwner,
            Observer {
                    // A null message leaves courierV and the attachment list untouched.
                    if(it != null){
                        println("#### EL MENSAJE ES :${it}")

                        courierV = it

                        if (it.attachFiles.isNullOrEmpty()) {
                            getViewDataBinding().itemList.visibility = View.GONE
                        } else {
                            // Cleared first, so a reload or refresh lists each attachment once.
                            val attachFiles = it.attachFiles!!
                            attachAdapter.attachments.clear()
                            attachAdapter.addAll(attachFiles)
                            getViewDataBinding().itemList.layoutManager = LinearLayoutManager(requireContext())
                            getViewDataBinding().itemList.adapter = attachAdapter
                        }
                    }

                    // The null-safe calls make a null message skip both list updates, because
                    // isNullOrEmpty is true for null.
                    if (!it?.de.isNullOrEmpty()) {
                        toMessages = it?.de ?: mutableListOf()
                        // For example, if the de list holds users A and B, replies go to A.
                        replyUser = toMessages.first().usuario.orEmpty()
                    }
                    if (!it?.para.isNullOrEmpty()) {
                        ccMessages = it?.para ?: mutableListOf()
                    }
                }
        )


        // Both the icon and the status text go through ReadClickListener, each with its own code.
        getViewDataBinding().iconOne.setOnClickListener(ReadClickListener(this, 0))
        getViewDataBinding().iconTwo.setOnClickListener { moveMessage() }
        // The tap is on iconFour, but showReplyMenu anchors the popup at iconThree.
        getViewDataBinding().iconFour.setOnClickListener { showReplyMenu() }
        getViewDataBinding().statusText.setOnClickListener(ReadClickListener(this, 3))

    }

    /**
     * The move is sent with the label of the current message. The result comes back through
     * moveResult or onMessageMoved.
     */
    fun moveMessage() {
        messages.add(CourierMoveMessageRequest(dataEmail.id.orEmpty()))
        myViewModel.moveMessage(messages, dataEmail.label.orEmpty())
    }

    /**
     * The compose screen gets the publication id, the "responder" option, the reply target, the
     * loaded message and the EmailView.
     */
    fun replyMessage() {
        option = "responder"
        val  finalBundle = Bundle()
        finalBundle.putString("BUNDLE_ID_PUB_COURIER", dataEmail.id)
        finalBundle.putString("optionBundle", option)
        finalBundle.putString("replyBundle", replyUser)
        finalBundle.putParcelable("cMessageBundle", courierV)
        finalBundle.putParcelable("EmailBundleKey", dataEmail)

        navController.navigate(
            R.id.composeReplyFragment,
            finalBundle,
            null
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        println("#### ON VIEWCREATED READ MESSAGE")

        try {
            // Any failure while setting up the WebView is swallowed, so the rest of the view setup
            // still runs.
            getViewDataBinding().webView.settings.javaScriptEnabled = true
            getViewDataBinding().webView.settings.loadWithOverviewMode = true
            getViewDataBinding().webView.settings.builtInZoomControls = true
            getViewDataBinding().webView.settings.displayZoomControls = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The safe-browsing setter exists only from API 26, hence the version check.
                getViewDataBinding().webView.settings.safeBrowsingEnabled = false
            }

            getViewDataBinding().webView.webChromeClient = WebChromeClient()
            getViewDataBinding().webView.webViewClient = CourierWebViewClient()
        } catch (ex:Exception) {
        }


        myViewModel.snack.observe(
            viewLifecycleOwner,
            Observer<String> { showMessage(it) })

        // This observer stops the refresh spinner on every emission, including a null one, so a
        // pull-to-refresh always ends.
        myViewModel.courierMessage.observe(
            viewLifecycleOwner,
            Observer { getViewDataBinding().refreshLayout.isRefreshing = false })
        myViewModel.courierMessage.observe(viewLifecycleOwner, Observer(app.courier.CourierMessageBinder(this)))
        // a downloaded attachment is saved and opened
        myViewModel.downloadedFileView.observe(viewLifecycleOwner, Observer(app.courier.AttachUploadStarter(this)))

        myViewModel.moveResult.observe(
            viewLifecycleOwner,
            Observer {
                // Idle is ignored; only a result carrying a message produces a toast.
                if (it is CourierMoveResult.MoveCourierSuccessOrError) {
                    showMessage(it.msg)
                }
            })

        // Refresh reloads the same id and label, and the courierMessage observer above stops the
        // spinner.
        getViewDataBinding().refreshLayout.setOnRefreshListener {
            myViewModel.loadMessage(dataEmail.id.orEmpty(), dataEmail.label.orEmpty())
        }

    }

    /**
     * Shows the result text and then leaves the screen, whatever the text says.
     */
    override fun onMessageMoved(isSentSuccessfully: String) {
        Toast.makeText(
            requireContext(),
            isSentSuccessfully,
            Toast.LENGTH_SHORT
        ).show()
        navController.popBackStack()
    }

    override fun showReplyMenu() {
        // The menu items are handled by CourierMenuItemClickListener with code 1.
        val popupMenu = PopupMenu(requireContext(), getViewDataBinding().iconThree)
        popupMenu.menuInflater.inflate(R.menu.menu_email_reply, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(CourierMenuItemClickListener(this, 1))
        // Force the popup to show the menu icons
        try {
            // Reflection reaches the private mPopup helper and turns on its icon display. If that
            // fails, the stack trace is printed and the menu still opens through finally, without
            // icons.
            val popup = PopupMenu::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            val menu = popup.get(popupMenu)
            menu.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                .invoke(menu, true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            popupMenu.show()
        }
        popupMenu.show()
    }


    override fun showMessage(it: String) {
        Toast.makeText(requireContext(), it,Toast.LENGTH_SHORT).show()
    }

    /** The reply target and the recipients, as the reply menu reads them. */
    val replyTo: String get() = replyUser
    /**
     * These are the para recipients, not the de senders.
     */
    val userMessages: List<CourierUserMessageView> get() = ccMessages

    /** Deleting is a move to the bin. */
    fun deleteMessage() = moveMessage()

    /**
     * Uses the fragment view's window token, so the keyboard is hidden for the window this view is
     * in.
     */
    override fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Errors use the same short toast as other messages.
     */
    override fun showError(msj: String) = showMessage(msj)

}
