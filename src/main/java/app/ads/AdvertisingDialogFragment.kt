/*
 * Shows an advertisement in a dialog as wide as the screen: a YouTube video when the ad type is
 * "youtube", otherwise an image bound from the ad URL. The type and URL come from the fragment
 * arguments and are read lazily in onViewCreated. By then onCreateView has inflated the binding
 * and removed the window's title and background. onStart sizes the window and sets an inset
 * transparent background, and onDestroyView drops the binding.
 */
package app.ads

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters.ActionClickListener
import app.databinding.MediaViewerBinding
import java.util.regex.Pattern
import pe.cubicol.android.sanfrancisco.R

class AdvertisingDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: MediaViewerBinding? = null
    private val binding get() = _binding!!

    private val adType: String? by lazy { arguments?.getString("ADS_TYPE_BUNDLE") }

    private val adUrl: String? by lazy { arguments?.getString("ADS_URL_BUNDLE") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_advertising,
            container,
            false
        )
        // Window.requestFeature must run before the window's content is set, so this cannot move
        // to onStart; colour 0 gives a transparent background.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    defaultFlag
                )
            )
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments must be present, otherwise neither view's visibility is changed; the type
        // check ignores case, so "YouTube" also selects the video.
        adType?.let { type ->
            adUrl?.let { url ->
                if (type.equals("youtube", true)) {
                    binding.videoPlayer.visibility = View.VISIBLE
                    binding.touchImage.visibility = View.GONE
                    // Video id that follows "watch?v=", "/videos/" or "embed/"
                    val pattern: Pattern = Pattern.compile(
                        "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
                    )
                    // find() takes only the first match: for a URL ending in watch?v=abc123&t=10
                    // the lookbehind starts after watch?v= and the character class stops at &,
                    // giving abc123.
                    val matcher = pattern.matcher(url)
                    val videoId = if (matcher.find()) matcher.group() else ""
                    binding.videoPlayer.addYouTubePlayerListener(
                        VideoCueCallback(videoId)
                    )
                } else {
                    binding.videoPlayer.visibility = View.GONE
                    binding.touchImage.visibility = View.VISIBLE
                    binding.mediaUrl = url
                    binding.executePendingBindings()
                }
            }
        }

        binding.imageView.setOnClickListener(
            ActionClickListener(4, this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Width fills the parent and height wraps the content; the InsetDrawable leaves 50 pixels
        // of transparent margin on every side.
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window!!.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(
                    defaultFlag
                ),
                50
            )
        )
    }

    companion object {
        private const val defaultFlag = 0
    }
}
