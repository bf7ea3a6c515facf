/*
 * Downloads whatever lives at a given path through the generic file repository and returns its
 * String result, or a Failure, untouched.
 */
package pe.com.priririo.cubicol.domain.usecase.downloadGeneric

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.repository.DownloadGenericFileRepository
import pe.com.priririo.cubicol.domain.usecase.BaseUseCase

class GetDownloadGenericUseCase (private val repository: DownloadGenericFileRepository): BaseUseCase<String,String>() {

    /**
     * The String parameter is the path itself; it is passed on without any check or trimming.
     */
    override suspend fun run(path: String) : Either<Failure, String> {
        return repository.download(path)
    }
}
