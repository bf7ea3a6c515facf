/*
 * Shows a feed of publications in a paginated list and opens their attachments in outside viewer
 * apps. When the view is ready, the list is filled from a list passed in the fragment arguments or
 * by asking PublishViewModel to load a page. From then on the ViewModel's LiveData and flow drive
 * the list, the loading bar and the header colours. An attachment arrives either as a response
 * body that onAttachDownload copies into the app's files directory, or through DownloadManager
 * once permission request 777 is granted, with a DownloadReceiver registered for completion.
 * openFileWithViewer reads the shared baseDir, fileName and requestedMimeType fields, so these
 * must be set before a download starts.
 */
package pe.com.priririo.cubicol.features.ui.publish

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PublishAdapter2
import app.data.SecureStorage
import app.databinding.ListScreenBinding
import dialogs.CallbackHolder
import dialogs.DialogCallback
import filepath.PathUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.PublishView
import pe.cubicol.android.sanfrancisco.R
import app.publish.AttachFileHandler
import app.publish.BackPressCallback
import app.publish.DownloadReceiver
import app.publish.FeedSizeHandler
import app.publish.NotificationsNavigator
import app.publish.PublishCounterUpdater
import app.publish.OnlineClassHandler
import app.publish.PreviewDialogHandler
import app.publish.PublishItemClickHandler
import app.publish.PublishViewModel
import publish.ScrollPaginationListener
import app.publish.WebViewNavigator
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

