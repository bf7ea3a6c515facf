package pe.com.priririo.cubicol.model

/** A contact that a message can be sent to. */
data class CourierContactsView(val name: String, val code: String, val photo: String, val user: String)
