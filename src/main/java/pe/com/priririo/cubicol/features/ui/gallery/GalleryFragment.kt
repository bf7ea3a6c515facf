/*
 * Shows a school's photo publications and their albums, and opens a photo dialog when the view
 * model reports loaded publishes. onFragmentViewReady finds the nav controller and registers back
 * handling. It then registers this fragment as navigator, starts the publish use case and observes
 * list, error and loading state. A non-null publish list fills itemsAdapter and calls loadAlbums.
 * The PublishListener callbacks share state: onPublishSent stores the photo set and fills
 * albumsAdapter, and onPublishesLoaded reads that stored set, so onPublishSent must run first.
 */
package pe.com.priririo.cubicol.features.ui.gallery

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat

import databinding.FragmentGalleryBinding

import gallery.EitherResultHandler
import gallery.GalleryClickListener
import gallery.GalleryBackCallback
import gallery.GalleryViewModel
import gallery.PublishListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.PublishView
import pe.com.priririo.cubicol.model.PublishesView
import pe.cubicol.android.sanfrancisco.R

import app.ui.menu.PhotoGalleryDialogFragment

class GalleryFragment : BaseFragment<FragmentGalleryBinding, GalleryViewModel>(), PublishListener {
    lateinit var navController: NavController
    /**
     * Only ever incremented, never reset, so onError's automatic click can fire only until the
     * first dialog opens.
     */
    private var mDialogCount = 0
    /**
     * Reading this before onPublishSent has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPhotos: PublishView
    /**
     * Assigned in onFragmentViewReady; cor1Vector and cor2Vector throw if read before that.
     */
    private lateinit var part1Path: VectorDrawableCompat.VFullPath
    private lateinit var part2Path: VectorDrawableCompat.VFullPath
    // The album icon's two paths under the names the colour action uses.
    val cor1Vector get() = part1Path
    val cor2Vector get() = part2Path

    override val getBindingVariable: Int
        get() = 26

    override val getLayoutId: Int
        get() = R.layout.fragment_gallery

    override val myViewModel: GalleryViewModel by viewModel()

    override fun onPublishSent(name: String,
                               photos: PublishView,
                               album: PublishesView) {
        getViewDataBinding().titleText.text = name
        mPhotos = photos

        // The given album always comes first, followed by the photo set's publishes: album A with
        // publishes [P1, P2] gives [A, P1, P2], and null publishes gives [A].
        val headerList: MutableList<PublishesView> = ArrayList()
        headerList.add(album)
        // Null becomes an empty list, so addAll never receives null.
        val headerA = when (photos.publishes) {
            null -> ArrayList<PublishesView>()
            else -> photos.publishes!!
        }
        headerList.addAll(headerA)

        // Clears the refresh and error state before the adapter gets the combined list.
        with(myViewModel) {
            setRefreshing(false)
            showErrorCause(false)
            albumsAdapter.with(headerList)
        }
    }

    override fun onPublishesLoaded(position: Int, list: List<PublishesView>) {
        val photos = mPhotos
        // Counted before the dialog is shown, so a later onError sees at least one dialog.
        mDialogCount++
        val frag = PhotoGalleryDialogFragment()
        // The dialog receives the photo set stored by onPublishSent and the position passed in;
        // the list argument is not forwarded.
        val args = bundleOf(
            "photosGalleryBundle" to photos,
            "positionBundle" to position
        )
        frag.arguments = args
        frag.show(childFragmentManager, "")
    }

    // Opens the first album while no photo dialog has been shown yet
    override fun onError() {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, and the ?.
        // chain then makes this do nothing.
        if (mDialogCount < 1) getViewDataBinding().contentList.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
    }

    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            GalleryBackCallback(this)
        )

        myViewModel.setNavigator(this)
        executeUseCase()
        myViewModel.titleLiveData.value = myViewModel.secure.getAliasSchool()
        myViewModel.subtitleLiveData.value = myViewModel.secure.getNameUserLogged()

        // Null values are ignored; a non-null list fills itemsAdapter and then triggers album
        // loading.
        myViewModel.publishList.observe(viewLifecycleOwner) {
            if (it != null) {
                with(myViewModel) {
                    setRefreshing(false)
                    showErrorCause(false)
                    itemsAdapter.with(it)
                    loadAlbums()
                }
            }
        }

        // The list is only hidden here; the loading observer makes it visible again when loading
        // becomes false.
        myViewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                getViewDataBinding().contentList.visibility = View.GONE
            }
        }

        myViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // it == true counts null as not loading, so a null value shows the list.
            getViewDataBinding().contentList.visibility = if (it == true) View.GONE else View.VISIBLE
        }

        // The album drawable is bound to coverImage, and its paths named "part1" and "part2" are
        // kept for colouring.
        val vector = VectorChildFinder(requireContext(), R.drawable.ic_album, getViewDataBinding().coverImage)
        part1Path = vector.findPathByName("part1")
        part2Path = vector.findPathByName("part2")

        getViewDataBinding().rootFrame.setOnClickListener(GalleryClickListener(this, GalleryClickListener.TOOLBAR_NAVIGATION))

        getViewDataBinding().playImage.setOnClickListener(GalleryClickListener(this, 1))
    }

    /**
     * Shows loading, then builds the parameters from the logged-in user's stored data plus fixed
     * literals passed as they stand. It runs the use case on viewModelScope, so the work is
     * cancelled with the view model, and EitherResultHandler passes the result back to
     * myViewModel.
     */
    fun executeUseCase() {
        myViewModel.apply {
            showLoading(true)
            // Passed as the eleventh constructor argument.
            val objectSkip = myViewModel.secure.getLocalUserLogged()
            val publishUseCaseParams =
                GetPublishUseCase.Params(secure.getUserLogged(),
                    secure.getProfileUserLogged(),
                    secure.getEntityUserLogged(),
                    secure.getCodeUserLogged(),
                    secure.getYearUserLogged(),
                    secure.isAdminUserLogged(),
                    secure.isClassroomAccessUserLogged(),
                    secure.isTeacherUserLogged(),
                    40,
                    "0",
                    objectSkip,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "G",
                    null)
            useCase(
                viewModelScope,
                publishUseCaseParams,
                EitherResultHandler(myViewModel)
            )
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
