/*
 * Forwards Params to WriteHomeworkRepository.getMakeHomework with the fixed action
 * "publicacion-respuesta-redactar" and returns its Either unchanged, adding no validation or
 * mapping.
 */
package pe.com.priririo.cubicol.domain.usecase.writeHomework

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.writeHomework.WriteHomeworkMainEntity
import pe.com.priririo.cubicol.domain.repository.WriteHomeworkRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetWriteHomeworkUseCase(
    private val repository: WriteHomeworkRepository
): BaseUseCase<WriteHomeworkMainEntity, GetWriteHomeworkUseCase.Params>(){
    override suspend fun run(params: Params): Either<Failure, WriteHomeworkMainEntity> {
        // Arguments go positionally in Params order; admin, access_classroom and teacher are
        // Booleans and the rest are Strings, so a swap within either group compiles silently.
        return repository.getMakeHomework("publicacion-respuesta-redactar", params.user,params.admin,params.access_classroom,
            params.teacher, params.year,params.local,params.publication, params.aluCod )
    }

    /**
     * aluCod is the only nullable field, and a null value is passed to the repository as is.
     */
    data class Params(val user: String, val admin:Boolean, val access_classroom:Boolean,val teacher:Boolean,val year: String,val local: String,val publication: String,val aluCod: String?)
}
