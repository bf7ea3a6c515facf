/*
 * Ties a date string to a nullable list of calendar activities.
 */
package pe.com.priririo.cubicol.domain.entity.calendar

data class MyCalendarPublicationEntity(
    val date: String?,
    val act: List<MyCalendarActivityEntity>?
)
