/*
 * Lists sessions as tinted cards in a RecyclerView. Each bind fills the card and sets a click
 * listener that carries the model and position. The card at selectedPosition is tinted with the
 * session's colour and every other card is grey. Whenever a bound session covers today,
 * actualSession is called with that session and its position, so the call can repeat on each
 * rebind.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryCardBinding
import pe.com.priririo.cubicol.model.CategoryView
import pe.cubicol.android.sanfrancisco.R

class CategoryAdapter (
    private val list : List<CategoryView>,
    val onSessionSelect :(CategoryView,Int) -> Unit,
    private val actualSession :(CategoryView,Boolean,Int) -> Unit
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The value -1 leaves every card in the unselected grey.
     */
    var selectedPosition  = -1

    /** The sessions, refilled in place by CategoryListObserver (the view model passes a mutable list). */
    val items get() = list as MutableList<CategoryView>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CategoryViewHolder
        val model = list[position]
        holder.categoryBinding.apply {
            // data binding variable id
            setVariable(34,model)
            executePendingBindings()
            root.setOnClickListener(ItemClickListener(this@CategoryAdapter,model,position,4))
            // A selected card takes model.color with light text, so selectedPosition 2 paints only
            // the third card. Unselected rows reset both tint and text colour, so a rebind after
            // the selection moves clears the old highlight.
            if (selectedPosition==position){
                nameText.setTextColor(Color.parseColor("#EBEBEB"))
                card.background.setTint(Color.parseColor(model.color))
            }
            else{
                card.background.setTint(Color.parseColor("#EBEBEB"))
                nameText.setTextColor(Color.parseColor("#505255"))
            }

            // The second argument is always true here, because the call is guarded by the same
            // flag.
            if (model.isActualSession) actualSession(model,model.isActualSession,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_category,parent,false)
        )

    override fun getItemCount(): Int = list.run {
        when{
            isNotEmpty() -> size
            else -> 0
        }
    }

    override fun getItemId(position: Int): Long =
        position.toLong()

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int =
        position

    inner class CategoryViewHolder(val categoryBinding: CategoryCardBinding): RecyclerView.ViewHolder(categoryBinding.root)
}

/** Whether today falls within the session's dates. */
private val CategoryView.isActualSession get() = isActualSession()
