/*
 * Shows medical entries in a RecyclerView without click handling. Each bind sets the row's data
 * binding variable and tints the status icon with the entry's colour. When the entry has no photo
 * URL, it also sets a default profile drawable. The extension properties at the end map these
 * names onto the binding's generic column views.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MedicalItemBinding
import pe.com.priririo.cubicol.model.MedicalModelView
import pe.cubicol.android.sanfrancisco.R

class MedicalAdapter(
    val list:List<MedicalModelView>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MedicalViewHolder
        val item = list[position]
        holder.itemBinding.apply {
            // data binding variable id
            setVariable(50,item)
            executePendingBindings()

            // Color.parseColor throws IllegalArgumentException when secBG is not a parseable
            // colour string.
            statusIcon.drawable.setTint(Color.parseColor(item.secBG))
            // A null or empty URL sets the placeholder. Otherwise the image is left as the binding
            // set it.
            when (item.urlPhoto.isNullOrEmpty()){
                true -> profileImage.setImageDrawable(ContextCompat.getDrawable(profileImage.context,R.drawable.ic_onboard_prof_hombre))
                false -> {}
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MedicalViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_medical, parent, false)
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
     * Each position is its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int =
        position


    inner class MedicalViewHolder(val itemBinding: MedicalItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}

/** The row's views under the names used here (binding_1 photo, the status icon). */
private val MedicalItemBinding.profileImage get() = col1
private val MedicalItemBinding.statusIcon get() = col2
