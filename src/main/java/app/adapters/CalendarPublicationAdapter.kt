/*
 * Lists a day's calendar entries: every row binds a CalendarPublicationView and sends taps on the
 * row to callback with the item and its position. Attendance entries (type "Y") take card and text
 * colours from the matching CalendarAttendanceView; other entries get a homework-status icon and
 * text. Icon taps send iconClick a one-letter code followed by text. The filter keeps the
 * publications whose type contains the query, stores them in list and redraws all rows.
 */
package app.adapters

import android.graphics.Color
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarPublicationItemBinding
import app.main.observers.BindingInflater
import pe.com.priririo.cubicol.model.CalendarAttendanceView
import pe.com.priririo.cubicol.model.CalendarPublicationView
import pe.cubicol.android.sanfrancisco.R

class CalendarPublicationAdapter(
    var list: MutableList<CalendarPublicationView>,
        listFilter: MutableList<CalendarPublicationView> = ArrayList(),
        private val listAttendance: List<CalendarAttendanceView>,
    private val callback: (CalendarPublicationView, Int) -> Unit,
    private val iconClick: (String) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The filter's source rows, separate from list, which holds the rows on screen; the
     * four-argument constructor starts it as a new empty ArrayList.
     */
    val publications: MutableList<CalendarPublicationView> = listFilter

    /** CalendarViewModel's form: the shown rows, the attendance states and the two callbacks. */
    constructor(
        displayed: MutableList<CalendarPublicationView>,
        attendances: List<CalendarAttendanceView>,
        onItemClick: (CalendarPublicationView, Int) -> Unit,
        onIconClick: (String) -> Unit
    ) : this(displayed, ArrayList(), attendances, onItemClick, onIconClick)

    val displayed get() = list
    /** The attendance states; the calendar fills them in place. */
    val attendances get() = listAttendance as MutableList<CalendarAttendanceView>
    val onItemClick get() = callback
    val onIconClick get() = iconClick

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BindingInflater.inflate(
            parent,
            "parent",
            R.layout.item_activity_calendar,
            parent,
            false
        ) as CalendarPublicationItemBinding
        return CalendarPublicationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val pos = list[position]
        var statehw =""
        var stateAtt =""
        // For example, a dateTeacherCheckedStr of "12/05" gives "Revisado el: 12/05".
        val cubName = "Revisado el: "+pos.dateTeacherCheckedStr
        var attName =""
        var binding = (holder as CalendarPublicationViewHolder).binding

        binding.setVariable(33, pos)
        binding.executePendingBindings()

        binding.root.setOnClickListener{
            callback(pos, position)
        }

        // The match ignores case, so "y" also counts. The colours change only when asistenciaState
        // is non-empty and a record has the same estado; hexColor and hexColorString must be
        // strings Color.parseColor accepts, such as "#RRGGBB".
        if(pos.type.equals("Y", true)){
            if(pos.asistenciaState.length > 0) {
                val attState = listAttendance.find { it?.estado == pos.asistenciaState }
                if (attState != null) {

                    println("## EL OBJETO CON LOS COLORES ES: " + attState.toString())

                    // For example, estadodes "Presente" and timeToAttendance "08:05" give
                    // "Presente 08:05".
                    attName = attState.estadodes +" "+pos.timeToAttendance
                    binding.primaryCard.background.setTint(Color.parseColor(attState.hexColor))
                    binding.descriptionText.setTextColor(Color.parseColor(attState.hexColorString))
                }
            }
        }

        //tema de las respuestas
        //Solo publicaciones
        if(!pos.type.equals("Y", true)){
            binding.firstImage.setVisibility(View.VISIBLE)
            // The icon shows only when response is "S" (any case) and fecent is non-empty. An
            // empty fecres means no answer yet: expired without the late-answer flag shows a
            // cross, expired with it shows the out-of-time stopwatch, and not expired shows the
            // plain stopwatch.
            if(pos.response.equals("S",true) && pos.fecent.length>0){
                if(pos.fecres.length==0){
                    binding.firstImage.setVisibility(View.VISIBLE)
                    if(pos.homeworkIsExpired){
                        if(pos.flgResponderPubExtemp == false){
                            statehw = "No respondió"
                            binding.firstImage.setImageResource(R.drawable.ic_calendar_cross)
                        }else{
                            statehw = "Por responder (fuera de fecha)"
                            binding.firstImage.setImageResource(R.drawable.ic_cronografo_calendar_out_time)
                        }

                    }else{
                        statehw = "Por responder"
                        binding.firstImage.setImageResource(R.drawable.ic_cronografo_calendar)

                    }

                }else{
                    // Answered: the check icon is shown, and " (fuera de fecha)" is added when
                    // homeworkSendIntTime is false.
                    binding.firstImage.setImageResource(R.drawable.ic_calendar_check)
                    statehw = if(pos.homeworkSendIntTime){
                        "Respondio el: "+pos.dateRespHomework
                    }else{
                        "Respondio el: "+pos.dateRespHomework+" (fuera de fecha)"
                    }

                }
            }else{
                // Entries that take no response, or have no fecent, hide the status icon.
                binding.firstImage.setVisibility(View.GONE)
            }
        }else{
            binding.firstImage.setVisibility(View.GONE)
        }

        // The three icons send a code letter and then text: "V" plus typeChildren, "K" plus
        // cubName, and "L" plus the status text.
        binding.thirdImage.setOnClickListener {
            iconClick("V"+pos.typeChildren+stateAtt)
        }
        //Retroalimentacion con docente
        binding.secondImage.setOnClickListener {
            iconClick("K"+cubName)
        }
        //Estatus de tarea
        binding.firstImage.setOnClickListener {
            // The lambda reads statehw after the branches above have set it, for example "LPor
            // responder".
            iconClick("L"+statehw)
        }

        binding.primaryCard.setOnClickListener {
            // Attendance rows send their attendance text here; any other row sends just "L",
            // because attName stays empty.
            iconClick("L"+attName)
        }

    }

    inner class CalendarPublicationViewHolder(itemBinding: CalendarPublicationItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: CalendarPublicationItemBinding

        init {
            binding = itemBinding
        }
    }

    override fun getItemCount(): Int {
        return if (list.isNullOrEmpty()) 0 else list.size
    }

    override fun getFilter(): Filter {
        return PublicationFilter(this)
    }

    class PublicationFilter(
        private val adapter: CalendarPublicationAdapter
    ) :
        Filter() {
        private val results = FilterResults()

        /**
         * A non-empty query is lowercased and matched as a substring of each lowercased type, so
         * "y" keeps type "Y". A null or empty query returns all of publications. A null type
         * throws at the !! check.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            if (charSequence != null && charSequence.isNotEmpty()) {
                val query = charSequence.toString().lowercase()
                val filteredList: MutableList<CalendarPublicationView> = mutableListOf()
                for (pub in adapter.publications) {
                    if (pub.type!!.lowercase().contains(query, false)){
                        filteredList.add(pub)
                    }
                }
                results.count = filteredList.size
                results.values = filteredList
            } else {
                results.count = adapter.publications.size
                results.values = adapter.publications
            }
            return results
        }

        override fun publishResults(
            charSequence: CharSequence?,
            filterResults: FilterResults?
        ) {
            // This reads the filter's own results field, the same object performFiltering
            // returned. It replaces the shown list and redraws every row.
            adapter.list = results.values as MutableList<CalendarPublicationView>
            adapter.notifyDataSetChanged()
        }
    }
}

/** FragmentCalendarBinding's name for the list of the chosen day's publications. */
typealias CalendarAdapter = CalendarPublicationAdapter
