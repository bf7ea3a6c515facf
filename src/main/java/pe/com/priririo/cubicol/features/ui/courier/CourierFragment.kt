/*
 * Shows the emails of one folder in a list and handles searching, refreshing, multi-selection with
 * a contextual action bar, per-item popup menus and navigation to the compose and read screens.
 * onFragmentViewReady wires everything: it reads the folder from SecureStorage (falling back to
 * 1), asks the view model to load it, and refills the view model's adapter on each courierList
 * update. Long presses go through toggleSelection, which starts the action mode on the first
 * selection. The delete action builds move requests, sends them with moveMessages and drops the
 * rows locally. Results from the emails flow come back as toasts.
 */
package pe.com.priririo.cubicol.features.ui.courier

import pe.com.priririo.cubicol.features.base.getViewDataBinding
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.entity.courier.move.CourierMoveMessageRequest
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.com.priririo.cubicol.model.EmailView
import pe.cubicol.android.sanfrancisco.R
import databinding.FragmentCourierBinding
import courier.AlertsObserver
import app.courier.CourierBackCallback
import app.courier.CourierClickListener
import app.courier.EmailListActions
import app.courier.EmailMenuItemClickListener
import app.courier.LiveDataObserverWrapper
import courier.MessagesObserver
import app.courier.SearchAndRefreshListener
import app.courier.SearchFocusChangeListener
import app.data.SecureStorage

