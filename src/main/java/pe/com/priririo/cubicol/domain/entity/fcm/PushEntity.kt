/*
 * Groups nine nullable strings for one push message; the date and photo link stay unparsed text,
 * so callers must handle null values.
 */
package pe.com.priririo.cubicol.domain.entity.fcm

data class PushEntity(val description: String?,
                      val label: String?,
                      val publication: String?,
                      val urlPhoto: String?,
                      val title: String?,
                      val body: String?,
                      val type: String?,
                      val date: String?,
                      val course: String?)
