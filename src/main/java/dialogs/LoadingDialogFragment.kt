/*
 * Shows a loading indicator that the user can't dismiss. The dialog window gets a transparent
 * background, back press and outside touches don't cancel it, and its content is the
 * dialog_loading layout.
 */
package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import pe.cubicol.android.sanfrancisco.R

class LoadingDialogFragment:DialogFragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        // The !! throws if the fragment has no dialog at this point.
        dialog!!.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_loading,container,false)
    }

    override fun onViewCreated(view:View,savedInstanceState:Bundle?){
        super.onViewCreated(view,savedInstanceState)
    }

}
