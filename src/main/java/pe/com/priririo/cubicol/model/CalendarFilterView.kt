package pe.com.priririo.cubicol.model

/** A calendar filter chip: type code, label, the type's colour and the school's secondary colour. */
data class CalendarFilterView(val type: String, val name: String, val color: String, val secBG: String)
