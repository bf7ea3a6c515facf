/*
 * Shows an album as a full-screen dialog with a ViewPager2 of PublishesView pages, and downloads
 * the attachment of the page in view. onViewCreated reads a PublishView from the
 * "photosGalleryBundle" argument and puts its cover ahead of its publishes for
 * PublishAlbumAdapter. It then wires the arrows, registers AttachmentPageChangeCallback and moves
 * to the "positionBundle" page. Each page change writes routeFile, published and attachFile back
 * into this fragment, and the popup menu and downloadFile work from those fields. Downloads run
 * through the host MainActivity's view model and its download use case.
 */
package app.ui.menu

import app.adapters.PublishAlbumAdapter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.databinding.AbstractPagerBinding
import java.io.File
import observers.ResponseHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.features.base.BaseDialogFragment
import pe.com.priririo.cubicol.features.base.BaseViewModel
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.AttachFilesView
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

class PhotoGalleryDialogFragment : BaseDialogFragment<AbstractPagerBinding, PhotoGalleryViewModel>() {

    lateinit var popupMenu : PopupMenu
    /**
     * Page item in view; it is lateinit, so reading it before any page is selected throws.
     */
    lateinit var published : PublishesView
    /**
     * Null until a page with an attachment is selected.
     */
    var attachFile : AttachFilesView? = null
    /**
     * Assigned only when the bundle has publishes; the page change callback reads it on every
     * selection.
     */
    lateinit var madapter : PublishAlbumAdapter
    private val items = ArrayList<PublishesView>()

    val viewModel : PhotoGalleryViewModel by viewModel()


    /**
     * Route of the page in view, or an empty string when that page has no attachment.
     */
    var routeFile: String = ""
    val publishes = ArrayList<PublishesView>()

    override val getLayoutId: Int
        get() = R.layout.dialog_fragment_photo

    override val getBindingVariable: Int
        get() = 85

    override val myViewModel: PhotoGalleryViewModel get() = viewModel

    /**
     * Starts the download in the host view model's scope. The params carry the logged user,
     * idPublish, routeFile, the user's admin, classroom access and teacher flags, the entity and
     * getAluCod value from secure storage. ResponseHandler gets the view model and nameFile. The
     * host must be MainActivity or the cast throws.
     */
    fun downloadFile(idPublish: String, routeFile: String, nameFile: String){
        val activity = this.activity as MainActivity
        val mViewModel = activity.getMyViewModel()
        mViewModel.showLoading(false)
        mViewModel.showLoading(true)
        val secureStore = mViewModel.secureStore
        mViewModel.downloadFileUseCase.invoke(
            mViewModel.viewModelScope,
            GetDownloadFileUseCase.Params(
                secureStore.getUserLogged(),
                idPublish,
                routeFile,
                secureStore.isAdminUserLogged(),
                secureStore.isClassroomAccessUserLogged(),
                secureStore.isTeacherUserLogged(),
                secureStore.getEntityUserLogged(),
                secureStore.getAluCod(),
                null
            )
            ,
            ResponseHandler(mViewModel,nameFile)
        )
    }

    /**
     * Passed to the adapter as its callback; clearing first keeps repeated loads from duplicating
     * entries.
     */
    fun onDataIsLoading(list: List<PublishesView>) {
        publishes.clear()
        publishes.addAll(list)
        list.first().attach
    }

    override fun onFragmentViewReady(view: View) {

    }

    /**
     * Only request code 777 is handled: a granted first result opens the popup menu, and an empty
     * or denied result shows a short toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Manejar el resultado del permiso
        if (requestCode == 777) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPopupMenu()
            } else {
                Toast.makeText(requireContext(), "Permiso denegado", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Gives the dialog window the blackTransparent background and stretches it to the parent's
     * size in both directions.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(),
                R.color.blackTransparent
            ))
        )

        dialog?.window!!.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)

        val dir = File(requireActivity().filesDir.absolutePath)
        if (!dir.exists()){
            dir.mkdir()
        }

        val pathLocal: String = dir.absolutePath


        // The left arrow uses type 0 and the right arrow type 1.
        getBinding<AbstractPagerBinding>().leftArrow.setOnClickListener(GalleryClickListener(this, 0))

        getBinding<AbstractPagerBinding>().rightArrow.setOnClickListener(GalleryClickListener(this, 1))

        getBinding<AbstractPagerBinding>().pager.apply {
          // Registered before the adapter is attached; the callback reads madapter and items at
          // the selected position.
          registerOnPageChangeCallback(AttachmentPageChangeCallback(this@PhotoGalleryDialogFragment))
        }




        // The argument must be present and hold a PublishView, or requireArguments or the cast
        // throws.
        val bundle = requireArguments().get("photosGalleryBundle") as PublishView

        items.clear()

        //insert all views


        if (!bundle.publishes.isNullOrEmpty()){
            // Example: a cover plus three publishes gives four pages, the cover at index 0 and
            // publish i at index i + 1.
            val albumIcon = bundle.portada
            val listToAlbum = mutableListOf<PublishesView>()
            listToAlbum.add(albumIcon)
            listToAlbum.addAll(bundle.publishes)
            madapter =
                PublishAlbumAdapter(listToAlbum, bundle.title ?: "", ::onDataIsLoading)
            getBinding<AbstractPagerBinding>().pager.adapter = madapter
        }



        // Bundle.getInt returns 0 for a missing key, so without a position the pager stays on the
        // cover.
        arguments?.getInt("positionBundle")?.let {
            getBinding<AbstractPagerBinding>().pager.setCurrentItem(it)
        }





    }

    fun showPopupMenu(){
        // A new menu anchored to the right arrow replaces the previous popupMenu on each call.
        popupMenu = PopupMenu(requireContext(),getBinding<AbstractPagerBinding>().rightArrow)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(R.menu.menu_gallery,popupMenu.menu)
        popupMenu.setOnMenuItemClickListener (CourierMenuItemClickListener(this, 0))
        try {
            // Reaches PopupMenu's private mPopup by reflection and calls setForceShowIcon(true) so
            // item icons are drawn; if the lookup fails, the error is logged and the menu still
            // shows.
            val fieldMPopup = PopupMenu::class.java.getDeclaredField("mPopup")
            fieldMPopup.isAccessible = true
            val mPopup = fieldMPopup.get(popupMenu)
            mPopup.javaClass
                .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                .invoke(mPopup, true)
        } catch (e: Exception) {
            Log.e("POPUP", "Error to show icon ${e.message}")
        }
        popupMenu.show()
    }


    companion object

    /** The page's attachment under the name the popup menu uses. */
    var myAttachSelect: AttachFilesView
        get() = attachFile!!
        set(value) { attachFile = value }

    @Suppress("UNCHECKED_CAST")
    fun <B> getBinding(): B = binding as B
}

/** The dialog's click listener: 0 closes the dialog, any other type opens the popup menu. */
typealias GalleryClickListener = DialogClickListener

/** The host activity's view model, which does the downloads. */
private fun MainActivity.getMyViewModel() = myViewModel
