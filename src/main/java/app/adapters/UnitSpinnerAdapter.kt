/*
 * Feeds a list-backed widget with UnitView entries, drawing each one as item_spinner with the
 * unit's name, text color and background color. getView reuses convertView when one is given. It
 * stores the looked-up views in a SpinnerHolder kept as the view's tag, so findViewById runs only
 * when a row is first inflated.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView
import pe.com.priririo.cubicol.model.UnitView
import pe.cubicol.android.sanfrancisco.R

class UnitSpinnerAdapter (
    context: Context,
    val units: List<UnitView>
    ) : BaseAdapter(),Filterable {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = units.size

    /**
     * Returns the UnitView itself, typed as Any, so callers must cast it back.
     */
    override fun getItem(position: Int): Any = units[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SpinnerHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = SpinnerHolder(view)
        } else {
            view = convertView
            // A reused convertView must carry a SpinnerHolder tag; any other tag makes this cast
            // throw.
            holder = view.tag as SpinnerHolder
        }

        // Setting the tag matters for newly inflated views, which have no tag yet; for reused
        // views it sets the same holder again.
        view.tag = holder
        val item = units[position].name
        holder.title.text = item

        // Both color strings are parsed on every getView call, and a value that is not a valid
        // color makes Color.parseColor throw.
        val color = Color.parseColor(units[position].textSColor)
        holder.title.setTextColor(color)

        val bgColor = Color.parseColor(units[position].bgSColor)
        holder.container.setBackgroundColor(bgColor)

        return view
    }

    inner class SpinnerHolder(view: View) {
        /**
         * Because of the !!, building the holder fails at once if the layout lacks either id.
         */
        val title: TextView = view.findViewById(R.id.txt_itemSP_unit)!!
        val container:LinearLayout=view.findViewById(R.id.linearCSP)!!
    }

    override fun getFilter(): Filter {
        TODO("Not yet implemented")
    }
}
