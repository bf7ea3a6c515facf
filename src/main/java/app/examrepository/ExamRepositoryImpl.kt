package app.examrepository

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.onlineClassRecord.OnlineClassRecordMainEntity
import pe.com.priririo.cubicol.model.ClassroomRecordView

/** Maps the recorded online classes of an exercise to the rows that list them. */
class ExamRepositoryImpl(private val secure: SecureStorage) {
    fun map(entity: OnlineClassRecordMainEntity?): ArrayList<ClassroomRecordView>? =
        entity?.videos?.mapTo(ArrayList()) { ClassroomRecordView(it.nombre, it.extension, it.url.orEmpty()) }
}
