/*
 * Lists a teacher's answers. Each bind passes the answer to the item_teacher_answer layout, sets
 * two icons from the row's position and attachment, and sends taps on the row to the callback.
 * items exposes the list for in-place replacement, and the companion's invoke builds the adapter
 * from an ArrayList.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnswerTeacherBinding
import pe.com.priririo.cubicol.model.AnswerTeacherView
import pe.cubicol.android.sanfrancisco.R

class TeacherAnswerAdapter(
    private val list: List<AnswerTeacherView>,
    val callback: (AnswerTeacherView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AnswerHolder(val itemBinding: AnswerTeacherBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AnswerTeacherBinding>(
            LayoutInflater.from(parent.context), R.layout.item_teacher_answer, parent, false
        )
        return AnswerHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as AnswerHolder).itemBinding
        // 62 is the layout's data variable for the answer
        binding.setVariable(62, list[position])
        binding.executePendingBindings()

        // The end icon shows on every row except the first. Position 0 hides it, and positions 1
        // and up show it.
        if (position > 0)
            binding.endIcon.visibility = View.VISIBLE
        else
            binding.endIcon.visibility = View.GONE

        // The start icon marks an attachment, so a null or empty attach hides it.
        val hideStartIcon = list[position].attach.isNullOrEmpty()
        if (hideStartIcon)
            binding.startIcon.visibility = View.GONE
        else
            binding.startIcon.visibility = View.VISIBLE

        // The position is fixed at bind time, and the row is looked up from the list again when
        // the tap happens.
        binding.root.setOnClickListener { callback.invoke(list[position]) }
    }

    /** The rows, replaced in place by the review screen. */
    val items get() = list as MutableList<AnswerTeacherView>

    companion object {
        /** The constructor under the argument names the review screen uses. */
        operator fun invoke(listTemp: ArrayList<AnswerTeacherView>, onItemClickListener: (AnswerTeacherView) -> Unit) =
            TeacherAnswerAdapter(listTemp, onItemClickListener)
    }
}
