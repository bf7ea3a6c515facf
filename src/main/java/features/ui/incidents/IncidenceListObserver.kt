/*
 * Pushes each non-null incidence list into the screen. It ends the refresh, shows the empty view
 * by list size and hides the error cause, then replaces the adapter's backing list in place and
 * redraws it.
 */
package features.ui.incidents

import pe.com.priririo.cubicol.features.ui.incidents.IncidenceFragment
import androidx.lifecycle.Observer
import pe.com.priririo.cubicol.model.IncidenceView

class IncidenceListObserver(
    private val fragment: IncidenceFragment
) : Observer<MutableList<IncidenceView>?> {

    override fun onChanged(value: MutableList<IncidenceView>?) {
        value?.let { newList ->
            with(fragment.myViewModel as IncidenceViewModel) {
                setRefreshing(false)
                shouldShowEmptyView(newList.isEmpty())
                showErrorCause(false)

                incidenceAdapter.incidences.apply {
                    clear()
                    addAll(newList)
                    // A full redraw is needed because the whole list is swapped at once rather
                    // than item by item.
                    incidenceAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}

/** The adapter's list is the ArrayList the view model created it with, so it is filled in place. */
private val app.adapters.IncidenceAdapter.incidences get() = list as MutableList<IncidenceView>
