/*
 * Builds a TeacherProfileViewModel from the scope's GetTeacherProfileUseCase,
 * ListToArrayListConverter and SecureStorage.
 */
package app.di3

import app.convert.ListToArrayListConverter
import app.data.SecureStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.teacherProfile.GetTeacherProfileUseCase
import teacherprofile.TeacherProfileViewModel

/**
 * The converter is passed as the mapper argument. A missing definition for any of the three types
 * makes the lookup fail.
 */
val TeacherProfileViewModelFactory: Scope.(ParametersHolder) -> TeacherProfileViewModel = {
    _ -> TeacherProfileViewModel(
    getTeacherProfileUseCase = get<GetTeacherProfileUseCase>(),
        mapper = get<ListToArrayListConverter>(),
        secure = get<SecureStorage>()
)
}
