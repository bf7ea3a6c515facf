/*
 * Screen for writing a new courier message, or for replying to, forwarding or reopening one,
 * driven by the arguments it is opened with. onFragmentViewReady reads those arguments, asks the
 * view model for contacts and the message, and observes LiveData that fills the recipient chip
 * rows, the attachment list and the split body. sendMessage(isExit) joins the three recipient
 * lists and wraps the typed text in INIT/END LB markers ahead of originalBody, and the messageHtml
 * observer splits a loaded body along the same markers. Picking a file goes through
 * onRequestPermissionsResult and onActivityResult, and the upload callback sendMessage(path, …)
 * then adds the attachment row. draftPubId is shared by all these paths and ties the saves and
 * uploads to one publication.
 */
package pe.com.priririo.cubicol.features.ui.courier

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.View
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

import pe.com.priririo.cubicol.domain.entity.courier.save.AttachOriginalRequest
import pe.com.priririo.cubicol.domain.entity.courier.send.CourierUserEntity
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierContactsUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteAttachUseCase
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.base.DispatchObserver
import pe.com.priririo.cubicol.model.CourierContactsView
import pe.com.priririo.cubicol.model.CourierUserMessageView
import pe.com.priririo.cubicol.model.EmailView
import pe.com.priririo.cubicol.model.UploadAttachView
import pe.cubicol.android.sanfrancisco.R

import app.databinding.HomeworkEditBinding

import app.courier.ComposeReplyClickListener
import app.courier.ComposeFocusChangeListener
import app.courier.LiveDataObserverWrapper
import app.courier.ComposeEditorActionListener
import app.courier.ComposeColorHandler
import app.courier.ReadViewHandler
import app.courier.ContactsHandler
import app.courier.ComposeReplyToWatcher
import app.courier.ComposeReplyCcWatcher
import app.courier.ComposeReplyBccWatcher
import app.courier.IntentRedirectWebViewClient
import app.courier.ComposeActions
import app.courier.CourierContactsActions
import app.courier.CourierSendViewModel
import app.courier.ContactsResultHandler
import app.courier.DeleteResultHandler

import app.adapters.CourierContactsAdapter
import app.adapters.MultiClickListener
import adapters.RemoveChipListener
import app.adapters.UploadAttachAdapter

import uri.PathSelectionListener
import uri.UriHandler

import app.files.FileTypePath

import callbacks.ActivityResultHandler
import compat.WebViewCompatHelper
import coroutines.deleteFileAfterUpload
import helpers.getLocalPath

/**
 * Acts as the navigator for CourierSendViewModel (set in onFragmentViewReady), so the view model's
 * results arrive back through the overridden action methods below.
 */
