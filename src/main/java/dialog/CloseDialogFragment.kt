/*
 * Two-button confirmation dialog drawn over a transparent window, with both buttons tinted in the
 * primary background color kept in SecureStorage. Each button hands a type code to
 * DialogButtonClickListener, which runs onYesClick only for code 0 and dismisses in every case.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.data.SecureStorage
import app.databinding.ButtonBarBinding
import org.koin.android.ext.android.inject

/**
 * The confirm action is passed in the constructor; a copy that the system recreates has none, so
 * its confirm button only closes it.
 */
class CloseDialogFragment(val onYesClick: () -> Unit = {}) : DialogFragment() {

    var binding : ButtonBarBinding? = null
    // Resolved from Koin when the fragment is constructed, because .value forces the lazy inject.
    // Color.parseColor later throws IllegalArgumentException if the stored text is not a color it
    // accepts.
    val color: String = inject<SecureStorage>().value.getPrimaryBackgroundColor()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = ButtonBarBinding.inflate(
            inflater,
            container, false
        )

        this.binding = binding

        binding.cancelButton.background.setTint(Color.parseColor(color))
        binding.acceptButton.background.setTint(Color.parseColor(color))
        binding.cancelButton.setOnClickListener(DialogButtonClickListener(this,0))
        binding.acceptButton.setOnClickListener(DialogButtonClickListener(this,1))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment itself lives on.
        binding = null
    }

}
