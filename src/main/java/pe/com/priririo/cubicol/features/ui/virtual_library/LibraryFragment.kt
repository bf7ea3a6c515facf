/*
 * Runs the library screen: a row of book-type chips, a list of books, a search view and a toolbar
 * whose motion transition switches between collapsed and expanded. In onCreate the fragment
 * registers itself as the view model's navigator, seeds the toolbar color and loads the data. Once
 * the view is ready, observers pass the view model's lists on to the chips and books. Type picks,
 * book opens and first-item selection arrive through the RalraRenNavigator methods, and a type
 * pick stores its query, which later decides the toolbar state. Search focus, search text and back
 * presses swap the chip adapter's layout and the toolbar state.
 */
package pe.com.priririo.cubicol.features.ui.virtual_library

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import pe.com.priririo.cubicol.features.base.navigate
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.FragmentLibraryBinding
import app.ralraren.LibraryClickListener
import app.ralraren.LibraryItemsObserver
import app.ralraren.LibraryListObserver
import app.ralraren.SearchDecorator
import app.ralraren.RalraRenNavigator
import app.ralraren.RalraRenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.features.base.BaseFragment
import pe.com.priririo.cubicol.model.LibraryPublishesView
import pe.cubicol.android.sanfrancisco.R
import streaming.StreamData

