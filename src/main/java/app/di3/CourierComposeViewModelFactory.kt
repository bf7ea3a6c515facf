/*
 * Tells Koin how to build CourierSendViewModel. It resolves thirteen collaborators from the
 * caller's scope and passes them to the constructor by position: SecureStorage, seven courier use
 * cases and five mappers.
 */
package app.di3

import app.courier.CourierSendViewModel
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import courier5.AttachRequestMapper
import courier5.CourierContactsMapper
import courier5.CourierReadMapper
import courier5.UploadAttachMapper
import courier5.UserMessageMapper
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierAttachFileUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierContactsUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteAttachUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSaveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSendUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierWriteUseCase

/**
 * Kotlin evaluates the arguments left to right, so the lookups run in the order listed, and the
 * first type Koin cannot resolve aborts construction with an exception. The arguments are
 * positional, so their order must match the constructor. GetCourierContactsUseCase sits between
 * two mappers rather than beside the other use cases.
 */
val CourierSendViewModelFactory:  (Scope, ParametersHolder) -> CourierSendViewModel = { scope, _ ->
        CourierSendViewModel(scope.get<SecureStorage>(null,null),
                scope.get<GetCourierSendUseCase>(null,null),
                scope.get<GetCourierWriteUseCase>(null,null),
                scope.get<GetCourierAttachFileUseCase>(null,null),
                scope.get<GetCourierDeleteAttachUseCase>(null,null),
                scope.get<GetCourierSaveMessageUseCase>(null,null),
                scope.get<GetCourierReadUseCase>(null,null),
                scope.get<CourierReadMapper>(null,null),
                scope.get<UserMessageMapper>(null,null),
                scope.get<UploadAttachMapper>(null,null),
                scope.get<GetCourierContactsUseCase>(null,null),
                scope.get<CourierContactsMapper>(null,null),
                scope.get<AttachRequestMapper>(null, null))
}
