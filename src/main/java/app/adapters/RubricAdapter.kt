/*
 * Binds RubricView items into item_homework_answers_detail rows through data binding. Each row's
 * answerLayout gets a click listener built from its holder. The list is read as given, and nothing
 * here replaces it or reports changes to it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHomeworkAnswersDetailBinding
import pe.com.priririo.cubicol.model.RubricView
import pe.cubicol.android.sanfrancisco.R

class RubricAdapter(val list: List<RubricView>) : RecyclerView.Adapter<RubricAdapter.RubricViewHolder>() {

    override fun onBindViewHolder(holder: RubricViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.itemBinding
        binding.setVariable(61, item)
        binding.executePendingBindings()
        // Each bind replaces the listener with a new one, which receives the holder rather than
        // the item.
        binding.answerLayout.setOnClickListener(ActionClickListener(1, holder))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RubricViewHolder {
        val viewHolder = RubricViewHolder(
            DataBindingUtil.inflate<ItemHomeworkAnswersDetailBinding>(
                LayoutInflater.from(parent.context), R.layout.item_homework_answers_detail, parent, false
            )!!
        )
        return viewHolder
    }


    override fun getItemCount(): Int = list.size

    inner class RubricViewHolder(val itemBinding: ItemHomeworkAnswersDetailBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {}
}
