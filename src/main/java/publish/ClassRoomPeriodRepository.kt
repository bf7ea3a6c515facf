/*
 * Contract for turning publish entities into exercise views; both the input and the result may be
 * null.
 */
package publish

import pe.com.priririo.cubicol.domain.entity.publish.PublishEntity
import pe.com.priririo.cubicol.model.ExerciseView

/** Maps a course's publications to exercise views. */
interface ClassRoomPeriodRepository {
    fun map(input: List<PublishEntity>?): ArrayList<ExerciseView>?
}
