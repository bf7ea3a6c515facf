/*
 * Declares a use case that takes the twelve String fields of a push entry and yields a Long
 * through BaseUseCaseR, with SavePushDataRepository injected as its data source.
 */
package pe.com.priririo.cubicol.domain.usecase.room

import pe.com.priririo.cubicol.domain.repository.SavePushDataRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCaseR

class GetSavePushDataUseCase(private val savePushDataRepository: SavePushDataRepository): BaseUseCaseR<Long, GetSavePushDataUseCase.Params>() {
    /**
     * All twelve fields are non-null Strings, so a caller must pass some value, possibly empty,
     * for each one, even for a field a given push does not carry.
     */
    data class Params(val description: String,
                      val label: String,
                      val publication: String,
                      val title: String,
                      val urlPhoto: String,
                      val body: String,
                      val type: String,
                      val date: String,
                      val course: String,
                      val nameCourse: String,
                      val courseLevel: String,
                      val nameTeacher: String)

    override suspend fun run(params: Params): Long {
        TODO("Not yet implemented")
    }

}
