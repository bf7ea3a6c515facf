/*
 * Base holder that keeps a data binding and uses its root as the item view.
 */
package app.exercise

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<out V : ViewDataBinding>(val binding: V) :
    RecyclerView.ViewHolder(binding.root)
