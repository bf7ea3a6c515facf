/*
 * Shows a bottom sheet dialog whose only content is the bottom_sheet_period_ended layout. The view
 * is inflated with attachToRoot false, and no other behaviour is added.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pe.cubicol.android.sanfrancisco.R

class PeriodEndedBottomSheet:BottomSheetDialogFragment(){
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_period_ended,container,false)
    }
}
