/*
 * Full-screen dialog that lists competencies and shows a course header, abbreviation, final note
 * and period, all taken from its arguments bundle. The view is inflated through view binding in
 * onCreateView, filled in onViewCreated, and the window is made transparent and stretched in
 * onStart. The competency list must be present in the arguments, while the two course objects and
 * the period are each optional and only fill their text views when present.
 */
package alrarel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CompetencyBinding
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.CompetencyView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.cubicol.android.sanfrancisco.R
import app.adapters.ActionClickListener
import app.adapters.CompetencyAdapter

class AlraRelDialog : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding: CompetencyBinding
    /**
     * Created once with the fragment and refilled in onViewCreated, so a rebuilt view gets a fresh
     * list rather than duplicates.
     */
    val adapter = CompetencyAdapter(ArrayList<CompetencyView>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before any content is added, so this runs before the
        // layout is inflated.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation
        binding = CompetencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearlayoutManager = LinearLayoutManager(context)
        binding.competencyList.layoutManager = linearlayoutManager
        binding.competencyList.adapter = adapter


        val itemCourse = arguments?.getParcelable("CourseQualyBundle") as CategoryCourseView?
        val internalCourse = arguments?.getParcelable("CourseInternalQualyBundle") as QualificationInternalCourseView?
        val period = arguments?.getString("PeriodSelectBundle")
        // Throws if the dialog was shown without arguments, and the cast below fails if
        // "CompetencyListBundle" is absent.
        val arglist = requireArguments()
        val competencyList = arglist.get("CompetencyListBundle") as List<CompetencyView>

        adapter.items.clear()
        adapter.items.addAll(competencyList)
        adapter.notifyDataSetChanged()

        // Both course kinds write the same three views, so if both are supplied, the internal
        // course set below wins.
        if(itemCourse != null){
            binding.headerText.text = itemCourse.name
            binding.courseText.text = itemCourse.nameAbr
            binding.finalNoteText.text = itemCourse.nf
        }

        if(internalCourse != null){
            binding.headerText.text = internalCourse.courseName
            binding.courseText.text = internalCourse.courseAbr
            binding.finalNoteText.text = internalCourse.nf
        }

        if (period != null){
            binding.periodText.text = period
        }


        val listener = ActionClickListener(12, this)
        binding.outView.setOnClickListener(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the transparent background and
        // full-screen size apply to the shown window.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
