/*
 * Wires an ExerciseCourseViewModel from eight scope lookups: four use cases, three mapper
 * arguments and SecureStorage. Each invocation constructs a fresh view model.
 */
package app.di3

import app.classroom.callbacks.ExerciseCourseViewModel
import app.classroom2.ExamSelectRepository
import app.data.SecureStorage
import publish.ClassRoomPeriodRepository
import app.galritia.VExamSelectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase

/**
 * Named parameters decide where each object lands. ClassRoomPeriodRepository fills mapper,
 * ExamSelectRepository fills mapperSession and VExamSelectMapper fills mapperVExamSelect. If any
 * of the eight types lacks a definition in the scope, resolution fails before the view model is
 * created.
 */
val PublishViewModelFactory2: Scope.(ParametersHolder) -> ExerciseCourseViewModel = {
    _ -> ExerciseCourseViewModel(
    getPublishCourseUseCase = get<GetPublishUseCase>(),
        mapper = get<ClassRoomPeriodRepository>(),
        getSessionUseCase = get<GetVCSessionUseCase>(),
        mapperSession = get<ExamSelectRepository>(),
        getOnlineClassUseCase = get<GetOnlineClassUseCase>(),
        getVExamSelectUseCase = get<GetGalriTiaSelectUseCase>(),
        mapperVExamSelect = get<VExamSelectMapper>(),
        secure = get<SecureStorage>()
)
}
