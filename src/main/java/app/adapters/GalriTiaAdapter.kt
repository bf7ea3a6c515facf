/*
 * Shows one period's online exams as data-bound rows, and a tap on any part of a row passes that
 * row's exam to onExamClick. The exams list is kept as it was given and is never replaced here, so
 * changes to it appear only after the caller notifies the adapter.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGalriTiaBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.GalriTiaView
import pe.cubicol.android.sanfrancisco.R

/** The online exams of a period; a tap on a row opens the exam. */
class GalriTiaAdapter(
    val exams: MutableList<GalriTiaView>,
    val onExamClick: (GalriTiaView) -> Unit
) : RecyclerView.Adapter<GalriTiaAdapter.ExamHolder>() {

    class ExamHolder(val binding: ItemGalriTiaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ExamHolder(BindingInflater.inflate(parent, R.layout.item_virtual_exam, false))

    override fun onBindViewHolder(holder: ExamHolder, position: Int) {
        val exam = exams[position]
        // 66 is the layout's variable for the exam.
        holder.binding.setVariable(66, exam)
        holder.binding.executePendingBindings()
        /**
         * The whole row is the click target, and the exam is the one captured at bind time.
         */
        holder.binding.root.setOnClickListener { onExamClick(exam) }
    }

    override fun getItemCount() = exams.size
}

/** ExamListBinding's name for the online exam list of GalriTiaViewModel. */
typealias ExamAdapter = GalriTiaAdapter
