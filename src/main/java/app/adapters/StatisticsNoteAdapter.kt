/*
 * Shows StatisticsNoteView rows and sends taps on the top row to an ItemClickListener built with
 * the adapter, the item and its position. Each item's isExpanded flag decides whether the four
 * grade texts are visible. The adapter only reads the flag, so a change to it appears only after
 * the row is rebound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemStatisticsNoteBinding
import pe.com.priririo.cubicol.model.StatisticsNoteView
import pe.cubicol.android.sanfrancisco.R

class StatisticsNoteAdapter(
    val list: List<StatisticsNoteView>,
    val onClick: (note:StatisticsNoteView, index: Int) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<StatisticsNoteAdapter.StatisticsViewHolder>() {

    override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.itemBinding
        binding.setVariable(98, item)
        binding.executePendingBindings()

        // Only the top row takes a tap here; the grade texts get no listener.
        binding.headerLayout.setOnClickListener(ItemClickListener(this, item, position, 13))

        // An expanded item hides the four grade texts and a collapsed one shows them; setting both
        // states keeps a recycled holder from carrying over the last row's visibility.
        if(item.isExpanded){
            binding.detailOne.visibility =View.GONE
            binding.detailTwo.visibility =View.GONE
            binding.detailThree.visibility =View.GONE
            binding.detailFour.visibility =View.GONE

        }else{
            if(!item.isExpanded){
                binding.detailOne.visibility =View.VISIBLE
                binding.detailTwo.visibility =View.VISIBLE
                binding.detailThree.visibility =View.VISIBLE
                binding.detailFour.visibility =View.VISIBLE

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsViewHolder {
        val viewHolder = StatisticsViewHolder(
            DataBindingUtil.inflate<ItemStatisticsNoteBinding>(
                LayoutInflater.from(parent.context), R.layout.item_statistics_note, parent, false
            )!!
        )
        return viewHolder
    }


    override fun getItemCount(): Int = list.size

    inner class StatisticsViewHolder(val itemBinding: ItemStatisticsNoteBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemBinding.root)

}

// The adapter's names for the views of item_statistics_note: the top row and the four grades.
private val ItemStatisticsNoteBinding.headerLayout: View get() = root.findViewById<View>(R.id.clTop)!!
private val ItemStatisticsNoteBinding.detailOne get() = n1Text
private val ItemStatisticsNoteBinding.detailTwo get() = n2Text
private val ItemStatisticsNoteBinding.detailThree get() = n3Text
private val ItemStatisticsNoteBinding.detailFour get() = n4Text
