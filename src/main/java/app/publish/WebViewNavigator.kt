/*
 * Navigates to the web view destination, passing the given route in a Bundle under urlInterest. A
 * null route causes no navigation.
 */
package app.publish

import android.os.Bundle
import pe.com.priririo.cubicol.features.ui.publish.PublishFragment
import pe.cubicol.android.sanfrancisco.R

internal class WebViewNavigator(private val fragment: PublishFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let { route ->
            val args = Bundle()
            args.putString("urlInterest", route)
            fragment.navController.navigate(R.id.webViewFragment, args)
        }
    }
}
