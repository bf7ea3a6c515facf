/*
 * Holder that only keeps an ExerciseBinding and adds no state.
 */
package app.exercise

import app.databinding.ExerciseBinding

class SimpleHolder(binding: ExerciseBinding) : BindingViewHolder<ExerciseBinding>(binding)
