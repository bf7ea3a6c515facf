/*
 * Holder that only keeps a PublishItemBinding and adds no state.
 */
package app.exercise

import app.databinding.PublishItemBinding

class SimpleItemHolder(binding: PublishItemBinding) : BindingViewHolder<PublishItemBinding>(binding)
