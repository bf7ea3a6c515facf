/*
 * Turns the grade statistics into one view per note row, copying its description, n1 to n4 and na
 * in order.
 */
package app.notificationdata

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.qualification2.statistic.StatisticsPrinEntity
import pe.com.priririo.cubicol.model.StatisticsNoteView

/** Maps the grade statistics to one view per row; null notes give null. */
class NotificationRepository(private val secure: SecureStorage) {
    fun map(entity: StatisticsPrinEntity?): ArrayList<StatisticsNoteView>? =
        entity?.notes?.mapTo(ArrayList()) { StatisticsNoteView(it.description, it.n1, it.n2, it.n3, it.n4, it.na) }
}
