/*
 * When a non-null list arrives, it stops the refresh indicator, hides the error view and shows the
 * list in the view model's adapter.
 */
package app.confignot

import pe.com.priririo.cubicol.features.ui.config_not.ConfigNotFragment
import pe.com.priririo.cubicol.model.ConfigNotView

class ConfigNotListObserver(private val fragment: ConfigNotFragment) : (List<ConfigNotView>?) -> Unit {

    override fun invoke(response: List<ConfigNotView>?) {
        response?.let {
            fragment.myViewModel.setRefreshing(false)
            fragment.myViewModel.showErrorCause(false)

            // Clearing before addAll replaces the entries in place, so no earlier rows remain;
            // notifyDataSetChanged then redraws them all.
            fragment.myViewModel.adapter.configs.clear()
            fragment.myViewModel.adapter.configs.addAll(it)
            fragment.myViewModel.adapter.notifyDataSetChanged()
        }
    }

}
