/*
 * Binds each IncidenceView to an item_incidents row and colors the row from the item's color
 * strings. On each bind, a VectorChildFinder is built over ic_incident and the icon view. Two
 * named paths are filled with secBGColor and kept on the holder. A default drawable replaces a
 * missing photo URL, and the row background is tinted from hexColor or, if that is empty,
 * priBGColor. Every color goes through Color.parseColor, which throws on a string it cannot parse.
 */
package app.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractIncidenceBinding
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import pe.com.priririo.cubicol.model.IncidenceView
import pe.cubicol.android.sanfrancisco.R

class IncidenceAdapter(val list: List<IncidenceView>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val incidenceHolder = holder as IncidenceHolder
        val view = list[position]
        val binding = incidenceHolder.itemBinding
        binding.setVariable(48, view)
        binding.executePendingBindings()
        // A new finder is made on each bind, so par1 and par2 always come from this bind's finder
        // rather than from an earlier item.
        val vector = VectorChildFinder(binding.root.context, R.drawable.ic_incident, binding.incidentImageView)
        incidenceHolder.par1 = vector.findPathByName("part1")
        incidenceHolder.par2 = vector.findPathByName("part2")
        incidenceHolder.par1.setFillColor(Color.parseColor(view.secBGColor))
        incidenceHolder.par2.setFillColor(Color.parseColor(view.secBGColor))

        var photoUrl = view.urlPhoto
        // Only a null or empty URL swaps in the default drawable; when a URL is present, this code
        // leaves the photo view as it is.
        if (photoUrl == null || photoUrl.length == 0) {
            val photoView = binding.photoView
            val context = photoView.context
            photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_onboard_prof_hombre))
        }
        // The same variable now holds a color: a non-empty hexColor is used, and a null or empty
        // one falls back to priBGColor.
        photoUrl = view.hexColor
        if (photoUrl == null || photoUrl.length == 0) {
            photoUrl = view.priBGColor
        }
        binding.rowLayout.background.setTint(Color.parseColor(photoUrl))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AbstractIncidenceBinding>(LayoutInflater.from(parent.context), R.layout.item_incidents, parent, false)
        return IncidenceHolder(binding!!)
    }

    override fun getItemCount(): Int = list.size

    /**
     * The position serves as both id and view type, so each row has its own type and RecyclerView
     * only reuses a holder for that same position.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun getItemViewType(i: Int): Int = i

    inner class IncidenceHolder(val itemBinding: AbstractIncidenceBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Assigned in onBindViewHolder; reading them before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var par1: VectorDrawableCompat.VFullPath
        lateinit var par2: VectorDrawableCompat.VFullPath
    }
}

/** The row's views under the names used here. */
private val AbstractIncidenceBinding.incidentImageView get() = imgIncident
private val AbstractIncidenceBinding.photoView get() = photoImg
private val AbstractIncidenceBinding.rowLayout get() = rlTop
