package app.examrepository

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.model.ClassroomRecordView

/** Maps the recorded online classes of an exercise to the rows that list them; each row takes the class's meeting
 *  provider (the icon code the exercise screen stores before asking: "1" Zoom plays in the app). */
class ExamRepositoryImpl(private val secure: SecureStorage) {
    fun map(entity: OnlineClassRecordMainEntity?): ArrayList<ClassroomRecordView>? =
        entity?.videos?.mapTo(ArrayList()) { ClassroomRecordView(it.nombre, secure.getIconOnlineClass(), it.url.orEmpty()) }
}
