/*
 * Shows a list of rubrics in an untitled, full-screen dialog. onCreateView removes the title and
 * sets the animation before inflating. onViewCreated binds a RubricAdapter and fills it, along
 * with the title and period subtitle, from the arguments bundle. onStart makes the window
 * transparent and full-size.
 */
package app.rubric

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters.ActionClickListener
import app.adapters.RubricAdapter
import app.databinding.ListItemBinding
import pe.com.priririo.cubicol.model.PeriodView
import pe.com.priririo.cubicol.model.RubricView
import pe.cubicol.android.sanfrancisco.R

class RubricDialogFragment : DialogFragment(){

    private lateinit var binding: ListItemBinding
    private val adapter = RubricAdapter(arrayListOf())

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature must run before the window has content, so it happens here, before the
        // view is returned.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_show_homework_calification, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = adapter
        binding.executePendingBindings()

        binding.dividerView.setOnClickListener(ActionClickListener(10,this))

        // A missing argument comes back null, and its step below is then skipped.
        val rubrics = arguments?.get("RUBRIC_BUNDLE_KEY") as List<RubricView>?
        val period = arguments?.get("RUBRIC_PERIOD_BUNDLE_KEY") as PeriodView?
        val title = arguments?.getString("RUBRIC_NAME_BUNDLE_KEY")

        // A null or empty list leaves the adapter's rows untouched. Otherwise the rows are cleared
        // and replaced, and a full refresh is signalled.
        if(rubrics != null){
            if(rubrics.isNotEmpty()){
                adapter.rubrics.clear()
                adapter.rubrics.addAll(rubrics)
                adapter.notifyDataSetChanged()
            }
        }

        period?.let {
            binding.subtitleText.setText(it.romanNumber)
        }

        title?.let {
            binding.titleText.setText(title)
        }

    }

    override fun onStart() {
        super.onStart()

        // This runs after super.onStart has shown the dialog. The transparent drawable removes the
        // default dialog background, and MATCH_PARENT sizes the window to the screen.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}

/** The adapter's rows; the dialog creates it with an empty ArrayList and fills it in place. */
private val RubricAdapter.rubrics get() = list as MutableList<RubricView>
