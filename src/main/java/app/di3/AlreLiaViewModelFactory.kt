/*
 * Builds a QualificationV2ViewModel by taking its five collaborators from the Koin scope and
 * passing them in constructor order. The parameters holder is ignored, so callers cannot supply
 * runtime arguments.
 */
package app.di3

import app.classroom2.PeriodMapper
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import qualification.QualificationV2ViewModel

/**
 * Each null pair means no qualifier and no parameters, so Koin throws if any of these types lacks
 * a default definition.
 */
val QualificationV2ViewModelFactory: (Scope, ParametersHolder) -> QualificationV2ViewModel = { scope, _ ->
    QualificationV2ViewModel(scope.get<GetVCPeriodUseCase>(null,null),
        scope.get<GetDownloadQualificationUseCase>(null,null),
        scope.get<GetDownloadQualificationFileUseCase>(null,null),
        scope.get<PeriodMapper>(null,null),
        scope.get<SecureStorage>(null,null)
        )
}
