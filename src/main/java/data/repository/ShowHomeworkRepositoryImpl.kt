/*
 * Fetches the data for showing a homework from the endpoint with nine parameters and, on success,
 * turns the response into the domain entity through the injected mapper. Unlike the edit-homework
 * call in this package, this request takes no fechaTarea parameter.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IShowHomeworkEndPoints as ShowHomeworkEndPoints
import showhomework.ShowHomeworkMapper
import homework.ShowHomeworkMainResponse
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.showHomework.ShowHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.ShowHomeworkRepository

class ShowHomeworkRepositoryImpl(
    private val source: ShowHomeworkEndPoints,
    private val mapper: ShowHomeworkMapper
): ShowHomeworkRepository {
    override suspend fun getShowMakeHomework(
        login: String,
        optionQualification: String,
        sendEval: Boolean,
        confirm: Boolean,
        optionEval: Boolean,
        semanaParcial: String,
        claveTarea: String,
        numeroTarea: String,
        tipoTarea: String
    ): Either<Failure, ShowHomeworkMainEntity> {
        // Values go to the endpoint positionally, matching this method's parameter order.
        val either = source.getShowHomework(
            login, optionQualification, sendEval, confirm, optionEval, semanaParcial, claveTarea, numeroTarea, tipoTarea
        )
        return when(either) {
            is Either.Right -> {
                // The success value is cast to the response type before the mapper converts it.
                val result = either.b as ShowHomeworkMainResponse
                Either.Right(mapper.map(result))
            }
            is Either.Left -> Either.Left(either.a)
            else -> TODO()
        }
    }
}