class CourierFragment : BaseFragment<FragmentCourierBinding, CourierViewModel>(),
    EmailListActions {

    /**
     * Null until onFragmentViewReady runs, then the stored label or 1; every load, search, move
     * and compose call reads it.
     */
    var folderId: Int? = null
    /** The folder shown, reloaded by the main screen. */
    val menuId: Int? get() = folderId

    override val myViewModel by viewModel<CourierViewModel>()

    override val getBindingVariable: Int
        get() = 10

    override val getLayoutId: Int
        get() = R.layout.fragment_courier

    private val sessionManager by inject<SecureStorage>()


    lateinit var navController: NavController
    /**
     * Non-null only while the contextual action bar is open. toggleSelection starts it once,
     * onDestroyActionMode clears it, and onEmpty does nothing while it is set.
     */
    private var actionMode: ActionMode? = null

    /**
     * moveRequests is a fragment field. Every delete action clears it before adding the requests
     * for the current selection.
     */
    val moveRequests = mutableListOf<CourierMoveMessageRequest>()

    /**
     * Drives the contextual action bar; item clicks run the bulk actions on the adapter's current
     * selection.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.action_delete -> {
                    val newStatusId = 0

                    // A selected item with a null id is still sent, as a request with an empty id.
                    val selectedCouriers= myViewModel.emailAdapter.getSelectedCouriers()

                    moveRequests.clear()
                    selectedCouriers.forEach {
                        moveRequests.add(CourierMoveMessageRequest(it.id ?: ""))
                    }

                    myViewModel.moveMessages(folderId.toString(), moveRequests)

                    // Collects the keys of the adapter's selection, which are used as list
                    // positions to remove.
                    val itemIdsToDelete = myViewModel.emailAdapter.selectedItems.run {
                        val itemIds = ArrayList<Int>(this.size())
                        for (i in 0 until this.size()) {
                            itemIds.add(this.keyAt(i))
                        }
                        itemIds
                    }
                    // Desde el índice mayor al menor.
                    for (i in itemIdsToDelete.size - 1 downTo 0) {
                        myViewModel.emailAdapter.removeAt(itemIdsToDelete[i])
                    }


                    // A full refresh after the batch of removals, since several rows may have
                    // moved.
                    myViewModel.emailAdapter.notifyDataSetChanged()


                    // Finishing runs onDestroyActionMode, which restores the toolbar, clears the
                    // selection and nulls actionMode.
                    mode.finish()
                    true
                }
                R.id.action_starred -> {
                    Toast.makeText(context, "Starred", Toast.LENGTH_SHORT).show()
                    mode.finish() // Action picked, so close the CAB
                    true
                }
                else -> false
            }
        }

        // Inflates the bar's menu and hides the activity toolbar while the bar is shown; returning
        // true lets the mode start.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
            (activity as MainActivity).hideToolbar();
            return true
        }

        // Returning false reports that the menu is unchanged when toggleSelection calls
        // invalidate, so only the title changes.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        // Undoes everything onCreateActionMode and the selection did, so a later long press starts
        // a fresh mode.
        override fun onDestroyActionMode(mode: ActionMode) {
            (activity as MainActivity).showToolbar();
            myViewModel.emailAdapter.clearSelections()
            actionMode = null
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onFragmentViewReady(view: View) {

        // Must be set before any navigate call in onEmpty or onDelete, which use this lateinit
        // field.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CourierBackCallback(this)
        )
        myViewModel.messages.observe(viewLifecycleOwner, LiveDataObserverWrapper(3, MessagesObserver(this)))

        myViewModel.alerts.observe(viewLifecycleOwner, LiveDataObserverWrapper(4, AlertsObserver(this)))
        (activity as MainActivity).checkAppVersion()

        myViewModel.setNavigator(this)
        myViewModel.loadDashboards()


        // Uses the stored folder, or folder 1 when none is stored, and loads it with no search
        // text.
        folderId = sessionManager.getCourierLabel()
        if (folderId == null) {
            folderId = 1
            myViewModel.loadCouriers(1, null)
        } else {
            myViewModel.loadCouriers(folderId!!, null)
        }

        // Each non-null list replaces the adapter's whole content, stops the refresh state and
        // hides the error cause; a null list is ignored.
        myViewModel.courierList.observe(this, LiveDataObserverWrapper(2) { list ->
            list?.let {
                myViewModel.setRefreshing(false)
                myViewModel.showErrorCause(false)
                myViewModel.emailAdapter.clear()
                myViewModel.emailAdapter.addAll(list)
                myViewModel.emailAdapter.notifyDataSetChanged()
            }
        })

        // search_src_text is the id of the SearchView's inner text field, handed to the focus
        // listener.
        val editText =
            getViewDataBinding().searchView.findViewById<View>(R.id.search_src_text) as EditText
        getViewDataBinding().searchView.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(editText, this))
        getViewDataBinding().searchView.setOnClickListener(CourierClickListener(this, 0))
        getViewDataBinding().searchView.setOnCloseListener(SearchAndRefreshListener(this))

        getViewDataBinding().searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView's default behaviour;
            // searching happens on each text change instead.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null or blank text triggers no reload, so clearing the query does not reload the
                // folder from here.
                if (!newText.isNullOrBlank()) {
                    if (folderId == null) {
                        myViewModel.loadCouriers(1, newText)
                    } else {
                        myViewModel.loadCouriers(folderId!!, newText)
                    } }
                // True marks the text change as handled.
                return true
            }
        })
        getViewDataBinding().frameContainer.setOnClickListener(CourierClickListener(this, 1))
        val imgMenuCourier: AppCompatImageView = view.findViewById(R.id.imgMenuCourier)!!
        imgMenuCourier.setOnClickListener(CourierClickListener(this, 2))
        getViewDataBinding().refreshLayout.setOnRefreshListener(SearchAndRefreshListener(this))

        // Collects only while the fragment is at least started, suspending when it stops.
        lifecycleScope.launchWhenStarted {
            myViewModel.emails
                .collect( ToastCollector(this@CourierFragment))
        }
    }

    /**
     * Ignores Idle results and shows the message of any move success or error as a toast.
     */
    class ToastCollector(private val fragment: CourierFragment) : FlowCollector<CourierMoveResult> {

        override suspend fun emit(value: CourierMoveResult) {
            when (value) {
                is CourierMoveResult.Idle -> {
                    // Nothing to handle
                }
                is CourierMoveResult.MoveCourierSuccessOrError -> {
                    fragment.showToast(value.message)
                }
            }
        }
    }

    override fun onEmpty() {
        // Opens the compose screen for a new message, with a blank EmailView that carries only the
        // current folder id, but never while the action bar is open.
        if (actionMode == null) {
            val emailView =  EmailView(
                "",
                folderId.toString(),
                "", "", "", "", "", "", "", "", "", "", "", "",
                false
            )
            val isNewMessageBundle = true
            val bundle = bundleOf(
                "EmailBundleKey" to emailView,
                "isNewMessageBundle" to isNewMessageBundle
            )
            navController.navigate(R.id.composeReplyFragment, bundle)

        }
    }

    override fun onDelete(email: EmailView, i: Int) {
        // While any item is selected, a tap changes that item's selection instead of opening it.
        if (myViewModel.emailAdapter.selectedItems.size() > 0) {
            toggleSelection(i)
        } else {
            val bundle: Bundle
            // In folder 3 the email opens in the compose screen; in any other folder, or when
            // folderId is null, it opens in the read screen.
            if (folderId != null && folderId == 3) {
                bundle = bundleOf("EmailBundleKey" to email)
                navController.navigate(R.id.composeReplyFragment, bundle)
            } else {
                bundle = bundleOf("EmailBundleKey" to email)
                navController.navigate(R.id.courierReadFragment, bundle)
            }
        }
    }

    /**
     *  Toggle selection state of an item.
     *  If the item was the last one in the selection and is unselected, the selection is stopped.
     *
     * @param i Position of the item to toggle the selection state.
     */
   fun toggleSelection(i: Int) {
        // Only the first selection starts the mode; later calls reuse it.
        if (actionMode == null) {
            // Start the action mode if this is the first selection
            actionMode = requireActivity().startActionMode(actionModeCallback)
        }

        // The adapter gets the position before its selection is toggled.
        myViewModel.emailAdapter.swipePosition = i
        myViewModel.emailAdapter.toggleSelection(i)

        // The count after the toggle decides the bar's state: 2 selected gives the title "[2]
        // Seleccionados", and 0 closes the mode.
        val count = myViewModel.emailAdapter.selectedItems.size()
        if (count == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title = "[$count] Seleccionados"
            actionMode?.invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Si estamos en el modo acción finalizamos en caso de destruir la vista.
        actionMode?.finish()
    }

    override fun onDetach() {
        super.onDetach()
        // Si estamos en el modo acción finalizamos en caso de cerrar el Activity Main.
        actionMode?.finish()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).showToolbar();
        (activity as MainActivity).setTitleMain("Mensajer\u00eda")
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Controls only the emptyState view: true shows it and false hides it.
        getViewDataBinding().emptyState.root.visibility = if (refreshing) View.VISIBLE else View.GONE
    }



    override fun onItemClick(email: EmailView, i: Int, view: View) {
        // Builds the per-item popup; menu clicks go to EmailMenuItemClickListener with the
        // position and email.
        val popup = PopupMenu(view.context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_email, popup.menu)
        popup.setOnMenuItemClickListener(EmailMenuItemClickListener(this, i, email))

        try {
            // Reaches the popup's private mPopup field by reflection and calls
            // setForceShowIcon(true) so the menu icons are drawn; any failure is printed and
            // ignored.
            val fields = PopupMenu::class.java.getDeclaredField("mPopup")
            fields.isAccessible = true
            val mPopup = fields.get(popup)
            mPopup!!.javaClass.getDeclaredMethod(
                "setForceShowIcon",
                Boolean::class.java
            )
                .invoke(
                    mPopup, true
                )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the reflection succeeded, so the popup still appears without
            // icons.
            popup.show()
        }

        popup.show()

    }

    override fun onItemLongClick(email: EmailView, i: Int) {
        // A long press starts the selection, or adds to it or removes from it when one is already
        // open.
        toggleSelection(i)
    }
}
