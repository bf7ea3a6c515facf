package app.classroom.callbacks

import pe.com.priririo.cubicol.domain.entity.listGalriTia.GalriTiaSelectMainEntity

class VExamSelectSuccessRef(private val receiver: ExerciseDetailViewModel) :
    Function1<GalriTiaSelectMainEntity, Unit> {

    /**
     * Loading is hidden before the entity is posted, so observers of galriTiaSelectLiveData see
     * the loading flag already off.
     */
    override fun invoke(entity: GalriTiaSelectMainEntity): Unit {
        receiver.showLoading(false)
        receiver.galriTiaSelectLiveData.value = entity
    }

}
