package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.QualifyDetailBinding
import pe.com.priririo.cubicol.model.QualificationInternalCourseView
import pe.cubicol.android.sanfrancisco.R

/**
 * One callback serves every grade, told apart by its one-based column as a string ("1" to "4",
 * "0" for the final grade), as CourseClickListener2 maps them.
 */
class CourseNoteAdapter2(
    val list: List<QualificationInternalCourseView>,
    val noteClicked: (QualificationInternalCourseView, action: String) -> Unit,
) : RecyclerView.Adapter<CourseNoteAdapter2.NoteViewHolder>() {
    /** The note callback, as CourseClickListener2 calls it. */
    val noteCallback get() = noteClicked

    inner class NoteViewHolder(val qualifyDetailBinding: QualifyDetailBinding) : RecyclerView.ViewHolder(qualifyDetailBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = DataBindingUtil.inflate<QualifyDetailBinding>(
            LayoutInflater.from(parent.context), R.layout.item_course_note_detail, parent, false
        )!!
        return NoteViewHolder(binding)
    }

    /**
     * Binding sets the model first and runs pending bindings at once, so the card shows current
     * values before any click.
     */
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = list[position]
        holder.qualifyDetailBinding.let { binding ->
            // generated data binding id of the layout's model variable
            binding.setVariable(11, item)
            binding.executePendingBindings()
            binding.btnEdit.setOnClickListener {
                // The four grades send their column, "1" to "4"; the final grade sends "0".
                noteClicked(item, "1")
            }
            binding.btnDelete.setOnClickListener {
                noteClicked(item, "2")
            }
            binding.btnShare.setOnClickListener {
                noteClicked(item, "3")
            }
            binding.btnDetail.setOnClickListener {
                noteClicked(item, "4")
            }
            binding.card.setOnClickListener {
                noteClicked(item, "0")
            }
        }
    }

    /**
     * Each position is its own view type, so holders are never reused between rows and every row
     * inflates its own layout.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Ids equal positions, so after an insert or remove the same id points to a different item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = if (list.isNullOrEmpty()) 0 else list.size
}

// The adapter's names for the views of item_course_note_detail: the four grades and the final
// grade, in the order CourseNoteAdapter uses for the parent row.
private val QualifyDetailBinding.btnEdit get() = tvN1
private val QualifyDetailBinding.btnDelete get() = tvN2
private val QualifyDetailBinding.btnShare get() = tvN3
private val QualifyDetailBinding.btnDetail get() = tvN4
private val QualifyDetailBinding.card get() = tvNf