class ComposeReplyFragment :  BaseFragment<HomeworkEditBinding, CourierSendViewModel>(),
    CourierContactsActions,ComposeActions, PathSelectionListener, PathSelectionListener.MultipleUriListener {
    /**
     * Third choice in showContacts: a picked contact goes to Bcc only when neither toFocused nor
     * ccFocused is set and this flag is true.
     */
    var bccEnabled = false
    /**
     * These three ids are filled from the bound flex rows in onFragmentViewReady and stay 0 until
     * then.
     */
    var toLayoutId = 0
    var ccLayoutId = 0
    var bccLayoutId = 0
    /**
     * Path of the local copy of the picked file, set in onActivityResult; attachFilePath builds
     * its File from it, so it must be set first.
     */
    var localFilePath: String? = null
    /**
     * Publication id that ties saves and uploads to one draft; it is null for a new message and is
     * set from a reopened message, from showContactError or from an upload result.
     */
    var draftPubId: String? = null
    /**
     * Null until the originalAttachments LiveData delivers a list; it is passed to every
     * saveMessage call, so the attachments removed here are the ones a save leaves out.
     */
    private var originalAttachments: MutableList<AttachOriginalRequest>? = null
    private var isNewMessage = false
    lateinit var navController: NavController
    private var selectedFileUri:Uri?=null
    private lateinit var dataEmail: EmailView
    private lateinit var handlePath: UriHandler
    override val myViewModel: CourierSendViewModel get() = viewModel
    override val getBindingVariable: Int get() = 95
    override val getLayoutId: Int get() = R.layout.fragment_compose_reply
    private  val viewModel: CourierSendViewModel by viewModel()
    var menuOption = 0

    /**
     * Focus flags checked in order by showContacts; when both are true, To wins.
     */
    var toFocused = false
    var ccFocused = false

    private val contactsAdapter = CourierContactsAdapter(ArrayList())

    /**
     * Recipient lists that sendMessage joins into the saved para, cc and cco fields; chips and
     * picked contacts are appended to them.
     */
    val toContacts = ArrayList<CourierContactsView>()
    val ccContacts = ArrayList<CourierContactsView>()
    val bccContacts = ArrayList<CourierContactsView>()
    /**
     * MIME type of the picked file, read in onActivityResult and used both as the multipart media
     * type and as the upload's type argument.
     */
    var mimeType: String = ""
    private var fileName: String = ""
    private val attachAdapter = UploadAttachAdapter(mutableListOf(),this)

    private var filePath: String =""
    /**
     * Lazy, so the arguments are read on first use, which happens in onFragmentViewReady after
     * they are attached.
     */
    val publicationId by lazy {
        arguments?.getString("BUNDLE_ID_PUB_COURIER")
    }
    /**
     * Quoted part of the message, kept outside the typed text; sendMessage appends it after the
     * END LB marker.
     */
    var originalBody: String =""
    private var attachFilePathValue: String = ""
    /**
     * Only the first successful upload triggers a draft save; later uploads just add rows.
     */
    private var firstAttach = true

    var addedTo = ArrayList<CourierContactsView>()
    var addedCc = ArrayList<CourierContactsView>()
    var addedBcc = ArrayList<CourierContactsView>()

    /**
     * Gate for sendMessage(isExit): when false, no save is made at all; the upload callback sets
     * it back to true.
     */
    var autoSave:Boolean = true

    /** Set by the send button while a forward still waits for its publication id. */
    var pendingSend = false
    /** The title as last saved; the title field saves the draft when it loses focus with another text. */
    var originalTitle = ""
    /** The quoted original message that follows the new text in a sent body. */
    val quotedMessage get() = originalBody

    /** Saves the draft, which gives the message its publication id. */
    fun requestPublication(isExit: Boolean) = sendMessage(isExit)


    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    val attachLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(13, this))

    /**
     * Ignores pathOz and uploads the file from localFilePath under the form field "adjunto", with
     * the name and MIME type read in onActivityResult; draftPubId is passed so the file joins the
     * current draft.
     */
    override fun attachFilePath(pathOz: FileTypePath) {
        val attachFile = File(localFilePath)

        val requestBody = attachFile.asRequestBody(mimeType.toMediaTypeOrNull())
        val attachmentFile = MultipartBody.Part.createFormData("adjunto", fileName, requestBody)
        myViewModel.uploadAttachment(attachmentFile,mimeType,  localFilePath ?:"", fileName, draftPubId)
    }

    /**
     * Removes the attachment row at position. If its name matches an attachment carried from the
     * original message, it is dropped from originalAttachments and the draft is re-saved without
     * it. Otherwise the server copy is deleted through the delete use case, with loading shown
     * while it runs.
     */
    override fun sendCompose(attach: String, attachType: String, name: String, position: Int) {
        val original = originalAttachments?.firstOrNull { it.nombre == name }

        if(original!=null)
        {
            println("#### SE ELIMINA IMAGEN TRAIDO PARA REENVIO")
            originalAttachments?.remove(original)
            attachAdapter.items.removeAt(position)
            attachAdapter.notifyDataSetChanged()
            println("#### SE ELIMINA IMAGEN  ${originalAttachments}")
            sendMessage(false)
        }
        else{
            println("#### NO EXISTE IMAGEN PARA REENVIO")

            attachAdapter.items.removeAt(position)
            attachAdapter.notifyDataSetChanged()
            myViewModel.showLoading(true)
            val params = GetCourierDeleteAttachUseCase.Params(attach, attachType)
            myViewModel.deleteAttachUseCase(myViewModel.viewModelScope, params, DeleteResultHandler(myViewModel))
        }

    }

    /**
     * Despite its name, this callback stores the received text as draftPubId, so the next save or
     * upload reuses that publication.
     */
    override fun showContactError(message: String?) {
        println("#### EL ID PUB PARA BORRADOR ES :$message")
        draftPubId = message
    }


    /**
     * Leaves the screen by popping the back stack of this fragment's own NavController.
     */
    override fun hideLoading() {
        val navController = NavHostFragment.findNavController(this)
        navController.popBackStack()
    }

    /**
     * Returns to the courier list, passing menuOption so the list opens on the same menu.
     */
    override fun onRefresh() {
        val bundle = bundleOf(Pair("menuCourier", menuOption))
        navController.navigate(R.id.courierFragment2, bundle)
    }

    /**
     * Run by the back-press callback; a message that is not new always saves on exit, whatever its
     * content.
     */
    fun validateAndExit() {
        if(isNewMessage){
            // For a new message, leaving pops without saving if the body is empty or if To, Cc and
            // Bcc are all empty. A draft is saved on exit when the body and at least one recipient
            // list are filled in.
            if(viewDataBinding.descriptionHtml.text.toString().isEmpty()
                || (toContacts.isNullOrEmpty() && ccContacts.isNullOrEmpty() && bccContacts.isNullOrEmpty())){
                val navController = NavHostFragment.findNavController(this)
                navController.popBackStack()
            }else{
                sendMessage(true)
            }
        }else {
            sendMessage(true)
        }

    }

    /**
     * To/Cc/Bcc become comma-joined user strings, for example users "a" and "b" in To give para
     * "a,b", and an empty list gives "". The isExit flag is forwarded to saveMessage unchanged.
     */
    fun sendMessage(isExit:Boolean){
        if(autoSave){

            val toCourier = toContacts.map { it.user }
            val ccCourier = ccContacts.map { it.user }
            val bccCourier = bccContacts.map { it.user }
            val para = toCourier.joinToString(",")
            val cc = ccCourier.joinToString(",")
            val cco = bccCourier.joinToString(",")
            val titleEdit = viewDataBinding.titleEdit.text

            // The typed text sits between the INIT LB and END LB markers so the messageHtml
            // observer can separate it from the quoted originalBody when the draft is loaded
            // again.
            val descriptionHtml = "<!--INIT LB--> <div><p> ${viewDataBinding.descriptionHtml.text} <br></p></div> <!--END LB--> $originalBody"
            myViewModel.saveMessage(titleEdit.toString(),descriptionHtml, para, cc, cco, draftPubId,originalAttachments,isExit)
        }
    }

    /**
     * Called after a successful send: shows a toast and goes to the courier list on the current
     * menu.
     */
    override fun onClear() {
        Toast.makeText(requireContext(), "Mensaje Enviado", Toast.LENGTH_SHORT).show()
        val bundle = bundleOf(Pair("menuCourier", menuOption))
        navController.navigate(R.id.courierFragment2, bundle)
    }

    override fun onFragmentViewReady(view: View) {
        // Taken from the activity's nav host, unlike the NavHostFragment lookups used when
        // popping.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                validateAndExit()
            }
        }
        // Tied to viewLifecycleOwner, so the back handler is removed with the view and is not
        // added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        myViewModel.setNavigator(this)
        myViewModel.senderInfo.postValue(myViewModel.secureStorage.getNameUserLogged())
        myViewModel.showLoading(true)
        val params = GetCourierContactsUseCase.Params(myViewModel.secureStorage.getProfileUserLogged(), myViewModel.secureStorage.getLocalUserLogged())
        myViewModel.contactsUseCase(myViewModel.viewModelScope, params, ContactsResultHandler(myViewModel))
        handlePath = UriHandler(requireContext(), this)

            arguments?.let {
                 isNewMessage = requireArguments().getBoolean("isNewMessageBundle")
            }

     val emailTeacher = arguments?.getString("emailTeacherBundle")
     val nameTeacher = arguments?.getString("nameTeacherBundle")
     // The teacher is preset as a recipient only when both the email and the name are present in
     // the arguments.
     if(emailTeacher!=null){
         println("#### EL EMAIL PARA TEACHER ES :$emailTeacher" )
         if (nameTeacher != null) {
             myViewModel.teacherUsers.postValue(
                 listOf(CourierUserEntity(emailTeacher, nameTeacher))
             )
         }
     }
        val replyMessage = arguments?.getParcelable<EmailView>("EmailBundleKey")

        val nameUser = arguments?.getString("replyBundle")
        val optionMessage = arguments?.getString("optionBundle")

         if(replyMessage!=null){
             dataEmail = requireArguments().get("EmailBundleKey") as EmailView
             // The email's label becomes menuOption, or 0 when the label is null; the same value
             // is passed back to the courier list on exit.
             menuOption = dataEmail.label?.toInt() ?: 0

             // With label 3 the passed email's own id becomes draftPubId (null if empty) and that
             // message is loaded; the later loadMessage branch is then skipped.
             if(menuOption==3)
             {
                 val idPub = dataEmail.id
                 draftPubId = if (idPub.isNullOrEmpty()) null else dataEmail.id
                 myViewModel.loadMessage(null, draftPubId)
                 println("#### EL ID ORIGEN BORRADOR  PUB = $draftPubId")
             }
         }

        // Each delivered user becomes a chip and a contact whose user and last field are both the
        // usuario value; it is appended both to the list that is sent and to addedTo.
        myViewModel.toUsers.observe(viewLifecycleOwner, DispatchObserver(23) {
            val contacts = it as List<CourierUserMessageView>?
            contacts?.map {
                addRecipientChip(it.name ?: "", viewDataBinding.flexPara)
                val contact = CourierContactsView(it.name?:"", it.usuario?:"","", it.usuario?:"")
                toContacts.add(contact)
                addedTo.add(contact)
            }})
        myViewModel.ccUsers.observe(viewLifecycleOwner, DispatchObserver(24) {
            val contacts = it as List<CourierUserMessageView>?
            contacts?.map {
                addRecipientChip(it.name ?: "", viewDataBinding.flexCc)
                val contact = CourierContactsView(it.name?:"", it.usuario?:"","", it.usuario?:"")
                ccContacts.add(contact)
                addedCc.add(contact)
            }})
        myViewModel.bccUsers.observe(viewLifecycleOwner, DispatchObserver(25) {
            val contacts = it as List<CourierUserMessageView>?
            contacts?.map {
                addRecipientChip(it.name ?: "", viewDataBinding.flexCco)
                val contact = CourierContactsView(it.name?:"", it.usuario?:"","", it.usuario?:"")
                bccContacts.add(contact)
                addedBcc.add(contact)
            }})

        // Delivered attachments are appended, not replaced, so rows already shown stay.
        myViewModel.uploadedAttachments.observe(viewLifecycleOwner, DispatchObserver(26) {
            val attach = it as List<UploadAttachView>?
            attach?.let {
                attachAdapter.items.addAll(it)
                attachAdapter.notifyDataSetChanged()
            }
        })

        // Builds a new list on each delivery, so sendCompose removes items from this fragment's
        // copy and not from the delivered list.
        myViewModel.originalAttachments.observe(viewLifecycleOwner, DispatchObserver(27) {
            val attach = it as List<AttachOriginalRequest>?
            attach?.let {
                println("#### LA LISTA DE ADJUNTOS ORIGINALES ES :${Gson().toJson(attach)}")
                originalAttachments = ArrayList()
                originalAttachments?.addAll(attach)
            }

        })
       // The trailing ", " lets more names follow the one from replyBundle.
       if(!nameUser.isNullOrEmpty()){
           myViewModel.forUser.postValue("$nameUser, ")
       }
        // Outside label 3, no option means a blank message; otherwise the option is loaded with
        // publicationId, and an empty id is sent as null.
        if(menuOption!=3){
        if(optionMessage.isNullOrEmpty()){
           myViewModel.loadMessage(null, null)
        }else{
            var pubIdToUse: String? = null
            if(!publicationId.isNullOrEmpty()){
                pubIdToUse = publicationId
            }
            val idPub = "#### EL ID PUB A USAR ES :$pubIdToUse"
            println(idPub)
            myViewModel.loadMessage(optionMessage, pubIdToUse)
        }
        }
        viewDataBinding.btnContacts.setOnClickListener(MultiClickListener(this,9, optionMessage))

        // Splits a loaded body into the typed part and the quoted part. Example: "<!--INIT LB-->
        // X<!--END LB--> Q" gives startIndex 15 and endIndex 16, so resultBody is "X". Removing X
        // and the empty marker pair leaves " Q", which becomes originalBody and is shown in the
        // web view.
        myViewModel.messageHtml.observe(viewLifecycleOwner, DispatchObserver(28) {
            val html: String = it as String
            if (html.isNotEmpty()) {
                val startTag = "<!--INIT LB-->"
                val endTag = "<!--END LB-->"

                // Skips the start tag and the space that follows it
                var startIndex = html.indexOf(startTag)+15
                var endIndex = html.indexOf(endTag)

                var resultBody = ""
                if (startIndex >= 0 && endIndex >= 0) {
                     resultBody = html.substring(startIndex, endIndex)
                     val htmlToInsert = resultBody


                    val cleanedOriginalHtml = html.replace(htmlToInsert, "")
                        .replace("<!--INIT LB--> <!--END LB-->", "")

                    originalBody = cleanedOriginalHtml
                    viewDataBinding.webContent.loadDataWithBaseURL(null,cleanedOriginalHtml, "text/html", "UTF-8", null)
                    try {
                        // The typed part goes back into the editor as HTML; if that throws, it
                        // falls back to its plain text from Html.fromHtml.
                        viewDataBinding.descriptionHtml.setHtml(htmlToInsert, HtmlHttpImageGetter(viewDataBinding.descriptionHtml, null, true))
                    }catch (e:Exception){
                        viewDataBinding.descriptionHtml.setText(Html.fromHtml(htmlToInsert).toString())
                    }


                } else {
                    // Without markers, the whole HTML is treated as the quoted original and
                    // nothing is put into the editor.
                    with(viewDataBinding.webContent){
                        if (html.isNotEmpty()) {
                            loadDataWithBaseURL(null,html, "text/html", "UTF-8", null)
                            originalBody = html
                        }else{
                            visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Each field gets its own listener instance, built with this fragment and a numeric code.
        viewDataBinding.btnAttach.setOnClickListener(ComposeReplyClickListener(this, 0x0))
        toLayoutId = viewDataBinding.flexPara.id
        ccLayoutId = viewDataBinding.flexCc.id
        bccLayoutId = viewDataBinding.flexCco.id
        viewDataBinding.recyclerAttach.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attachAdapter
        }
        viewDataBinding.txtPara.onFocusChangeListener = ComposeFocusChangeListener(this, 0x2)
        viewDataBinding.txtCc.onFocusChangeListener = ComposeFocusChangeListener(this, 0x3)
        viewDataBinding.txtCco.onFocusChangeListener = ComposeFocusChangeListener(this, 0x4)
        viewDataBinding.btnSearch.setOnClickListener(ComposeReplyClickListener(this, 0x1))
        viewDataBinding.txtPara.setOnEditorActionListener(ComposeEditorActionListener(this, 0x0))
        viewDataBinding.txtCc.setOnEditorActionListener(ComposeEditorActionListener(this, 0x1))
        viewDataBinding.txtCco.setOnEditorActionListener(ComposeEditorActionListener(this, 0x2))
        viewDataBinding.txtPara.addTextChangedListener(ComposeReplyToWatcher(this))
        viewDataBinding.txtCc.addTextChangedListener(ComposeReplyCcWatcher(this))
        viewDataBinding.txtCco.addTextChangedListener(ComposeReplyBccWatcher(this))
        myViewModel.readViewEvent.observe(viewLifecycleOwner, DispatchObserver(29, ReadViewHandler(this)))
        myViewModel.contactsEvent.observe(viewLifecycleOwner, LiveDataObserverWrapper(0x0, ContactsHandler(this)))
        myViewModel.colorEvent.observe(viewLifecycleOwner, LiveDataObserverWrapper(0x1, ComposeColorHandler(this)))

        viewDataBinding.descriptionHtml.onFocusChangeListener = ComposeFocusChangeListener(this, 0x0)
        viewDataBinding.titleEdit.onFocusChangeListener = ComposeFocusChangeListener(this, 0x1)

    }

    /**
     * Code 777 is this fragment's storage permission request; on grant it opens a chooser for any
     * file type, and the result comes back to onActivityResult under ADD_FILE_CODE.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 777) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT)
                startActivityForResult(Intent.createChooser(intent, "Seleccione un archivo"), ADD_FILE_CODE)
            }else{
                Toast.makeText(requireContext(), "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The web view shows the quoted message with JavaScript off, with zoom controls and overview
     * width. Any exception while configuring it is swallowed, so the screen opens even if this
     * setup fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            viewDataBinding.webContent.settings.javaScriptEnabled = false
            viewDataBinding.webContent.settings.loadWithOverviewMode = true
            viewDataBinding.webContent.settings.builtInZoomControls = true
            viewDataBinding.webContent.settings.displayZoomControls =
                true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewCompatHelper.configureForOreo(viewDataBinding.webContent)
            }

            viewDataBinding.webContent.webChromeClient = WebChromeClient()

            viewDataBinding.webContent.webViewClient = IntentRedirectWebViewClient()



        }catch (exc:Exception){
        }

    }
    /**
     * Handles the file chosen through ADD_FILE_CODE: reads its MIME type and display name from the
     * content provider, then copies it to a local path. mimeType and fileName are used by
     * attachFilePath.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_FILE_CODE && resultCode == Activity.RESULT_OK) {
            selectedFileUri = data?.data
            var cursor: Cursor? = null
            val contentResolver: ContentResolver = requireActivity().contentResolver
            mimeType = contentResolver.getType(data?.data!!).toString()

            // File name is read from the content provider
             cursor = contentResolver.query(selectedFileUri!!, arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME), null, null, null)
            // The projection has one column, DISPLAY_NAME, so index 0 reads the file name of the
            // first row.
            cursor!!.moveToFirst()
            fileName = cursor.getString(0)
            cursor.close()


        if (data != null) {
            val uri = data.data
            if(uri!=null){
                handlePath.handleUri(uri)
                // The same local path goes into both fields; filePath becomes "" when no path
                // comes back.
                val pathDown = getLocalPath(requireContext(), lifecycleScope, uri)
                localFilePath = pathDown
                filePath = pathDown ?: ""
            }
        }
        }
    }

    /**
     * Upload result callback: deletes the local copies, adopts the returned pubId as draftPubId
     * and adds an attachment row built from the returned id, name and type.
     */
    override fun sendMessage(path: String, pubId: String?, attachId: Int, name: String, type: String) {
        lifecycleScope.deleteFileAfterUpload(filePath)
        autoSave = true
        lifecycleScope.deleteFileAfterUpload(path)
        Toast.makeText(requireContext(), "Archivo adjuntado", Toast.LENGTH_SHORT).show()
        draftPubId = pubId
        println("##### NAME UPLOAD FILE: $name")
        val attach = UploadAttachView(attachId, name, pubId, type)
        attachAdapter.items.add(attach)
        attachAdapter.notifyDataSetChanged()
        // The first upload saves the draft so it is stored under the publication id just received.
        if(firstAttach){
            sendMessage(false)
        }
        firstAttach = false
    }

    override fun onAttachDeleted() {
        Toast.makeText(requireContext(), "Se elimino archivo adjunto", Toast.LENGTH_SHORT).show()
    }

    /**
     * Picks where a chosen contact goes: To if toFocused, else Cc if ccFocused, else Bcc if
     * bccEnabled. The matching input is cleared. When none applies, no chip is added and the
     * contact is dropped.
     */
    override fun showContacts(contact: CourierContactsView) {
        val contactList: ArrayList<CourierContactsView>? = when {
            toFocused -> {
                addRecipientChip(contact.name, viewDataBinding.flexPara)
                viewDataBinding.txtPara.setText("")
                toContacts
            }

            ccFocused -> {
                addRecipientChip(contact.name, viewDataBinding.flexCc)
                viewDataBinding.txtCc.setText("")
                ccContacts
            }

            bccEnabled -> {
                addRecipientChip(contact.name, viewDataBinding.flexCco)
                viewDataBinding.txtCco.setText("")

                bccContacts
            }
            else -> null
        }

        contactList?.add(contact)
    }
    /**
     * Inserts the chip at childCount - 1, just before the row's last child, so that child stays at
     * the end. The close icon gives the chip a RemoveChipListener with this fragment, the row and
     * the chip.
     */
    fun addRecipientChip(email: String, layout: FlexboxLayout) {
        val chip = Chip(context)
        chip.text = email
        chip.isCloseIconEnabled = true
        chip.isClickable = true
        chip.isCheckable = false
        layout.addView(chip, layout.childCount - 1)

        chip.setOnCloseIconClickListener(RemoveChipListener(1, layout, this, chip))

    }


    /**
     * Only shows the received group or course text as a toast.
     */
    override fun onFilter(groupOrCourse: String) {
        Toast.makeText(requireContext(), groupOrCourse, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Request code shared by the permission-granted chooser launch and the check in
         * onActivityResult.
         */
        const val ADD_FILE_CODE = 111
    }
}