class LibraryFragment :
    BaseFragment<FragmentLibraryBinding,
            RalraRenViewModel>(), RalraRenNavigator{

    /**
     * Query of the most recently selected type. It lives on the fragment, so a rebuilt view still
     * reads it to choose the toolbar state: null or empty means collapsed.
     */
    var lastQuery: String? = null
    companion object {
        /**
         * Adapter position that selectFirstItem clicks.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned in onFragmentViewReady; calling showBookDetail before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController : NavController
    /**
     * Counts opened details. Once it is above zero, selectFirstItem stops clicking, so coming back
     * from a detail with a count of 1 opens nothing by itself.
     */
    private var clickCount = 0

    override fun showBookDetail(book: LibraryPublishesView, listOfType: List<LibraryPublishesView>) {
        clickCount++
        val arguments = bundleOf("BookBundle" to book, "listBookBundle" to listOfType)

        navController.navigate(R.id.libraryDetailFragment,null,arguments)
    }

    override fun selectFirstItem() {
        if (clickCount<1)
            // findViewHolderForAdapterPosition returns null while position 0 is not laid out, and
            // then nothing is clicked.
            viewDataBinding.rvSchedule.findViewHolderForAdapterPosition(DEFAULT_INDEX)?.itemView?.performClick()
    }

    override val myViewModel: RalraRenViewModel by viewModel()

    val allItems = ArrayList<LibraryPublishesView>()

    override val getLayoutId: Int
        get() = R.layout.fragment_library

    override val getBindingVariable: Int
        get() = 71

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myViewModel.setNavigator(this)

        // The primary color goes into fileName, which the observer below passes to
        // Color.parseColor. It must therefore be a color string that parseColor accepts, or
        // parseColor throws IllegalArgumentException.
        myViewModel.mutableFileName.value = myViewModel.secureStorage.getPrimaryBackgroundColor()
        myViewModel.mutableSelectedLink.value = myViewModel.secureStorage.getSecondaryBackgroundColor()

        myViewModel.loadRalraRen()
    }

    override fun onFragmentViewReady(view: View) {
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Enabled from creation and never disabled here, so while the view lives it takes every
        // back press in place of the default handling. It restores the normal chip layout, expands
        // the toolbar and closes the search view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewDataBinding.scheduleHorizontalList.adapter = RalraRenAdapter("", allItems, uploadId = R.layout.item_seal_button)
                setToolbarCollapsed(false)
                viewDataBinding.scheduleHorizontalList.suppressLayout(false)
                viewDataBinding.searchView.requestFocus()
                viewDataBinding.rvSchedule.suppressLayout(false)
                viewDataBinding.searchView.onActionViewCollapsed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        myViewModel.libraryData.observe(viewLifecycleOwner){ lista ->

            println("## LA LISTA DE BÚSQUEDA ES: $lista")
        }

        myViewModel.fileName.observe(viewLifecycleOwner) { url ->
            viewDataBinding.toolbar.background.setTint(Color.parseColor(url))
        }



        myViewModel.allBooks.observe(viewLifecycleOwner){ list ->
            myViewModel.bindFilters(list as ArrayList<LibraryPublishesView>)
        }
        // The type chips (then, once, the first book) and the books that "Todos" shows.
        myViewModel.libraryData.observe(viewLifecycleOwner, LibraryListObserver(this)::invoke)
        myViewModel.allBooks.observe(viewLifecycleOwner, LibraryItemsObserver(this)::invoke)


        viewDataBinding.ivBack.setOnClickListener(LibraryClickListener(this, 0))
        viewDataBinding.flMenu.setOnClickListener(LibraryClickListener(this, 1))
        viewDataBinding.ivSearch.setOnClickListener { viewDataBinding.searchView.setQuery("",false) }

        // Focus picks the chip layout. Gaining focus uses item_seal_button_search_true with a
        // collapsed toolbar; losing it goes back to item_seal_button with an expanded toolbar.
        // Each time, a new adapter is built over allItems.
        viewDataBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                viewDataBinding.scheduleHorizontalList.adapter = RalraRenAdapter(allItems = allItems, uploadId = R.layout.item_seal_button_search_true)
                setToolbarCollapsed(true)
                viewDataBinding.scheduleHorizontalList.suppressLayout(false)
            }else{
                viewDataBinding.scheduleHorizontalList.adapter = RalraRenAdapter(allItems = allItems, uploadId = R.layout.item_seal_button)
                setToolbarCollapsed(false)
                viewDataBinding.scheduleHorizontalList.suppressLayout(false)
            }
        }
        viewDataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit is consumed and nothing more happens; only text changes are handled.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()){
                    viewDataBinding.cleanSearch.visibility = View.GONE

                    // Replaces decoration 0 instead of stacking another SearchDecorator on each
                    // clear. It relies on the decoration added during setup, since
                    // removeItemDecorationAt throws IndexOutOfBoundsException when the list has
                    // none.
                    viewDataBinding.scheduleHorizontalList.removeItemDecorationAt(0)
                    viewDataBinding.scheduleHorizontalList.addItemDecoration(SearchDecorator())
                }
                else{
                    viewDataBinding.cleanSearch.visibility = View.VISIBLE
                }
                return true
            }

        })

        viewDataBinding.scheduleHorizontalList.addItemDecoration(SearchDecorator())
        // Returning false leaves the touch unconsumed, so the toolbar still handles it itself.
        viewDataBinding.toolbar.setOnTouchListener { _, _ -> false }

        if (lastQuery.isNullOrEmpty()) {
            setToolbarCollapsed(true)
        } else {
            setToolbarCollapsed(false)
        }

    }

    override fun onPositionChanged(position: Int) {
    }

    override fun onStreamLoaded(stream: StreamData) {
    }

    override fun onCategorySelected(name: String, query: String?, data: List<LibraryPublishesView>?) {
        println("## LA LISTA DE ITEMS DE LA CAT ES: $data")
        println("## EL SIZE DE ITEMS DE LA CAT ES: ${data?.size}")
        println("### HICISTE CLICK EN TIPO : $name")
        if (name.equals("Todos",true)){
            println("## BIND TODOS")
            myViewModel.bindBooks(allItems)
        }
        else {
            // When data is null the book list stays as it was, but the title, lastQuery and
            // toolbar below still change.
            if (data != null) {
                println("## SIZE ${data.size}")
                //limpiamos el texto
                viewDataBinding.searchView.setQuery("",false)
                // colapsamos
                viewDataBinding.searchView.isIconified = true

                myViewModel.bindBooks(data)
            }
        }
        viewDataBinding.tvTitle.text = name
        lastQuery = query

        // For example, a null query gives a collapsed toolbar, while the query "math" puts math in
        // tvSearch and expands the toolbar.
        if (query.isNullOrEmpty()){
            setToolbarCollapsed(true)
        }else{
            viewDataBinding.tvSearch.text = query
            setToolbarCollapsed(false)
        }
    }

    /**
     * setTransition takes a start and an end state. Collapsed uses collapsedLib for both, so the
     * toolbar has nowhere to move; expanded runs from expandedLib to collapsedLib.
     */
    fun setToolbarCollapsed(collapsed: Boolean) {
        if (collapsed) {
            viewDataBinding.toolbar.setTransition(R.id.collapsedLib, R.id.collapsedLib)
        } else {
            viewDataBinding.toolbar.setTransition(R.id.expandedLib, R.id.collapsedLib)
        }
    }

}

// The library screens' names for RalraRenViewModel's members.
val RalraRenViewModel.mutableFileName get() = fileName as MutableLiveData<String>
/**
 * A cast like the one above, so the write in onCreate reaches the view model's own LiveData; it
 * throws if selectedLink is not mutable.
 */
val RalraRenViewModel.mutableSelectedLink get() = selectedLink as MutableLiveData<String>
val RalraRenViewModel.libraryData get() = vLibraryData
/** All books, shown before any type is picked. */
fun RalraRenViewModel.bindFilters(books: ArrayList<LibraryPublishesView>) = bindBooksAfterSelect(books)
/**
 * Does the same as bindFilters but accepts any List, because onCategorySelected passes the type's
 * data as a List.
 */
fun RalraRenViewModel.bindBooks(books: List<LibraryPublishesView>) = bindBooksAfterSelect(books)
