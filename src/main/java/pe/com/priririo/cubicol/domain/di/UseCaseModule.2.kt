package pe.com.priririo.cubicol.domain.di

import common.BindingAdapters

// Registers a factory definition for every domain use case
val useCasesModule = BindingAdapters.module {
    // Each entry is a factory, so every lookup of a use case builds a new instance rather than
    // sharing one across callers.
    factory(GetTokenUseCaseFactory)

    factory(GetInitSessionUseCaseFactory)

    // The teacher profile use case is resolved like the others; its repository must be registered
    // elsewhere before this runs.
    factory(GetTeacherProfileUseCaseFactory)

    factory(GetCourierUseCaseFactory)

    factory(GetCourierReadUseCaseFactory)

    factory(GetCourierSendUseCaseFactory)

    factory(GetCourierWriteUseCaseFactory)

    factory(GetCourierAttachFileUseCaseFactory)

    factory(GetCourierDeleteAttachUseCaseFactory)

    factory(GetCourierMenuUseCaseFactory)

    factory(GetCourierDeleteMessageUseCaseFactory)

    factory(GetCourierSaveMessageUseCaseFactory)

    factory(GetFCMSubscribeUseCaseFactory)

    factory(GetSaveUserLoggedUseCaseFactory)

    factory(GetUserLoggedUseCaseFactory)

    factory(GetPaymentUseCaseFactory)

    factory(GetCourierMoveMessageUseCaseFactory)

    // Order here does not matter for resolution; lookups go by type when requested, not by
    // position.
    factory(GetCourierContactsUseCaseFactory)
}
