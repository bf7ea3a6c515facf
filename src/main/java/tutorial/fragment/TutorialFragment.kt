/*
 * Fragment that only shows the general tutorial layout; newInstance builds it with no arguments,
 * and onViewCreated adds nothing beyond the base call.
 */
package tutorial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pe.cubicol.android.sanfrancisco.R

class TutorialFragment : Fragment() {

    companion object {
        fun newInstance() = TutorialFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_general_tutorial,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
