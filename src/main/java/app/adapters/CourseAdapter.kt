/*
 * Lists teacher courses as coloured cards. Each bind gives the course to the item_teacher_course
 * layout, tints the card background from the course's colours and wires the book icon to the
 * callback. onCourseClick exposes that same callback to other listeners, and itemFormat replaces
 * all rows in place and redraws them.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseItemBinding
import pe.com.priririo.cubicol.model.CourseView
import pe.cubicol.android.sanfrancisco.R

class CourseAdapter(
    private val list: List<CourseView>,
    private val onClickCourse: (CourseView) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The book icon's callback, as ClickDispatcher calls it. */
    val onCourseClick get() = onClickCourse

    inner class CourseHolder(val courseBinding: CourseItemBinding) : RecyclerView.ViewHolder(courseBinding.root)

    override fun getItemCount() = if (list.isNullOrEmpty()) 0 else list.size

    /**
     * One view type per position keeps every holder tied to a single row.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<CourseItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_teacher_course, parent, false
        )
        return CourseHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as CourseHolder).courseBinding
        val item = list[position]
        // 41 is the layout's data variable for the course
        binding.setVariable(41, item)

        binding.executePendingBindings()

        // A non-empty hexColor wins, and a null or empty one falls back to colorPB. For example,
        // hexColor "" with colorPB "#3366CC" tints with #3366CC. Whichever value is used must be a
        // colour string that Color.parseColor accepts, or the bind throws.
        if (item.hexColor.isNullOrEmpty())
            binding.courseLayout.background.setTint(Color.parseColor(item.colorPB))
        else
            binding.courseLayout.background.setTint(Color.parseColor(item.hexColor))

        binding.bookIcon.setOnClickListener { onClickCourse.invoke(item) }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /** Replaces the rows; the constructor's list must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun itemFormat(items: List<CourseView>) { (list as MutableList<CourseView>).apply { clear(); addAll(items) }; notifyDataSetChanged() }
}
