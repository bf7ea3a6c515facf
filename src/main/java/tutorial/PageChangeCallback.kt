/*
 * Page callback: an index above 0 navigates to main, while index 0 or a null navigator does
 * nothing.
 */
package tutorial

import pe.com.priririo.cubicol.features.base.navigator

class PageChangeCallback(private val viewModel: TutorialViewModel): (Number) -> Unit {

    override fun invoke(p1: Number) {
        if (p1.toInt() > 0) {
            viewModel.navigator?.navigateToMain()
        }
    }

}
