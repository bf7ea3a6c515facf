/*
 * Registers the domain's use case classes with Koin so that screens and other callers can obtain
 * each one by its class. Every entry is a factory that builds a fresh instance whenever one is
 * requested, passing a single constructor argument that Koin resolves from whatever the other
 * loaded modules declare for that parameter's type. This module must be loaded together with the
 * modules that supply those arguments. No use case is built until it is first requested, so a
 * missing dependency only shows up then, as a resolution failure.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.module.Module
import org.koin.dsl.module
import pe.com.priririo.cubicol.domain.usecase.advertising.GetAdvertisingUseCase
import pe.com.priririo.cubicol.domain.usecase.attendance.GetAttendanceUseCase
import pe.com.priririo.cubicol.domain.usecase.attendanceAnnual.GetAttendanceAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.calendar.GetMyCalendarUseCase
import pe.com.priririo.cubicol.domain.usecase.changeSonEnrollment.GetChangeSonEnrollmentUseCase
import pe.com.priririo.cubicol.domain.usecase.checkApp.GetCheckAppUseCase
import pe.com.priririo.cubicol.domain.usecase.conductAnnual.GetConductAnnualUseCase
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierAttachFileUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierContactsUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteAttachUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierDeleteMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMoveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierReadUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSaveMessageUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierSendUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierWriteUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadGeneric.GetDownloadGenericUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationFileUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadQualification.GetDownloadQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadRecordCR.GetDownloadRecordCRUseCase
import pe.com.priririo.cubicol.domain.usecase.editHomework.GetEditHomeworkUseCase
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.forumAnswer.GetForumAnswerUseCase
import pe.com.priririo.cubicol.domain.usecase.incidence.GetIncidenceUseCase
import pe.com.priririo.cubicol.domain.usecase.initSesion.GetInitSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetSaveUserLoggedUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetUserLoggedUseCase
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import pe.com.priririo.cubicol.domain.usecase.makeHomework.GetMakeHomeworkUseCase
import pe.com.priririo.cubicol.domain.usecase.medicalAttention.GetMedicalAttentionUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationType.GetNotificationTypeUseCase
import pe.com.priririo.cubicol.domain.usecase.notificationUpdateState.GetNotificationUpdateStateUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClass.GetOnlineClassUseCase
import pe.com.priririo.cubicol.domain.usecase.onlineClassRecord.GetOnlineClassRecordUseCase
import pe.com.priririo.cubicol.domain.usecase.payment.GetPaymentUseCase
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetQualificationUseCase
import pe.com.priririo.cubicol.domain.usecase.qualification.GetStatisticsUseCase
import pe.com.priririo.cubicol.domain.usecase.rightUserMenu.GetRightUserMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetCountPushUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetDeleteAllPushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetDeletePushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetPushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.schedule.GetScheduleUseCase
import pe.com.priririo.cubicol.domain.usecase.selectSon.GetSelectSonUseCase
import pe.com.priririo.cubicol.domain.usecase.showAnswerExam.GetShowAnswerExamUseCase
import pe.com.priririo.cubicol.domain.usecase.showHomework.GetShowHomeworkUseCase
import pe.com.priririo.cubicol.domain.usecase.teacherProfile.GetTeacherProfileUseCase
import pe.com.priririo.cubicol.domain.usecase.token.GetTokenUseCase
import pe.com.priririo.cubicol.domain.usecase.updateVersion.GetUpdateVersionUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCPeriodUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetVCSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.alreLiaRoom.GetAlreLiaRoomUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaSelectUseCase
import pe.com.priririo.cubicol.domain.usecase.galriTia.GetGalriTiaUseCase
import pe.com.priririo.cubicol.domain.usecase.ralraRen.GetRalraRenUseCase
import pe.com.priririo.cubicol.domain.usecase.writeHomework.GetWriteHomeworkUseCase

/**
 * The module block runs when this property is initialised and only records the definitions. The
 * lambdas inside each factory run later, once per request, so a constructor change breaks at
 * injection time rather than at startup.
 */
