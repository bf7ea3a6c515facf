/*
 * Binds a library screen to a RalraRenViewModel by handing its book adapter to a grid and its
 * download adapter to a horizontal category list. No LiveData is observed, so only setVariable and
 * invalidateAll mark work. Each sets a bit in dirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears the bits and reattaches both adapters whenever either bit is
 * set.
 */
package app.databinding

import android.util.SparseIntArray
import ui.binding.setupBookGrid
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LibraryBooksAdapter
import app.adapters.LibraryTypeAdapter
import app.ralraren.RalraRenViewModel
import pe.cubicol.android.sanfrancisco.R

class RalraRenBinding : FragmentLibraryBinding {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds))

    /**
     * Only the root layout, the grid and the category list have their tags cleared here; the other
     * mapped views are passed to the base as they were found.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[6] as FrameLayout, bindings[5] as AppCompatImageView, bindings[9] as TextView, bindings[11] as MotionLayout, bindings[3] as AppCompatImageView, bindings[2] as RecyclerView, bindings[1] as RecyclerView, bindings[10] as SearchView, bindings[16] as TextView, bindings[15] as TextView) {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.bookGrid.setTag(null)
        this.categoryList.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * 0x1 means the model was replaced and 0x2 a full refresh. All bits start set, and the
     * constructor's invalidateAll narrows them to 0x2.
     */
    var dirtyFlags : Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No field is registered for observation, so every notification is reported as no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean { return false }


    override fun setVariable(variableId: Int, variable: Any?): Boolean { return when (variableId) {
        // Variable 71 is the only id accepted. A null model is allowed and leaves both lists
        // without an adapter on the next pass.
        71 -> { viewModel = variable as RalraRenViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(71)
            requestRebind()
            true
        } else -> false
    } }


    override fun executeBindings() { var viewModelBookListAdapter : LibraryBooksAdapter? = null
        var viewModelDownloadListAdapter : LibraryTypeAdapter? = null
        val dirtyFlags : Long
        // Reading and clearing under the lock keeps a model set during binding from being skipped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The base's model property is cast to RalraRenViewModel so the two adapters can be read
        // from it.
        val viewModel = this.viewModel as RalraRenViewModel?
        if ((dirtyFlags and 0x3L) != 0L) { if (viewModel != null) { viewModelDownloadListAdapter = viewModel.downloadListAdapter
                viewModelBookListAdapter = viewModel.bookListAdapter
            }
        }
        // Either bit reruns this block. With a null book adapter, setupBookGrid is skipped and the
        // grid's adapter is set to null instead.
        if ((dirtyFlags and 0x3L) != 0L) { if (viewModelBookListAdapter != null) this.bookGrid.setupBookGrid(viewModelBookListAdapter) else this.bookGrid.adapter = null
            // Categories scroll horizontally
            val recyclerView = this.categoryList
            // Setting reverseLayout to false keeps the first category at the start edge, and a new
            // manager is created on every rebind.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = viewModelDownloadListAdapter
        }
    }

    /**
     * Maps view ids to slots 3 to 18 of the 19-entry array that mapBindings fills. From these, the
     * constructor reads slots 3, 5, 6, 9, 10, 11, 15 and 16.
     */
    companion object { @JvmField val sViewsWithIds = SparseIntArray()
        init { val viewIdResIdArray = sViewsWithIds
            viewIdResIdArray.put(R.id.rl_toolbar, 3)
            viewIdResIdArray.put(R.id.flBack, 4)
            viewIdResIdArray.put(R.id.imgArrowBack, 5)
            viewIdResIdArray.put(R.id.flMenu, 6)
            viewIdResIdArray.put(R.id.imgMenu, 7)
            viewIdResIdArray.put(R.id.rlBottomContainer, 8)
            viewIdResIdArray.put(R.id.lblRalraRen, 9)
            viewIdResIdArray.put(R.id.searchView, 10)
            viewIdResIdArray.put(R.id.motionLayout, 11)
            viewIdResIdArray.put(R.id.rlTopContainer, 12)
            viewIdResIdArray.put(R.id.imgBGtop, 13)
            viewIdResIdArray.put(R.id.rlTopContent, 14)
            viewIdResIdArray.put(R.id.txtBookType, 15)
            viewIdResIdArray.put(R.id.txtBookPhrase, 16)
            viewIdResIdArray.put(R.id.txtBookAuthor, 17)
            viewIdResIdArray.put(R.id.imgFloatingBook, 18)
        }
    }
}
