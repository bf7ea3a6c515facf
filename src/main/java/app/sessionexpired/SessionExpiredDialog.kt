/*
 * Shows a full-width dialog with a message, an optional subtitle and one button that runs the
 * optional callback and then dismisses. newInstance puts the texts and the hide flag in the
 * arguments Bundle, and the lazy fields read them back during onViewCreated. The button tint comes
 * from secureStore.
 */
package app.sessionexpired

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.data.SecureStorage
import app.databinding.ActionButtonsBinding
import org.koin.android.ext.android.inject

/**
 * The callback arrives through the constructor, not the Bundle. A dialog re-created by the
 * framework therefore has none, and its button only dismisses.
 */
class SessionExpiredDialog(val callback: Function0<Unit>? = null) : DialogFragment() {
    private var binding: ActionButtonsBinding? = null
    private val hideTitle: Boolean? by lazy { arguments?.getBoolean(BUNDLE_K_HIDE_TITLE) }
    private val titleMessage: String? by lazy { arguments?.getString(BUNDLE_K_TITLE_MSG_SE) }
    private val customMessage: String? by lazy { arguments?.getString(BUNDLE_K_CUSTOM_MSG) }
    private val secureStore: SecureStorage by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ActionButtonsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Color.parseColor throws IllegalArgumentException if the stored colour string cannot be
        // parsed.
        binding!!.actionButton.background.setTint(Color.parseColor(secureStore.getPrimaryBackgroundColor()))
        binding!!.actionButton.setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        // text replaces titleText only when non-null; otherwise the layout's own text stays.
        customMessage?.let {
            binding!!.titleText.text = it
        }
        // The title argument fills subtitleText, and only a hideTitle of true hides it. With no
        // arguments, hideTitle is null and the subtitle stays visible.
        binding!!.subtitleText.text = titleMessage ?: ""
        binding!!.subtitleText.visibility = if (hideTitle == true) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent background is inset 50 pixels on each side, which leaves a margin around
        // the match-parent width.
        val dialogDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 50)
        dialog?.window!!.setBackgroundDrawable(dialogDrawable)
    }

    companion object Factory {
        private const val BUNDLE_K_HIDE_TITLE = "BUNDLE_K_HIDE_TITLE"
        private const val BUNDLE_K_TITLE_MSG_SE = "BUNDLE_K_TITLE_MSG_SE"
        private const val BUNDLE_K_CUSTOM_MSG = "BUNDLE_K_CUSTOM_MSG"

        fun newInstance(title: String?, text: String, hideTitle: Boolean,
                        callback: Function0<Unit>?) : SessionExpiredDialog{
            val dialog = SessionExpiredDialog(callback)
            val bundle = Bundle().apply {
                putBoolean(BUNDLE_K_HIDE_TITLE, hideTitle)
                putString(BUNDLE_K_TITLE_MSG_SE, title)
                putString(BUNDLE_K_CUSTOM_MSG, text)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
