/*
 * Shows a web page whose address comes from the "urlInterest" argument, inside a container tinted
 * with the stored primary background color. onCreateView inflates the binding. onViewCreated then
 * registers back handling, applies the tint, configures the WebView and loads the page. Tapping
 * the frame container pops the navigation back stack.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.publishCourseExercise

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import pe.cubicol.android.sanfrancisco.R
import app.classroom.callbacks.WebViewBackPressedCallback
import app.data.SecureStorage
import app.databinding.WebPageBinding
import org.koin.android.ext.android.inject

class WebViewFragment : Fragment(){
    lateinit var binding: WebPageBinding
    lateinit var navController: NavController

    /**
     * Resolved once, when the fragment instance is constructed, by reading the Koin injection
     * straight through .value. Color.parseColor later throws if the stored string is not a
     * parseable color.
     */
    private val themeColor: String = inject<SecureStorage>().value.getPrimaryBackgroundColor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup needs the activity layout to contain R.id.nav_host_fragment, otherwise it
        // throws.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed rather than when the fragment is.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, WebViewBackPressedCallback(this))

        binding.relativeContainer.background.setTint(Color.parseColor(themeColor))
        val url = arguments?.getString("urlInterest")
        binding.url = url
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = true
        // A plain WebViewClient makes link navigation load inside this WebView instead of handing
        // it to another app.
        binding.webView.webViewClient = WebViewClient()
        // If the argument is absent, the empty string is passed instead of null.
        binding.webView.loadUrl(url ?: "")
        //Listener
        binding.frameContainer.setOnClickListener { navController.popBackStack() }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
