/*
 * Shows each exam attempt in an item_virtual_exam_multiple_attempt row bound through data binding,
 * with the result button tinted from priBG. Two flags on each attempt decide whether the score
 * view and the result button appear. A click on the result button passes the attempt's result URL
 * to onClickGoSeeResultWebView.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GalriTiaAttemptItemBinding
import pe.com.priririo.cubicol.model.GalriTiaAttemptView
import pe.cubicol.android.sanfrancisco.R

class GalriTiaAttemptAdapter(val list: List<GalriTiaAttemptView>, val priBG: String, val onClickGoSeeResultWebView: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attemptHolder = holder as AttemptHolder
        val view = list[position]
        val binding = attemptHolder.binding
        binding.setVariable(67, view)
        binding.executePendingBindings()

        val seeResultView = binding.seeResultView
        // priBG must be a string Color.parseColor accepts, such as "#1E88E5"; otherwise binding a
        // row throws IllegalArgumentException.
        seeResultView.background.setTint(Color.parseColor(priBG))
        // Both branches set the visibility because holders are reused, so a view left visible by
        // an earlier attempt is hidden again when the flag is false.
        if (view.flgSeePointExam) {
            binding.seePointView.visibility = View.VISIBLE
        } else {
            binding.seePointView.visibility = View.GONE
        }
        if (view.flgSeeResult) {
            seeResultView.visibility = View.VISIBLE
        } else {
            seeResultView.visibility = View.GONE
        }
        // The listener is replaced on every bind, so it always uses the attempt now in this row; a
        // null urlResult arrives as an empty string.
        seeResultView.setOnClickListener { onClickGoSeeResultWebView(view.urlResult.orEmpty()) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GalriTiaAttemptItemBinding>(LayoutInflater.from(parent.context), R.layout.item_virtual_exam_multiple_attempt, parent, false)
        return AttemptHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    inner class AttemptHolder(val binding: GalriTiaAttemptItemBinding) : RecyclerView.ViewHolder(binding.root)
}
