/*
 * Plain value holder for an event attachment's publication, file and route data.
 */
package pe.com.priririo.cubicol.model

data class EventView(val publication:String?, val attach:String?, val name:String?,
                     val typeFile:String?, val bytes:String?, val resend:String?, val route:String?)
