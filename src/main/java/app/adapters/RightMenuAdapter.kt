/*
 * Shows the right-hand menu as rows, each of which can hold a nested list of sub menu entries.
 * Each bind rebuilds the row's sub adapter from item.subMenu and reuses the layout manager and
 * view pool owned by the holder. Each item's isExpanded flag sets the expansion, and
 * selectedPosition sets the highlighted row. The adapter changes neither, so whoever changes them
 * must notify it. A tap on a sub entry is stored in selectedSubMenu, forwarded to onClick, and
 * makes the parent row rebind so that entry shows as highlighted.
 */
package app.adapters

import com.devs.vectorchildfinder.VectorChildFinder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMenuRightOptionBinding
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R

class RightMenuAdapter(
    val list:  List<RightUserMenuView>,
    val onClick: (position: Int, selected: RightUserMenuView) -> Unit,
    val onExpandClick:  (position: Int, selected: RightUserMenuView) -> Unit
) : RecyclerView.Adapter<RightMenuAdapter.RightMenuViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until selectedPosition is set.
     */
    var selectedPosition: Int = -1   // ninguno seleccionado al inicio

    /** The sub menu entry last tapped; each rebind of its row highlights it again. */
    var selectedSubMenu: RightUserMenuView? = null

    /** The row tap callback, as RightUserMenuClickListener calls it. */
    val onItemClick get() = onClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightMenuViewHolder {
        val binding = DataBindingUtil.inflate<ItemMenuRightOptionBinding>(
            LayoutInflater.from(parent.context), R.layout.item_menu_right_option, parent, false
        )!!
        return RightMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RightMenuViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.itemBinding
        binding.setVariable(56, item)
        binding.executePendingBindings()

        //-----------------Sub Menu
        val rightUserAdapter = RightUserMenuAdapter(mutableListOf()) { posItem, item ->
            selectedSubMenu = item
            // onClick receives the entry's position within its own sub list, not the parent row's
            // position.
            onClick(posItem, item) // delega al listener del padre
            // Rebinding the parent row copies the sub list again and recomputes the sub adapter's
            // selectedPosition from selectedSubMenu.
            notifyItemChanged(position)
        }

        // Each holder owns its layout manager, and that manager is only ever attached to this
        // holder's subMenuList, so no two lists share one.
        val layoutManager = holder.layoutManager
        binding.subMenuList.apply {
            this.layoutManager = layoutManager
            this.adapter = rightUserAdapter
            // Each holder has its own view pool, so sub rows are not shared between different menu
            // rows.
            setRecycledViewPool(holder.recycledViewPool)
        }
        // When subMenu is null, the sub adapter stays empty.
        item.subMenu?.let {
            rightUserAdapter.items.clear()
            rightUserAdapter.items.addAll(it)
            // indexOf returns -1 when the remembered entry is not in this row's sub menu, so only
            // the row that holds it shows a highlight.
            rightUserAdapter.selectedPosition = it.indexOf(selectedSubMenu)
            rightUserAdapter.notifyDataSetChanged()
        }


        //-----------------Validamos si el Item tiene sub menu
        val showArrow = !(item.subMenu?.isEmpty() ?:true)
        if(showArrow){
            binding.arrowIcon.visibility =View.VISIBLE
        }else{
            binding.arrowIcon.visibility =View.GONE
        }

        //--------  Controladores onclick
        binding.root.setOnClickListener(RightUserMenuClickListener(item, this, position))
        binding.arrowIcon.setOnClickListener(RightUserMenuClickListener(this, position, item))

        // Estados controlados por modelo
        if(item.isExpanded){
            binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up_green)
            binding.subMenuContainer.visibility = View.VISIBLE
            // tint the "p1" path of the arrow vector
            val vector = VectorChildFinder(binding.root.context, R.drawable.ic_arrow_up_green, binding.arrowIcon)
            val path = vector.findPathByName("p1")
            // secBg must be a valid color string, or Color.parseColor throws; the same color also
            // tints the selection indicator below.
            path.fillColor = Color.parseColor(item.secBg)
        }else{
            binding.arrowIcon.setImageResource(R.drawable.ic_arrow_course)
            binding.subMenuContainer.visibility = View.GONE
        }
        // Both branches reset the indicator and the background, so a recycled holder does not keep
        // a previous row's highlight.
        val selected = selectedPosition == position

        if (selected) {
            binding.selectionIndicator.visibility = View.VISIBLE
            binding.selectionIndicator.background.setTint(Color.parseColor(item.secBg))
            binding.backgroundView.setBackgroundColor("#F9FAFB".toColorInt())
        } else {
            binding.selectionIndicator.visibility = View.GONE
            binding.backgroundView.setBackgroundColor("#FFFFFF".toColorInt())
        }
    }


    override fun getItemCount(): Int = list.size

    inner class RightMenuViewHolder(val itemBinding: app.databinding.ItemMenuRightOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val recycledViewPool = RecyclerView.RecycledViewPool()
        val layoutManager = LinearLayoutManager(itemBinding.root.context, RecyclerView.VERTICAL, false)
    }

    /** The rows; setting replaces them (the constructor's list must be mutable). */
    @Suppress("NotifyDataSetChanged")
    var data: List<RightUserMenuView>
        get() = list
        set(value) { (list as MutableList<RightUserMenuView>).apply { clear(); addAll(value) }; notifyDataSetChanged() }
}

// The adapter's names for the views of item_menu_right_option.
private val ItemMenuRightOptionBinding.subMenuContainer get() = subMenuLayout
private val ItemMenuRightOptionBinding.selectionIndicator get() = selectedIcon
private val ItemMenuRightOptionBinding.backgroundView get() = container
