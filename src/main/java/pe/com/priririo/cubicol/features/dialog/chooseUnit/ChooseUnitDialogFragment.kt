/*
 * Shows a full-screen dialog that lists units in a two-column grid and opens the course detail
 * screen with the tapped unit. The units and period are read from the arguments in onCreateView
 * and the course in onViewCreated, and all three go into the navigation bundle. The first time an
 * instance creates its view, the current unit (or else the first unit) is marked selected before
 * the units are copied into the adapter. Taps then move that selection across the adapter's items.
 * The navigation controller is looked up in onViewCreated, so taps rely on that having run.
 */
package pe.com.priririo.cubicol.features.dialog.chooseUnit

import app.adapters.ActionClickListener
import app.adapters.UnitAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.UnitCallback
import databinding.DialogFragmentChooseUnitBinding
import org.koin.android.ext.android.inject
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R
import app.data.SecureStorage

class ChooseUnitDialogFragment : DialogFragment(), UnitCallback {

    //region define binding and adapter
    lateinit var binding: DialogFragmentChooseUnitBinding
    lateinit var navController: NavController

    private val secureStorage: SecureStorage by inject()
    /**
     * Built when the fragment is constructed, so the colour is read from secureStorage at that
     * point rather than when the view is made.
     */
    val adapter = UnitAdapter(ArrayList(), secureStorage.getPrimaryBackgroundColor(), this)

    /**
     * Counts view creations of this instance, starting at defaultFlag, so the current unit is
     * preselected only once.
     */
    var viewCount = defaultFlag
    //endregion

    //region init variables
    val units: MutableList<UnitView> = mutableListOf()
    var course: CourseView? = null
    var period: PeriodView? = null
    //endregion

    override fun onUnitClicked(unit: UnitView?, position: Int) {
        // The adapter's items are the same UnitView objects as in units, so clearing and setting
        // the selection here also changes what a later view creation shows.
        this.adapter.items.forEach { unitView -> unitView.setSelected(false) }
        this.adapter.items[position].setSelected(true)
        this.adapter.notifyDataSetChanged()

        //region navigate to course detail
        val bundle = bundleOf(
                "UnitKey" to unit,
                "teacherBundle" to course,
                "PeriodKey" to period
        )
        // Uses the controller found in onViewCreated; the bundle's course and period are whatever
        // was read from the arguments, possibly null.
        this.navController.navigate(R.id.courseDetailFragment, bundle)
        //endregion
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the dialog's content is added, which is why it comes
        // first in onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation

        //region get arguments
        println("### ONCREATEVIEW DIALOG UNIT")

        @Suppress("UNCHECKED_CAST")
        val unitsFromArguments = arguments?.get("UnitsKey") as List<UnitView>?
        if (unitsFromArguments != null) {
            // Only a present UnitsKey argument replaces the list; without one, the units from any
            // earlier call stay.
            this.units.clear()
            this.units.addAll(unitsFromArguments)
        }

        this.period = arguments?.get("PeriodKey") as PeriodView?

        println("### LA CANTIDAD DE UNIDADES CREATE VIEW: ${units.size}")
        //endregion

        //region attach binding
        binding = DialogFragmentChooseUnitBinding.inflate(inflater, container, false)
        return binding.root
        //endregion
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println("### ONVIEWCREATED DIALOG UNIT")

        //region enable action to navigation
        val activity = requireActivity()
        this.navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        //endregion

        println("### LA CANTIDAD DE UNIDADES VIEW CREATED: ${units.size}")
        // only on the first view creation: preselect the current unit, or the first one
        if (this.viewCount <= defaultFlag) {
            //region auto-configurate actual unit (if exists)
            if (this.units.isNotEmpty()) {
                println("###CONFIGURANDO PERIODO ACTUAL")
                // For example, with [A, B (current), C] this finds B, every current flag is then
                // cleared, and B at index 1 is selected; with no current unit, A at index 0 is
                // selected.
                val actUnit = this.units.firstOrNull { unit -> unit.isActualUnit() }
                println("### LA UNIDAD ACTUAL ES : $actUnit")

                if (actUnit == null) {
                    this.units.forEach { unit -> unit.setActualUnit(false) }
                    this.units[0].setSelected(true)
                } else {
                    val position = this.units.indexOf(actUnit)
                    this.units.forEach { unit -> unit.setActualUnit(false) }
                    this.units[position].setSelected(true)
                }
            } else {
                println("###CONFIGURANDO PERIO NILL")
            }
            //endregion
        }
        this.viewCount += 1

        //region get arguments
        this.course = arguments?.get("teacherBundle") as CourseView?
        //endregion

        //region add units to adapter
        val holderUnits = adapter.items
        // The adapter's own list is refilled in place rather than replaced.
        holderUnits.clear()
        holderUnits.addAll(units)
        //endregion

        adapter.notifyDataSetChanged()

        binding.emptyView.setOnClickListener(ActionClickListener(6, this))

        //region setup recycler
        binding.recyclerList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(binding.recyclerList.context, R.anim.layout_animation_up_to_down))
        binding.recyclerList.layoutManager = GridLayoutManager(binding.recyclerList.context, 2)
        binding.recyclerList.adapter = adapter
        //endregion
    }

    /**
     * The transparent background and full-screen size are set after super.onStart, so they apply
     * to the dialog being shown.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * defaultFlag is the starting value of viewCount and the limit the first-creation check
     * compares against.
     */
    companion object {
        //region init variables
        const val defaultFlag: Int = 0
        //endregion
    }
}
