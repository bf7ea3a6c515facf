/*
 * Lists grade categories; when a category has internal courses, its row also holds a nested list
 * of them and an arrow. Each item's innerCoursesAreExpanded flag decides whether the row shows its
 * first four grade texts or the nested list. The adapter never changes that flag and only reads it
 * during the bind. Taps on grades and on the arrow or note box go to listener objects built with
 * this adapter, and taps inside the nested list are forwarded to noteClickedInternal.
 * setCategoryCourses replaces all rows at once.
 */
package app.adapters

import com.devs.vectorchildfinder.VectorChildFinder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCourseNoteBinding
import pe.com.priririo.cubicol.model.CategoryCourseView
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.cubicol.android.sanfrancisco.R

class CourseNoteAdapter(
    val list: List<CategoryCourseView>,
    val onClick: (category:CategoryCourseView, index: Int) -> Unit,
    val noteClicked: (category:CategoryCourseView, index: String) -> Unit,
    val noteClickedInternal: (category:QualificationInternalCourseView, index: String) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<CourseNoteAdapter.CourseNoteViewHolder>() {

    /** The note callback, as CategoryCourseClickListener calls it. */
    val onNoteClick get() = noteClicked

    override fun onBindViewHolder(holder: CourseNoteViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.qualifyBinding
        binding.setVariable(12, item)
        binding.executePendingBindings()
        // The five grade views get listeners that differ only in the index from 0 to 4, so option1
        // is 0 and the final grade, option5, is 4.
        binding.option1.setOnClickListener(CategoryCourseClickListener(this, item, 0))
        binding.option2.setOnClickListener(CategoryCourseClickListener(this, item, 1))
        binding.option3.setOnClickListener(CategoryCourseClickListener(this, item, 2))
        binding.option4.setOnClickListener(CategoryCourseClickListener(this, item, 3))

        binding.option5.setOnClickListener(CategoryCourseClickListener(this, item, 4))

        // A null list and an empty list both count as having no internal courses; in that case the
        // note box takes the tap and the arrow is hidden.
        val isUniqueChild = item.internalCourses.isNullOrEmpty()
        val btnNote = if(!isUniqueChild) binding.arrowIcon else binding.noteButton

        if(!isUniqueChild){
            binding.arrowIcon.visibility =View.VISIBLE
            if(item.innerCoursesAreExpanded){
                binding.rvCourseDetail.visibility =View.VISIBLE

                binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up_green)
                val color = item.secBG
                // Only the first four grade texts are hidden; option5, the final grade, stays
                // visible in every state.
                binding.option1.visibility = View.GONE
                binding.option2.visibility = View.GONE
                binding.option3.visibility = View.GONE
                binding.option4.visibility = View.GONE

                // tint the "p1" path of the arrow vector
                val vector = VectorChildFinder(binding.root.context, R.drawable.ic_arrow_up_green, binding.arrowIcon)
                // findPathByName looks up the path named "p1" in the arrow drawable; secBG
                // supplies its fill, and Color.parseColor throws if the value is not a valid
                // color.
                val path = vector.findPathByName("p1")
                path.fillColor = Color.parseColor(color)
            }else{
                if(!item.innerCoursesAreExpanded){
                    binding.rvCourseDetail.visibility =View.GONE
                    binding.arrowIcon.setImageResource(R.drawable.ic_arrow_course)
                    binding.option1.visibility = View.VISIBLE
                    binding.option2.visibility = View.VISIBLE
                    binding.option3.visibility = View.VISIBLE
                    binding.option4.visibility = View.VISIBLE
                }
            }

        }else{
            // When there are no internal courses, the flag still chooses between the nested list
            // and the four grade texts, but the arrow stays hidden.
            binding.arrowIcon.visibility =View.GONE
            if(item.innerCoursesAreExpanded){
                binding.rvCourseDetail.visibility =View.VISIBLE
                binding.option1.visibility = View.GONE
                binding.option2.visibility = View.GONE
                binding.option3.visibility = View.GONE
                binding.option4.visibility = View.GONE
            }else{
                if(!item.innerCoursesAreExpanded){
                    binding.rvCourseDetail.visibility =View.GONE
                    binding.option1.visibility = View.VISIBLE
                    binding.option2.visibility = View.VISIBLE
                    binding.option3.visibility = View.VISIBLE
                    binding.option4.visibility = View.VISIBLE
                }
            }
        }

        // The last argument tells the two tap targets apart: 0 for the arrow of a row with
        // internal courses, 1 for the note box of a row without them.
        btnNote.setOnClickListener(CategoryCoursePositionClickListener(this, item, position, if (!isUniqueChild) 0 else 1))

        // A new CourseNoteAdapter2 and LinearLayoutManager are created on every bind when the list
        // is non-null; an empty list gives a nested adapter with no rows.
        item.internalCourses?.let {
            binding.rvCourseDetail.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.rvCourseDetail.context)
            // Taps in the nested list reach noteClickedInternal with the internal course and its
            // label, without going through noteClicked.
            binding.rvCourseDetail.adapter = CourseNoteAdapter2(it){
                item, label ->
                noteClickedInternal( item, label)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseNoteViewHolder {
        val viewHolder = CourseNoteViewHolder(
            DataBindingUtil.inflate<ItemCourseNoteBinding>(
                LayoutInflater.from(parent.context), R.layout.item_course_note, parent, false
            )!!
        )
        return viewHolder
    }
    /**
     * The id is just the position, so it follows the row's index rather than the category it
     * shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getItemCount(): Int = list.size

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder at the position it
     * was built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class CourseNoteViewHolder(val qualifyBinding: ItemCourseNoteBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(qualifyBinding.root)


    /** Replaces the rows; the constructor's list must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun setCategoryCourses(items: List<CategoryCourseView>) { (list as MutableList<CategoryCourseView>).apply { clear(); addAll(items) }; notifyDataSetChanged() }
}

// The adapter's names for the views of item_course_note: the four grades, the final grade, the
// arrow and the note box.
private val ItemCourseNoteBinding.option1 get() = n1Text
private val ItemCourseNoteBinding.option2 get() = n2Text
private val ItemCourseNoteBinding.option3 get() = n3Text
private val ItemCourseNoteBinding.option4 get() = n4Text
private val ItemCourseNoteBinding.option5 get() = nfText
private val ItemCourseNoteBinding.arrowIcon get() = imgArrow
/**
 * Because of the !!, the getter throws NullPointerException if the inflated layout has no rlNoteP
 * view, and the lookup runs again on each access.
 */
private val ItemCourseNoteBinding.noteButton: View get() = root.findViewById<View>(R.id.rlNoteP)!!
