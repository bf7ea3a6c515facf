/*
 * Opens the publication screen from the calendar event fragment, passing the delivered list in a
 * bundle, or shows a toast when the list is empty. The fragment's pendingAction counter controls
 * this: a call acts only while the counter is below 1, and every non-null call increments it, so
 * later results are ignored.
 */
package app.calendar2

import androidx.core.os.bundleOf
import pe.com.priririo.cubicol.features.base.navigate
import pe.cubicol.android.sanfrancisco.R
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment

class PublishNavigationHandler (
    private val fragment: MyCalendarEventFragment
):((List<*>?) -> Unit)
{
    override fun invoke(list: List<*>?) {
        list?.let { data ->
            try {
                // navigate only for the first delivered result
                if (fragment.pendingAction < 1) {
                    if (data.isNotEmpty()){
                        println("### LISTA TIPO MURO CALENDARIO ES: $data")
                        val bundle = bundleOf("PUBLISH_BUNDLE" to data)
                        fragment.navController.navigate(R.id.publishFragment, null, bundle)
                    } else {
                        fragment.showToast("Publicacion ya no existe")
                    }
                }
                fragment.pendingAction++
            } catch (ex: java.lang.Exception) {}
        }
    }
}
