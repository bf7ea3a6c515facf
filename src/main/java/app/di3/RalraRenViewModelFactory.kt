/*
 * Builds a RalraRenViewModel from a use case, a RalraRenMapper, SecureStorage and a file-download
 * use case, each taken from the Koin scope.
 */
package app.di3

import app.data.SecureStorage
import app.ralraren.RalraRenViewModel
import library.RalraRenMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.ralraRen.GetRalraRenUseCase

/**
 * The trailing comma after the last argument is valid Kotlin syntax and changes nothing.
 */
val RalraRenViewModelFactory: Scope.(ParametersHolder) -> RalraRenViewModel = {
    _ -> RalraRenViewModel(
    ralraRenUseCase = get<GetRalraRenUseCase>(),
        entityMapper = get<RalraRenMapper>(),
        secureStorage = get<SecureStorage>(),
        downloadFileUseCase = get<GetDownloadFileUseCase>(),
)
}
