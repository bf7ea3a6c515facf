/*
 * Shows the details of one library book taken from the fragment arguments and keeps the file
 * fields of its second attachment, so that the file can be fetched later. There are two ways to
 * get it: startDownload hands the URL to DownloadManager, and onDownloadFileFinished copies a
 * response body into internal storage. After a copy, openPdfWithViewer passes the file to an
 * external viewer through a FileProvider URI. The view model gets this fragment as its navigator
 * in onCreate, and it reaches showViewState and showBookDetails through that link. The download
 * and open steps read fileName, fileBytes, mimeType and filesDirPath, which are written when a
 * book is shown and when the view is ready.
 */
package pe.com.priririo.cubicol.features.ui.virtual_library

import pe.com.priririo.cubicol.features.base.getMyViewModel
import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.features.base.getViewDataBinding
import androidx.navigation.Navigation
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import app.databinding.AbstractProfileBinding
import dialogs.CallbackHolder
import dialogs.DialogCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.cubicol.android.sanfrancisco.R
import teacherprofile.CallbackObserver
import app.ralraren.DownloadCompleteReceiver
import app.ralraren.LibraryDetailBackCallback
import app.ralraren.LibraryDetailBackgroundTintObserver
import app.ralraren.LibraryDetailClickListener
import app.ralraren.LibraryDetailColorObserver
import app.ralraren.RalraRenNavigator
import app.ralraren.RalraRenViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class LibraryDetailFragment : BaseFragment<AbstractProfileBinding, RalraRenViewModel>(),
    RalraRenNavigator, DialogCallback {

    override val myViewModel: RalraRenViewModel by viewModel()
    var fileUrl = ""
    var photoUrl = ""
    var fileName = ""
    /**
     * Kept as text and parsed only when sizing the copy buffer; a missing size falls back to "0".
     */
    var fileBytes = ""
    var mimeType: String = ""
    var publishId: String = ""
    var attachLink: String = ""
    var filesDirPath: String = ""
    /**
     * Holds the id returned by DownloadManager.enqueue and stays 0 until startDownload enqueues a
     * request.
     */
    var downloadId : Long = 0
    /**
     * Assigned only in onDownloadFileFinished, so reading it before a copy has started throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myFile: File
    var typeBook : String=""
    var bookLink : String=""

    /**
     * These three paths are looked up by name in the ic_downloaded_book vector shown in iconOne,
     * and they are set in onFragmentViewReady.
     */
    lateinit var circleAlphaPath : VectorDrawableCompat.VFullPath
    lateinit var check1Path : VectorDrawableCompat.VFullPath
    lateinit var check2Path : VectorDrawableCompat.VFullPath


    lateinit var navController : NavController

    /**
     * Mirrors the current book's attachment list; showBookDetails clears it before refilling, so
     * one book's files never pile up on another's.
     */
    val attachments = ArrayList<AttachFilesView>()
    var attachCount = 0

    override val getLayoutId: Int get() = R.layout.fragment_library_detail
    override val getBindingVariable: Int get() = 70


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before onFragmentViewReady, whose navigator?.showViewState call would
        // otherwise be skipped silently by the safe call.
        myViewModel.navigator = this

        // The two stored background colors go into the view model before the view exists, and
        // onFragmentViewReady later observes fileName and selectedLink.
        myViewModel.mutableFileName.value =
            myViewModel.secureStorage.getPrimaryBackgroundColor()

        myViewModel.mutableSelectedLink.value = myViewModel.secureStorage.getSecondaryBackgroundColor()

        val callbackHolder = CallbackHolder(this)

    }

    override fun onFragmentViewReady(view: View) {

        // mkdir creates only the last directory level, which is enough for the app's own files
        // directory.
        val filesDir = File(requireActivity().filesDir.absolutePath)
        if (!filesDir.exists()){
            filesDir.mkdir()
        }

        // openPdfWithViewer joins this path with fileName to find the copied file again.
        filesDirPath = filesDir.absolutePath

        val vectorChildFinder = VectorChildFinder(requireContext(), R.drawable.ic_downloaded_book, getViewDataBinding().iconOne)

        circleAlphaPath = vectorChildFinder.findPathByName("circleAlpha")
        check1Path = vectorChildFinder.findPathByName("check1")
        check2Path = vectorChildFinder.findPathByName("check2")

        navController =  Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val callback = LibraryDetailBackCallback(this)


         // Because it is tied to viewLifecycleOwner, the back callback is removed when the view is
         // destroyed.
         requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

         val bundle = arguments?.getParcelable<LibraryPublishesView>("BookBundle")
         // The arguments must exist and must hold listBookBundle; otherwise requireArguments or
         // the cast to a non-null list throws.
         val listBundle  = requireArguments().get("listBookBundle") as MutableList<LibraryPublishesView>


         if (bundle != null) {

             typeBook = bundle.typeBook
             bookLink = bundle.bookLink

             println("### EL LIBRO ES: ${bundle.attach?.size}")
             println("## DATA NO ES NULL")
             getViewDataBinding().sixthText = bundle.albumUrlPhoto
             getViewDataBinding().fifthText = bundle.title
             getViewDataBinding().secondText = bundle.text
             getViewDataBinding().fourthText = bundle.subTypeDesc
             getViewDataBinding().firstText = bundle.author
             getViewDataBinding().seventhText = bundle.year
             getViewDataBinding().thirdText = bundle.finalReviews

             photoUrl = bundle.albumUrlPhoto

             // Only the attachment at index 1 feeds the file fields. For example, with three
             // attachments the fields come from item [1], while with zero or one attachment they
             // keep their empty initial values.
             bundle.attach?.let { attachList ->
                 attachCount = attachList.size
                 attachments.addAll(attachList)
                 if (attachList.size > 1) {
                     fileUrl = attachList[1].routeFile ?: ""
                     fileName = attachList[1].name ?: ""
                     fileBytes = attachList[1].bytes ?: "0"
                     mimeType = attachList[1].typeFile ?: ""
                     publishId = attachList[1].publishId ?: ""
                     attachLink = attachList[1].attach ?: ""
                 }
             }



             // Passes the related books to the view model, using an empty list when sameBooks is
             // null.
             getMyViewModel().bindBooks(bundle.sameBooks ?: ArrayList())

         }




        // Five views share one listener type, each created with its own index from 0 to 4.
        getViewDataBinding().iconTwo.setOnClickListener(LibraryDetailClickListener(this, 0))

        getViewDataBinding().iconFour.setOnClickListener(LibraryDetailClickListener(this, 1))

        getViewDataBinding().headerLayout.setOnClickListener(LibraryDetailClickListener(this, 2))

        getViewDataBinding().labelFive.setOnClickListener(LibraryDetailClickListener(this, 3))

        getViewDataBinding().cardView.setOnClickListener(LibraryDetailClickListener(this, 4))


        // Starts on row one, the default tab.
        getMyViewModel().navigator?.showViewState(DEFAULT_TAB)

        getMyViewModel().fileName.observe(viewLifecycleOwner, CallbackObserver(2,LibraryDetailBackgroundTintObserver(this)))

        getMyViewModel().selectedLink.observe(viewLifecycleOwner, CallbackObserver(3,LibraryDetailColorObserver(this)))



    }



    /**
     * Tabs 0, 1 and 3 each leave exactly one row visible; any other value, such as 2, leaves
     * visibility unchanged.
     */
    override fun showViewState(tab: Int) {
        when (tab) {
            DEFAULT_TAB -> {
                getViewDataBinding().rowOneLayout.visibility = View.VISIBLE
                getViewDataBinding().rowTwoLayout.visibility = View.GONE
                getViewDataBinding().rowThreeLayout.visibility = View.GONE
            }

            1 -> {
                getViewDataBinding().rowOneLayout.visibility = View.GONE
                getViewDataBinding().rowTwoLayout.visibility = View.VISIBLE
                getViewDataBinding().rowThreeLayout.visibility = View.GONE
            }

            3 -> {
                getViewDataBinding().rowOneLayout.visibility = View.GONE
                getViewDataBinding().rowTwoLayout.visibility = View.GONE
                getViewDataBinding().rowThreeLayout.visibility = View.VISIBLE
            }
        }

    }

    override fun onItemChanged(name: String, action: String?, anyValue: List<Any?>?) {

    }

    override fun onRefresh() {

    }

    /**
     * The book is put through a Bundle and read back out. The display fields, the attachment list
     * and the file fields are refreshed from the new book; with fewer than two attachments the
     * file fields are cleared.
     */
    override fun showBookDetails(book: LibraryPublishesView, listOfType: MutableList<LibraryPublishesView>) {
        // BookBundle :=  book / listBookBundle :=  listOfType
        val bundle = bundleOf("BookBundle" to book,"listBookBundle" to listOfType )
        val bundleFinal =  bundle.getParcelable<LibraryPublishesView>("BookBundle")

        if (bundleFinal != null) {
            println("## DATA NO ES NULL")

            photoUrl = bundleFinal.albumUrlPhoto
            getViewDataBinding().sixthText = bundleFinal.albumUrlPhoto
            getViewDataBinding().fifthText = bundleFinal.title
            getViewDataBinding().secondText = bundleFinal.text
            getViewDataBinding().fourthText = bundleFinal.subTypeDesc
            getViewDataBinding().firstText = bundleFinal.author
            getViewDataBinding().seventhText = bundleFinal.year
            getViewDataBinding().thirdText = bundleFinal.finalReviews


            // All file fields are reset first, so a book with one attachment cannot keep the
            // previous book's file; fileBytes goes back to "0", the same fallback used for a
            // missing size.
            attachments.clear()
            attachCount = 0
            fileUrl = ""
            fileName = ""
            fileBytes = "0"
            mimeType = ""
            publishId = ""
            attachLink = ""
            bundleFinal.attach?.let { attachList ->
                attachCount = attachList.size
                attachments.addAll(attachList)
                if (attachList.size > 1) {
                    fileUrl = attachList[1].routeFile ?: ""
                    fileName = attachList[1].name ?: ""
                    fileBytes = attachList[1].bytes ?: "0"
                    mimeType = attachList[1].typeFile ?: ""
                    publishId = attachList[1].publishId ?: ""
                    attachLink = attachList[1].attach ?: ""

                }
            }

        }
      // Returns to row one after switching books, for example from row two after a download
      // started.
      getMyViewModel().navigator?.showViewState(DEFAULT_TAB)


    }

    /**
     * Runs on lifecycleScope with the IO dispatcher, so the copy is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    override fun onDownloadFileFinished(stream: ResponseBody) {
        lifecycleScope.launch(Dispatchers.IO) {   // the file is written on a background thread

            getMyViewModel().showLoadingBG(true)

            //creation of the PDF File
            val filesDir = File(requireActivity().filesDir.absolutePath)
            if (!filesDir.exists()){
                filesDir.mkdir()
                Log.d("MYTAG", "Created a new directory for PDF")
            }
            // The target file is named by fileName inside filesDir, and the name is checked before
            // any output stream is opened.
            myFile = File(filesDir.absolutePath, fileName)

            var input: InputStream? = null
            var output: OutputStream? = null
            var completed = false
            try {
                // copy the response body into the created file, at most DEFAULT_BUFFER_SIZE bytes a read
                val fileReader = ByteArray(fileBytes.toInt().coerceIn(1, DEFAULT_BUFFER_SIZE))
                stream.contentLength()
                input = stream.byteStream() // Crea un InputStream a partir del archivo descargado
                // A name such as "../x" resolves outside filesDir. The IOException is caught
                // below, so nothing is written and output stays null.
                if (!isInsideDir(filesDir, myFile)) {
                    throw IOException("File name resolves outside of the files directory")
                }
                output = FileOutputStream(myFile) // Abre un OutputStream para escribir el archivo descargado
                // read returns -1 at end of stream, and each write uses the count actually read,
                // so the last partial buffer is not padded.
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    output.write(fileReader, 0, read)
                }
                output.flush()
                // This is set only after flush succeeds, so an exception in write or flush leaves
                // it false.
                completed = true
            } catch (e: IOException) {
                Log.e("MYTAG", "Could not write the downloaded file", e)
            } finally {
                // The loading indicator is hidden once the input stream was obtained. The viewer
                // is opened only when the copy completed, and is started before output is closed.
                if (input != null) {
                    // The finally block still runs on the IO thread, which is why the viewer is
                    // started inside withContext with the Main dispatcher.
                    input.close()

                    getMyViewModel().showLoadingBG(false)
                    if (completed) {
                        withContext(Dispatchers.Main) {
                            openPdfWithViewer(this@LibraryDetailFragment)
                        }
                    }
                }
                output?.close()
                // The partial file is deleted only when output was opened. When the name check
                // fails, output is null and the path outside the directory is left untouched.
                if (!completed && output != null) {
                    myFile.delete()
                }
            }
        }
    }

    companion object {

        /**
         * Tab value that selects row one in showViewState.
         */
        const val DEFAULT_TAB: Int = 0

        /**
         * Canonical paths resolve ".." and symbolic links. The separator is added so that the
         * directory itself does not count and a sibling such as "/files2" does not match "/files".
         * Any IOException during resolution counts as outside.
         */
        private fun isInsideDir(dir: File, file: File): Boolean {
            return try {
                val base = dir.canonicalFile
                file.canonicalFile.path.startsWith(base.path + File.separator)
            } catch (e: IOException) {
                false
            }
        }

        /**
         * Checks that some activity handles ACTION_VIEW for mimeType before it builds a content
         * URI and starts that activity with read access.
         */
        fun openPdfWithViewer(fragmentPDF : LibraryDetailFragment) {

            val packageManager = fragmentPDF.requireActivity().packageManager
            // Crear una variable de URL con la ruta del archivo dentro de los archivos de la app
            val urlFile = fragmentPDF.filesDirPath + "/" + fragmentPDF.fileName
            // Crear el Intent
            val implicitIntent = Intent(Intent.ACTION_VIEW).apply {
                setType(fragmentPDF.mimeType)
            }
            // The query matches on the MIME type alone, with no data URI attached.
            val resolveInfos = packageManager.queryIntentActivities(implicitIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfos.isNotEmpty()) {

                val requestIntent = Intent().apply {
                    action = Intent.ACTION_VIEW
                }

                // urlFile is a plain path with no scheme, so uri.path gives back that same path.
                var uri = Uri.parse(urlFile)
                val file = File(uri.path)
                // A path outside filesDirPath ends the call silently, with no toast and no
                // activity started.
                if (!isInsideDir(File(fragmentPDF.filesDirPath), file)) {
                    return
                }

                try {

                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under one of its configured paths. If it doesn't, the exception is
                    // logged and uri stays the plain path URI.
                    uri = FileProvider.getUriForFile(
                        fragmentPDF.requireContext(),
                        "pe.cubicol.android.sanfrancisco.fileprovider",
                        file
                    )

                } catch (e: Exception) {
                    println("### ERROR, EL ERROR ES : ${e.message}")
                }


                println("## EL NEW URI ES: " + uri.path)

                // Añadir la ruta del archivo como datos y el tipo MIME
                requestIntent.setDataAndType(uri, fragmentPDF.mimeType)
                // NO_HISTORY keeps the viewer out of the back stack, and GRANT_READ_URI_PERMISSION
                // lets it read the content URI.
                requestIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                requestIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


                // Iniciar la actividad para ver el PDF
                fragmentPDF.startActivity(requestIntent)

            } else {
                    // With no viewer for the MIME type, a toast tells the user so.
                    val  msg = fragmentPDF.getString(R.string.noVisorToFile)
                    fragmentPDF.showToast(msg)

                }




        }



    }
    // Método para iniciar la descarga
     fun startDownload() {

        // An empty fileUrl, for example for a book with fewer than two attachments, shows the
        // no-URL toast instead of downloading.
        val url = fileUrl
        if (url.isNotEmpty()) {
            val name = fileName

            val externalDir = requireContext().getExternalFilesDir("")
            // If external storage is unavailable, externalDir is null and the name check is
            // skipped. A name that escapes the directory returns before any state change.
            if (externalDir != null && !isInsideDir(externalDir, File(externalDir, name))) {
                return
            }

            // Método para guardar el archivo utilizando DownloadManager
            getMyViewModel().navigator?.showViewState(1)

            // The destination is the same external files directory checked above, with an empty
            // subdirectory, and the notification stays visible after completion.
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(name)
                .setDescription("Descargando..")
                .setDestinationInExternalFilesDir(requireContext(), "", name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)

            val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

             // enqueue returns at once, and the system download service carries on with the
             // transfer.
             downloadId = downloadManager.enqueue(request)

            // Passed to DownloadCompleteReceiver as a shared reference, so the flag it holds is
            // the same object in both places.
            val exists = Ref.BooleanRef()
            exists.element = true

            val downloadCompleteReceiver = DownloadCompleteReceiver(this, exists)

            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // Every call to startDownload registers a new receiver for ACTION_DOWNLOAD_COMPLETE on
            // the context.
            requireContext().registerReceiver(downloadCompleteReceiver, intentFilter)
        } else {
            val  msg = getString(R.string.no_url_download)
            showToast(msg)
        }
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked. An interrupted request delivers empty grantResults,
        // which is treated as a denial.
        if (requestCode == 777) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permiso concedido, iniciar la descarga
                startDownload()
            } else {
                // Permiso denegado, mostrar un mensaje al usuario
                Toast.makeText(requireContext(), "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