class PublishFragment : BaseFragment<ListScreenBinding, PublishViewModel>(),
    NotificationsNavigator,
    DialogCallback {

    val session: SecureStorage by inject()
    /**
     * Stays -1 until the first non-null list arrives from publishLiveData, then holds that list's
     * size.
     */
    var listSize = -1

    /**
     * While true, the progress bar stays hidden even when the ViewModel reports loading.
     */
    var isAttachLoading = false
    private val viewModel: PublishViewModel by viewModel()
    var publishAdapter: PublishAdapter2? = null
    /**
     * Page size for refresh and retry; the first load on view creation passes 20 directly rather
     * than reading this field.
     */
    var pageSize = 20
    lateinit var navController: NavController
    /**
     * Set from DownloadManager.enqueue when a permitted download starts.
     */
    var downloadId: Long = 0
    /**
     * Written by openFileWithViewer from the file URI's extension; the viewer intents themselves
     * use requestedMimeType, not this value.
     */
    var mimeType: String? = null
    /**
     * Filled in onFragmentViewReady with the files directory path, the same folder
     * onAttachDownload writes into.
     */
    var baseDir = ""
    var downloadUrl = ""
    var fileName = ""
    var requestedMimeType = ""
    /**
     * Assigned only inside onAttachDownload; reading it before the first attachment download
     * throws UninitializedPropertyAccessException.
     */
    lateinit var myFile: File
    /**
     * Must be assigned before onAttachDownload runs, since its name and byte count shape the
     * target file and the buffer.
     */
    lateinit var myAttachSelect: AttachFilesView


    /**
     * The base class reaches the ViewModel through this property, which returns the same
     * Koin-provided instance as viewModel.
     */
    override val myViewModel: PublishViewModel
        get() = viewModel

    override val getBindingVariable: Int
        get() = 87


    override val getLayoutId: Int
        get() = R.layout.fragment_publish

    override fun onAttachDownload(streamResponse: ResponseBody) {
        // Coroutine to download and save the file
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the loading flag is raised from a background thread.
            myViewModel.showLoadingBG(true)
            // The files directory is used as the target folder and is created if missing.
            val folder = File(requireActivity().filesDir.absolutePath).also {
                if (!it.exists()) it.mkdir().also { Log.d("MYTAG", "Created a new directory for PDF") }
            }
            // Strip characters that are not wanted in the local file name
            myFile = File(folder.absolutePath, (myAttachSelect.name ?: "").replace("(","").replace(")","").replace("$","").replace("%","").replace("@","").replace("#","").replace(";","").replace(":","-"))
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            var completed = false
            try {
                // The separator is appended so that only paths strictly inside the folder pass. A
                // name such as "../x" resolves outside the folder, and an empty name resolves to
                // the folder itself; both throw here. The catch below swallows the exception, so
                // nothing is written and no viewer opens.
                if (!myFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name")
                }
                // The buffer is sized to the attachment's reported byte count, up to
                // DEFAULT_BUFFER_SIZE, so a large file is read in chunks; with no size known it
                // falls back to 1 byte, which still works but loops once per byte; a count of 0
                // reads one byte at a time too.
                val buffer = ByteArray((myAttachSelect.bytes?.toInt() ?: 1).coerceIn(1, DEFAULT_BUFFER_SIZE))
                streamResponse.contentLength()
                val inStream = streamResponse.byteStream()
                inputStream = inStream
                fileOutputStream = FileOutputStream(myFile)
                // Copies until read returns -1. Only that end-of-stream branch sets completed, so
                // a read or write failure leaves it false.
                while (true) {
                    val bytes = inStream.read(buffer)
                    if (bytes == -1) {
                        fileOutputStream.flush()
                        completed = true
                        break
                    }
                    fileOutputStream.write(buffer, 0, bytes)
                }
            } catch (e: IOException) {
            } finally {
                // The loading indicator is cleared whether or not the copy ran; the viewer is
                // opened only when the whole file was copied.
                myViewModel.showLoadingBG(false)
                // inputStream is non-null only when the stream was actually opened; the viewer is
                // reached only on a full copy.
                if (inputStream != null) {
                    inputStream.close()
                    // Activities must be started on the main thread, hence the switch. Any
                    // exception from the viewer is dropped, leaving the file saved but unopened.
                    if (completed) withContext(Dispatchers.Main) {
                        try {
                            // The viewer opens baseDir/fileName rather than myFile, so fileName
                            // must already name the file written here.
                            openFileWithViewer(this@PublishFragment)
                        }catch (e:Exception){

                        }

                    }
                }
                // Closed after the viewer has been launched; the data was already flushed at end
                // of stream.
                fileOutputStream?.close()
            }
        }
    }

    /** Opens the downloaded attachment (the download receiver's call). */
    fun openFileWithViewer() = openFileWithViewer(this)

    override fun navigateToNews() {
        navController.navigate(R.id.newsNoveltiesFragment, null, null)
    }

    companion object {
        const val DEFAULT_FLAG = 0


        /**
         * First asks the package manager which activities handle ACTION_VIEW for requestedMimeType
         * alone. If any exist, the file is wrapped in a FileProvider URI and sent with that type.
         * Otherwise, known image types fall back to a generic image viewer, and anything else only
         * shows a toast.
         */
        fun openFileWithViewer(publishFragment: PublishFragment) {
            val packageManager: PackageManager = publishFragment.requireActivity().packageManager
            val fileUri = publishFragment.baseDir + "/" + publishFragment.fileName
            val docIntent = Intent(Intent.ACTION_VIEW)
            docIntent.setType(publishFragment.requestedMimeType)
            val list: List<ResolveInfo> =
                packageManager.queryIntentActivities(docIntent, PackageManager.MATCH_DEFAULT_ONLY)
            var pdfIntent: Intent? = null
            if (list.size > 0) {
                pdfIntent = Intent()
                pdfIntent.action = Intent.ACTION_VIEW
                // Built from baseDir and fileName. If FileProvider rejects the file, the error is
                // printed and the plain parsed URI is sent instead.
                var uri = Uri.parse(fileUri)
                val file = File(uri.path!!)
                try {
                    uri = FileProvider.getUriForFile(publishFragment.requireContext(),
                        "pe.cubicol.android.sanfrancisco.fileprovider",
                        file)
                } catch (e: Exception) {
                    System.out.println("### ERROR, EL ERROR ES : ${e.message}")
                }
                System.out.println("## EL NEW URI ES: ${uri?.path}")
                // Example: a path ending in "doc.pdf" gives extension "pdf", which MimeTypeMap
                // turns into "application/pdf". A path with no extension leaves mimeType null.
                publishFragment.mimeType = MimeTypeMap.getFileExtensionFromUrl(uri?.path ?: "")?.let {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        it
                    )
                }
                System.out.println("## EL NEW MIME ES: ${publishFragment.mimeType}")
                pdfIntent.setDataAndType(uri, publishFragment.requestedMimeType)
                pdfIntent.addFlags(1073741824)
                pdfIntent.addFlags(1)
                publishFragment.startActivity(pdfIntent)
            } else {

                when(publishFragment.requestedMimeType) {
                    "image/jpeg" -> {
                        publishFragment.requestedMimeType = "image/*"
                    }
                    "image/jpg" -> {
                        publishFragment.requestedMimeType = "image/*"
                    }
                    "image/png" -> {
                        publishFragment.requestedMimeType = "image/*"
                    }
                    "image/*" -> {
                        publishFragment.requestedMimeType = "image/*"
                    }
                    else -> {
                        publishFragment.requestedMimeType = ""
                    }
                }
                if (publishFragment.requestedMimeType.equals("image/*",true)) {
                    var uri = Uri.parse(fileUri)
                    val file = File(uri.path!!)
                    try {
                        uri = FileProvider.getUriForFile(publishFragment.requireContext(),
                            "pe.cubicol.android.sanfrancisco.fileprovider",file)
                    } catch (e: Exception) {
                        System.out.println("### ERROR, EL ERROR ES : ${e.message}")
                    }
                    publishFragment.mimeType = MimeTypeMap.getFileExtensionFromUrl(uri?.path ?: "")?.let {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            it
                        )
                    }
                    val imgIntent = Intent()
                    imgIntent.action = Intent.ACTION_VIEW
                    imgIntent.setDataAndType(uri, "image/*")
                    // Assigning flags replaces any earlier flags with read and write grants on the
                    // content URI.
                    imgIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    publishFragment.startActivity(imgIntent)
                }else {
                    val noVisor = publishFragment.getString(R.string.noVisorToFile)
                    publishFragment.showToast(noVisor)
                }

            }
        }
    }

    override fun onFragmentViewReady(view: View) {
        // Makes sure the files directory exists and records it as baseDir before any attachment
        // can be opened.
        val file = File(requireActivity().filesDir.absolutePath)

        if (!file.exists())
            file.mkdir()
        baseDir = file.absolutePath

        // Tied to viewLifecycleOwner, so the back-press callback is removed when the view is
        // destroyed.
        val callback = BackPressCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Starts empty; each click or size handler receives this fragment and reports back to it.
        publishAdapter = PublishAdapter2(
            ArrayList(),
            PublishItemClickHandler(this),
            AttachFileHandler(this),
            OnlineClassHandler(this),
            PreviewDialogHandler(this),
            WebViewNavigator(this),
            FeedSizeHandler(this)
        )

        viewDataBinding.recyclerList.adapter = publishAdapter
        val mLayoutManager = LinearLayoutManager(context)
        viewDataBinding.recyclerList.layoutManager = mLayoutManager
        // The pagination listener gets the same layout manager the list uses, plus this fragment.
        viewDataBinding.recyclerList.addOnScrollListener(
            ScrollPaginationListener(
                mLayoutManager,
                this
            )
        )

        viewDataBinding.frameTop.setOnClickListener {
            openMainDrawer()
        }

        (activity as MainActivity).checkAppVersion()

        val androidVersion = Build.VERSION.RELEASE
        val securityPatch = Build.VERSION.SECURITY_PATCH
        val mark = Build.BRAND
        System.out.println("### EL ANDROID VERSION ES :$androidVersion")
        System.out.println("### EL ANDROID VERSION ES :$securityPatch")
        System.out.println("### EL ANDROID VERSION ES :$mark ${Build.BOARD} ${Build.HARDWARE}")
        session.setLoadByClassroom(false)


        // An argument list that is present but empty still makes frameTop visible here, but the
        // check at the end of this method then hides it again and loads from the ViewModel.
        val listPublish = arguments?.get("PUBLISH_BUNDLE") as List<PublishView>?

        if(listPublish != null) {
            viewDataBinding.frameTop.visibility = View.VISIBLE
            System.out.println("### LIST BUNDLE OBTAIN PUBLISH $listPublish")
            publishAdapter?.updateList(listPublish)
        }

        // Null emissions are skipped, so listSize and the adapter keep their previous state.
        myViewModel.publishLiveData.observe(this) {
            it?.run {
                listSize = this.size
                publishAdapter?.updateList(it)
            }
        }
        myViewModel.countPush()
        myViewModel.loadingView.observe(viewLifecycleOwner) {
            // Example: loading=true with isAttachLoading=true keeps the bar GONE; it shows only
            // when loading is true and no attachment is loading.
            viewDataBinding.pbLoading.visibility  = if (it && !isAttachLoading) View.VISIBLE else View.GONE
        }

        // Collected only while the fragment is started; each emitted value goes to a new
        // PublishCounterUpdater built around this fragment.
        lifecycleScope.launchWhenStarted {
            myViewModel.configurationViewPort().collect { PublishCounterUpdater(this@PublishFragment)(it) }
        }
        // the push badge opens the news screen of the notifications kept on the device
        viewDataBinding.relativeContainer.setOnClickListener { navigateToNews() }

        // The value is prefixed with "#", so it must be hex digits without a hash, such as
        // "1E88E5"; Color.parseColor throws on any other form.
        myViewModel.messageView.observe(viewLifecycleOwner) {
            viewDataBinding.frameTop.setBackgroundColor(Color.parseColor("#$it"))
        }
        myViewModel.urlView.observe(this) {
            viewDataBinding.txtTopPublish.setTextColor(Color.parseColor("#$it"))

        }
        myViewModel.loadingState.observe(viewLifecycleOwner) {
        }
        // Looked up from the activity's nav host; navigateToNews and goBack need this to have run
        // first.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Example: with no "PUBLISH_BUNDLE" argument, the first page of 20 is requested and the
        // header frame is hidden.
        if (listPublish.isNullOrEmpty()) {
            myViewModel.loadPublishList(20)
            viewDataBinding.frameTop.visibility = View.GONE
        }

        viewDataBinding.refreshLayout.setOnRefreshListener {
            myViewModel.loadPublishList(pageSize)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 777 is handled. An empty grant array, as from a cancelled request,
        // takes the denied branch.
        if (requestCode == 777) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reads the fields set before the permission request, so they must be filled
                // before asking.
                val downloadUrl = downloadUrl
                val fileName = fileName
                myViewModel.showLoading(true)
                val request = DownloadManager.Request(Uri.parse(downloadUrl))
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(fileName)
                    .setDescription("Descargando..")
                    .setDestinationInExternalFilesDir(requireContext(), "", fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //Visibilidad al descargar archivo
                    .setAllowedOverMetered(true) //Red móvil
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadId = downloadManager.enqueue(request)
                // The flag starts as true and is shared with the receiver registered for download
                // completion.
                val isRegistered = Ref.BooleanRef()
                isRegistered.element = true

                val receiver = DownloadReceiver(this@PublishFragment, isRegistered)
                requireContext().registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

            } else {
                showToast("Permiso denegado")
            }
        }
    }



    override fun setIncludeVisible(visible: Boolean) {
        if (visible) {
            System.out.println("### MOSTRANDO INCLUDE")
            viewDataBinding.toolbar.root.visibility = View.VISIBLE
        } else {
            viewDataBinding.toolbar.root.visibility = View.GONE
        }
    }

    override fun showMessage(link: String) {
        PathUtils.openMeetingLink(requireActivity(), link)
    }

    override fun onStart() {
        super.onStart()
        val user = myViewModel.secureStore
        // "FAM" profiles split the user name on spaces, all others on commas.
        val where = if (user.getProfileUserLogged().equals("FAM", true)) {
            " "
        } else {
            ","
        }
        // Example for a non-FAM user: "Perez, Juan Carlos" splits into "Perez" and " Juan Carlos".
        // That second part splits on spaces into "", "Juan", "Carlos", and index 1 gives "Juan". A
        // name with no comma is used whole. Three or more comma parts set nothing.
        val list = user.getUserName().split(where).toMutableList()
        if (user.getProfileUserLogged().equals("FAM", true)) {
            if (list.size >= 0) {
                // For a FAM profile, the first space-separated word is used, for example "Ana"
                // from "Ana Lopez".
                myViewModel.visibilityState.setValue(list[0])
            }
        } else {
            if (list.size > 1) {
                if (list.size <= 2) {
                    myViewModel.visibilityState.setValue(list[1].split(" ").toMutableList()[1])
                }
            } else {
                myViewModel.visibilityState.setValue(list[0])
            }
        }
        // The remaining states are copied straight from the secure store each time the fragment
        // starts.
        myViewModel.titleState.setValue(user.getAliasSchool())
        myViewModel.messageState.setValue(user.getNameUserLogged())
        myViewModel.urlState.setValue(user.getImgProfile())
        myViewModel.colorState.setValue(user.getPrimaryBackgroundColor())
    }

    override fun openMainDrawer() {
        (activity as MainActivity).openDrawer()
    }

    /**
     * Delegates to the ViewModel, which decides how the empty view is shown.
     */
    override fun showEmptyView(show: Boolean) = myViewModel.shouldShowEmptyView(show)

    /**
     * Reloads using pageSize, the same size that pull-to-refresh uses.
     */
    override fun retry() { myViewModel.loadPublishList(pageSize) }

    override fun goBack() { navController.navigateUp() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so the ViewModel can call back into this
        // fragment from its first use.
        myViewModel.setNavigator(this)
        CallbackHolder(this)
    }
}
