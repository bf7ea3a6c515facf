/*
 * Shows menu options in a RecyclerView with an icon, a counter and a selection marker. Each bind
 * picks the icon from the option id and tints the counter and marker with the option's colour. It
 * shows both only when the option is selected and washes the row background in that colour, or
 * white, at low alpha. Taps go through a listener that carries the model and position. setData
 * swaps all rows in place.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuOptionItemBinding
import pe.com.priririo.cubicol.model.MenuOptionView
import pe.cubicol.android.sanfrancisco.R

class MenuCourierAdapter(
    private val list:List<MenuOptionView>,
    val onClick:(MenuOptionView)->Unit,
    val onClickPosition:(Int)->Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The options, as MainActivity reads them to move the selection. */
    val items get() = list

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MenuCourierViewHolder
        val model = list[position]
        holder.menuCourierBinding.apply {
            // data binding variable id
            setVariable(51,model)
            executePendingBindings()
            // Ids 0 and 1 share the inbox icon, and ids 2 and 3 each get their own. Any other id,
            // including negative ones, falls back to the trash icon.
            val drawable = when(model.id){
                0,1 ->  R.drawable.ic_menu_all_inbox
                2 ->  R.drawable.ic_menu_send
                3 ->  R.drawable.ic_menu_draft
                else -> R.drawable.ic_menu_trash
            }
            // Both tints use Color.parseColor, which throws IllegalArgumentException for an
            // unparseable secBG.
            totalText.background.setTint(Color.parseColor(model.secBG))
            courierSelectedIcon.background.setTint(Color.parseColor(model.secBG))
            menuCourierIcon.setImageResource(drawable)
            root.setOnClickListener(ItemClickListener(this@MenuCourierAdapter,model,position,8))

            if (model.isSelected){
                totalText.visibility = View.VISIBLE
            } else totalText.visibility = View.GONE
            courierSelectedIcon.visibility = if (model.isSelected) View.VISIBLE else View.GONE

            // Alpha 25 of 255 leaves about 10% opacity. A selected option with colour #FF0000
            // becomes #19FF0000, a faint red wash, while unselected rows get a faint white one.
            val color = when {
                model.isSelected ->  Color.parseColor(model.secBG)
                else -> ContextCompat.getColor(backgroundLayout.context, R.color.colorWhite)
            }

            backgroundLayout.setBackgroundColor(ColorUtils.setAlphaComponent(color,25))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MenuCourierViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_menu_courier,parent,false)
        )

    override fun getItemCount(): Int = list.run {
        when {
            isNotEmpty() -> size
            else -> 0
        }
    }
    override fun getItemId(position: Int): Long =
        position.toLong()

    /**
     * One view type per position, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int =
        position

    inner class MenuCourierViewHolder(val menuCourierBinding: MenuOptionItemBinding) : RecyclerView.ViewHolder(menuCourierBinding.root)

    /** Replaces the rows; the constructor's list must be mutable. */
    @Suppress("NotifyDataSetChanged")
    fun setData(items: List<MenuOptionView>) { (list as MutableList<MenuOptionView>).apply { clear(); addAll(items) }; notifyDataSetChanged() }
}

/** The row's root layout, which takes the selection wash. */
private val MenuOptionItemBinding.backgroundLayout get() = root