val useCasesModule: Module = module {
    // get() takes its type from the constructor parameter, so Koin looks up whatever type
    // GetTokenUseCase declares for its one argument. Changing that parameter's type changes what
    // is looked up, with no edit needed here.
    factory { GetTokenUseCase(get()) }
    factory { GetInitSessionUseCase(get()) }
    // These are factories, so two callers that each inject GetLoginUseCase receive separate
    // objects, and fields held inside a use case are never shared between them. The injected
    // argument may still be shared if its own module binds it as a single.
    factory { GetLoginUseCase(get()) }
    factory { GetAttendanceUseCase(get()) }
    factory { GetQualificationUseCase(get()) }
    factory { GetPublishUseCase(get()) }
    factory { GetMedicalAttentionUseCase(get()) }
    // The class itself is the lookup key, so GetAlreLiaRoomUseCase and GetVCPeriodUseCase, though
    // imported from the same package, are separate definitions that resolve independently.
    factory { GetAlreLiaRoomUseCase(get()) }
    factory { GetVCPeriodUseCase(get()) }
    factory { GetTeacherProfileUseCase(get()) }
    // Courier entries are spread through the list rather than grouped. Order inside a module block
    // does not affect resolution, so lines can be moved or regrouped freely.
    factory { GetCourierUseCase(get()) }
    factory { GetCourierReadUseCase(get()) }
    factory { GetCourierSendUseCase(get()) }
    factory { GetCourierWriteUseCase(get()) }
    factory { GetCourierAttachFileUseCase(get()) }
    factory { GetCourierDeleteAttachUseCase(get()) }
    factory { GetCourierMenuUseCase(get()) }
    factory { GetCourierDeleteMessageUseCase(get()) }
    factory { GetCourierSaveMessageUseCase(get()) }
    factory { GetFCMSubscribeUseCase(get()) }
    factory { GetSaveUserLoggedUseCase(get()) }
    factory { GetUserLoggedUseCase(get()) }
    factory { GetPaymentUseCase(get()) }
    factory { GetCourierMoveMessageUseCase(get()) }
    factory { GetCourierContactsUseCase(get()) }
    // Resolving GetDownloadFileUseCase triggers one lookup for its parameter's type. If that type
    // is also bound as a factory elsewhere, each request builds two new objects: the use case and
    // its argument.
    factory { GetDownloadFileUseCase(get()) }
    factory { GetStatisticsUseCase(get()) }
    factory { GetScheduleUseCase(get()) }
    factory { GetIncidenceUseCase(get()) }
    factory { GetRalraRenUseCase(get()) }
    // The four room-package entries below each take exactly one resolved argument like the rest.
    // If any of them is resolved before its argument's module is loaded, that request fails.
    factory { GetPushDataUseCase(get()) }
    factory { GetDeleteAllPushDataUseCase(get()) }
    factory { GetDeletePushDataUseCase(get()) }
    factory { GetCountPushUseCase(get()) }
    factory { GetNotificationTypeUseCase(get()) }
    factory { GetNotificationUpdateStateUseCase(get()) }
    factory { GetConductAnnualUseCase(get()) }
    factory { GetAttendanceAnnualUseCase(get()) }
    // GetSelectSonUseCase is resolved on demand like every entry here. Nothing in this module ties
    // it to the session or login use cases, so any order between them must be kept by the callers.
    factory { GetSelectSonUseCase(get()) }
    factory { GetVCSessionUseCase(get()) }
    factory { GetOnlineClassUseCase(get()) }
    factory { GetMakeHomeworkUseCase(get()) }
    factory { GetShowHomeworkUseCase(get()) }
    factory { GetEditHomeworkUseCase(get()) }
    factory { GetWriteHomeworkUseCase(get())}
    factory { GetRightUserMenuUseCase(get()) }
    factory { GetMyCalendarUseCase(get()) }
    factory { GetCheckAppUseCase(get()) }
    factory { GetUpdateVersionUseCase(get()) }
    // GetDownloadQualificationUseCase and GetDownloadQualificationFileUseCase share a package but
    // are distinct classes, so each needs its own line. Removing one leaves the other resolvable.
    factory { GetDownloadQualificationUseCase(get()) }
    factory { GetDownloadQualificationFileUseCase(get()) }
    factory { GetForumAnswerUseCase(get()) }
    factory { GetOnlineClassRecordUseCase(get()) }
    factory { GetDownloadRecordCRUseCase(get()) }
    factory { GetAdvertisingUseCase(get()) }
    // GetGalriTiaUseCase and GetGalriTiaSelectUseCase are registered as written. Each is looked up
    // by its own class, independent of the other.
    factory { GetGalriTiaUseCase(get()) }
    factory { GetGalriTiaSelectUseCase(get()) }
    factory { GetLoginWebViewUseCase(get()) }
    factory { GetConfigLoginUseCase(get()) }
    factory { GetShowAnswerExamUseCase(get()) }
    // Like every factory above, this entry passes exactly one get(). A constructor that gains a
    // second parameter needs a second get() here, or it will not compile against this call.
    factory { GetDownloadGenericUseCase(get()) }
    // To add a use case, import it and add a factory here with the same get() shape.
    // Its repository type must also be declared in a loaded module.
    factory { GetChangeSonEnrollmentUseCase(get())}
}
