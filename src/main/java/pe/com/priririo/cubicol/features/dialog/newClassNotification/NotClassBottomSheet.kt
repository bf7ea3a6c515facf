package pe.com.priririo.cubicol.features.dialog.newClassNotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.databinding.ProfileHeaderBinding
import notclass.NotClassClickListener
import pe.com.priririo.cubicol.model.CourseView
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R

class NotClassBottomSheet : BottomSheetDialogFragment() {

    //region define binding and callbacks
    lateinit var binding: ProfileHeaderBinding
    lateinit var navController: NavController
    /**
     * Stays null when "notifyBundle" is absent; only a JSON string in that argument is parsed into
     * PushData.
     */
    var pushData: PushData? = null
    //endregion

    //region init variables
    lateinit var period: PeriodView
    lateinit var mCourse: CourseView
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //region attach binding
        this.binding = ProfileHeaderBinding.inflate(inflater, container, false)
        val view = binding.root
        //endregion

        //region set data from bundle parameter
        arguments?.getString("notifyBundle")?.let { json ->
            this.pushData = Gson().fromJson(json, PushData::class.java)
        }
        //endregion

        //region set data into view (layout)
        val courseArg = requireArguments().get("courseDataBundle")
        // The course argument is required; a missing key or a value of another type throws here
        // and the sheet never shows.
        mCourse = courseArg as CourseView
        binding.imageUrl = mCourse.getTeacher_image()
        binding.teacherName = "${mCourse.getLastNameTeacher()}, ${mCourse.getNameTeacher()}"
        binding.courseTitle = mCourse.getName()
        binding.periodText = mCourse.getLevel_education()
        val txt = "El/La profesor(a) ${mCourse.getNameTeacher()} ha publicado una nueva actividad en:"
        binding.extraView.text = txt
        // The period is required in the same way; it is read after the course, so a missing course
        // fails first.
        this.period = requireArguments().get("PeriodKey") as PeriodView
        //endregion

        //region make active callbacks in view layout
        binding.secondaryButton.setOnClickListener(NotClassClickListener(this, 0))
        // The second argument tells the shared listener which button was tapped: 0 for secondary,
        // 1 for primary.
        binding.primaryButton.setOnClickListener(NotClassClickListener(this, 1))
        //endregion

        //region enable action to navigation
        val activity = requireActivity()
        // Resolved from the activity, so navigation goes through the activity's controller rather
        // than one owned by this sheet.
        this.navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        //endregion

        //region return view
        return view
        //endregion
    }

    companion object {
        //region init variables
        const val defaultFlag: Int = 0
        //endregion
    }
}
