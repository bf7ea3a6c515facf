/*
 * Holder that only keeps a PublishBinding6 and adds no state.
 */
package app.exercise

import app.databinding.PublishBinding6

class PlainHolder(binding: PublishBinding6) : BindingViewHolder<PublishBinding6>(binding)
