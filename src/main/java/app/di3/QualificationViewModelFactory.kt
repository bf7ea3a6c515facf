/*
 * Wires up QualificationViewModel by resolving eleven dependencies from the Koin scope and passing
 * them in constructor order. They are six use cases, two repositories, the conduct and attendance
 * mappers, and SecureStorage.
 */
package app.di3

import app.attendance.AttendanceMapper
import app.conduct.ConductMapper
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.examanswer.ExamAnswerRepository
import app.features.qualification.QualificationViewModel
import app.notificationdata.NotificationRepository
import pe.com.priririo.cubicol.domain.usecase.attendanceAnnual.GetAttendanceAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.conductAnnual.GetConductAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetStatisticsUseCase

/**
 * ConductMapper here is the same class that ConductMapperImplDefinition builds with no arguments,
 * so this get returns whatever definition Koin holds for that type. The lookups run left to right,
 * and the first type that cannot be resolved throws and aborts creation.
 */
val QualificationViewModelFactory :(Scope, ParametersHolder) -> QualificationViewModel = {
        scope, _ ->
    QualificationViewModel(
            scope.get<GetQualificationUseCase>(null,null),
            scope.get<ExamAnswerRepository>(null,null),
            scope.get<GetStatisticsUseCase>(null,null),
            scope.get<NotificationRepository>(null,null),
            scope.get<GetConductAnnualUseCase>(null,null),
            scope.get<ConductMapper>(null,null),
            scope.get<GetAttendanceAnnualUseCase>(null,null),
            scope.get<GetDownloadQualificationUseCase>(null,null),
            scope.get<AttendanceMapper>(null,null),
            scope.get<GetDownloadQualificationFileUseCase>(null,null),
            scope.get<SecureStorage>(null,null)
    )
}
