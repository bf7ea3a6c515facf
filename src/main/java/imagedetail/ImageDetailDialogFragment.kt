/*
 * Shows an image full-screen over a transparent dialog window: onCreateView sizes the window,
 * inflates the overlay binding, passes the URL argument into it and dismisses the dialog when its
 * frame is tapped.
 */
package imagedetail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ImageOverlayBinding

class ImageDetailDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ImageOverlayBinding

    companion object {
        // Fully transparent ARGB color
        const val NONE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(NONE))
        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding = ImageOverlayBinding.inflate(inflater, container, false)
        val v = binding.root

        // Without the "urlAlbumDialogBundle" string argument, imageUrl is never assigned on the
        // binding.
        arguments?.getString("urlAlbumDialogBundle")?.apply {
            binding.imageUrl = this
        }
        binding.frame.setOnClickListener { dismiss() }

        return v
    }
}
