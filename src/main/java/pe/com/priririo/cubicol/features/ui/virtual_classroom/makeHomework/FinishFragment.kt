/*
 * Shows the screen that follows finishing a homework: it inflates the layout, registers a
 * back-press handler tied to the view lifecycle, and fills the binding from navigation arguments.
 * A time string from the arguments is split on spaces, and its first two pieces are shown on
 * separate lines. When secure storage reports classroom loading, the stored reload state is read
 * as JSON, flagged as coming back from the homework screen, and written back for the classroom
 * screen to read.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import pe.cubicol.android.sanfrancisco.R

import com.google.gson.Gson

import app.data.SecureStorage
import app.databinding.ToggleBinding
import app.homework.FinishBackCallback

import org.koin.android.ext.android.inject

import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.ReloadVirtualClassroomView

class FinishFragment : Fragment() {

    private lateinit var binding: ToggleBinding
    lateinit var navController: NavController
    private val secureStorage: SecureStorage by inject()
    /**
     * Read once when the fragment is constructed, not on each view creation, so a later change in
     * storage is not seen by this instance.
     */
    private val hasStoredData = secureStorage.isLoadByClassroom()
    /**
     * Resolved only on the first access of value; null when arguments or the entry are missing.
     */
    private val exerciseHolder = lazy { arguments?.get("exerciseBundle") as ExerciseView? }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = ToggleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val finishBackCallback = FinishBackCallback(this)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not added twice after the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, finishBackCallback)

        arguments?.get("RES_VIG_BUNDLE")?.apply {
            binding.flag = (this as Boolean?)!!
        }

        val dateText = arguments?.get("TIME_RESPONSE_HM_BUNDLE") as String?
        println(when (dateText) {
            null -> "### LA HORA RECUPERADA ES NULL"
            else -> "### LA HORA RECUPERADA NO ES NULL"
        })
        val dateArray: MutableList<String>
        if (dateText != null) {
            dateArray = dateText.split(" ").toMutableList()
            // With fewer than two pieces the subtitle keeps its layout text; given "a b c", the
            // subtitle shows a above b, and c is dropped.
            if (dateArray.size > 1) {
                val dateStr = "${dateArray[0]}\n${dateArray[1]}"
                binding.subtitleText.setText(dateStr)
            }
        }

        // Marks the stored classroom state as returning from the homework screen
        if(hasStoredData){
            val jsonData = secureStorage.getVirtualClassroomReload()
            // The whole object is written back with one field changed, so the other fields read
            // into the view, such as aluCod, keep their values.
            val reloadVirtualClassroom = Gson().fromJson(jsonData, ReloadVirtualClassroomView::class.java)
            reloadVirtualClassroom.isBackFromMakeHomework = true
            println("### DATAMM :" + reloadVirtualClassroom.isBackFromMakeHomework + "  " + reloadVirtualClassroom.aluCod)
            secureStorage.setVirtualClassroomReload(Gson().toJson(reloadVirtualClassroom))
        }
        binding.icon.setOnClickListener {
            exerciseHolder.value
        }
    }

    companion object{
        const val DEFAULT_STATE = 0
    }
}
