/*
 * Dialog that announces a new app version. It inflates dialog_new_app through data binding, then
 * fills the button label, url and button tint from a NewVersionView passed in the arguments under
 * NEW_VERSION_BUNDLE, and hooks the button to an ActionClickListener built with this fragment.
 */
package update

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.adapters.ActionClickListener
import app.databinding.ButtonTextBinding
import pe.com.priririo.cubicol.model.NewVersionView
import pe.cubicol.android.sanfrancisco.R

class NewAppDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding : ButtonTextBinding
    /**
     * Stays empty when no NewVersionView argument was supplied.
     */
    var url: String = "";
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_new_app, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Without the argument the label, url and tint keep their layout defaults, but the click
        // listener is still attached below.
        val data = arguments?.get("NEW_VERSION_BUNDLE") as NewVersionView?
        if( data!= null ){
            binding.buttonLabel.text = data.msg
            url = data.url;
            // Color.parseColor throws IllegalArgumentException if pBG is not a color string it
            // understands.
            binding.actionButton.background.setTint(Color.parseColor(data.pBG));
        }
        binding.actionButton.setOnClickListener(ActionClickListener(this));
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}

/** The update button's listener: ActionClickListener's type 8 opens url in the store. */
private fun ActionClickListener(target: NewAppDialogFragment) = ActionClickListener(8, target)
