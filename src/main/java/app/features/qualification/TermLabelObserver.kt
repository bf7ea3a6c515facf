/*
 * Relabels the column headers from a nullable count. Below 4 it shows three T headers and hides
 * the container; otherwise it shows four B headers with the container visible, and null changes
 * nothing.
 */
package app.features.qualification

import android.view.View

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment

class TermLabelObserver(
    private val fragment: QualificationFragment
) : (Int?) -> Unit {
    override fun invoke(number: Int?) {
        if (number != null) {
            // For example, 3 or any negative gives the T labels; 4 or 5 gives the B labels and
            // sets countText.
            if (number < 4) {
                fragment.viewDataBinding.apply {
                    // countText is left untouched in this branch, so it keeps any earlier text.
                    container.visibility = View.INVISIBLE
                    titleText.text = "1°T"
                    subtitleText.text = "2°T"
                    dateText.text = "3°T"
                }
            } else {
                fragment.viewDataBinding.apply {
                    container.visibility = View.VISIBLE
                    titleText.text = "1°B"
                    subtitleText.text = "2°B"
                    dateText.text = "3°B"
                    countText.text = "4°B"
                }
            }
        }
    }
}
