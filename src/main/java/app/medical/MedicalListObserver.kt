/*
 * Pushes a new list of medical rows into the view model's adapter; null is ignored. Otherwise
 * refreshing stops, the error cause is hidden and the empty view follows the list's emptiness.
 */
package app.medical

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.medical_attention.MedicalFragment
import pe.com.priririo.cubicol.model.MedicalModelView

class MedicalListObserver(
    private val fragment: MedicalFragment
) : Lambda<Unit>(1), (List<MedicalModelView>?) -> Unit {

    override fun invoke(v: List<MedicalModelView>?) {
        v?.let { list ->
            with(fragment.myViewModel) {
                setRefreshing(false)
                shouldShowEmptyView(list.isEmpty())
                showErrorCause(false)
                with(attentionList) {
                    // Replaces the rows in place, so the adapter keeps the same list object, and
                    // notifyDataSetChanged then redraws every row.
                    items.run {
                        clear()
                        addAll(list)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
