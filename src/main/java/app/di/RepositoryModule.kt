/*
 * Registers, in one Koin module, which data-layer class supplies each domain repository interface.
 * Each entry binds one interface from the domain package to one implementation from
 * data.repository, and each get() asks Koin for that constructor argument by its parameter type.
 * All of these entries are declared with single, so each binding is created once, on first
 * request, and then reused. None use factory, despite the note above the object. The module only
 * takes effect once it is passed to Koin at startup, together with the modules that provide the
 * objects the get() calls resolve to.
 */
package app.di

import org.koin.dsl.module
import data.repository.AdvertisingRepositoryImpl
import data.repository.AlreLiaRoomRepositoryImpl
import data.repository.AttendanceAnnualRepositoryImpl
import data.repository.AttendanceRepositoryImpl
import data.repository.ChangeSonEnrollmentRepositoryImpl
import data.repository.CheckAppRepositoryImpl
import data.repository.ConductAnnualRepositoryImpl
import data.repository.ConfigLoginRepositoryImpl
import data.repository.CountPushRepositoryImpl
import data.repository.CourierContactsRepositoryImpl
import data.repository.CourierDeleteAttachRepositoryImpl
import data.repository.CourierDeleteMessageRepositoryImpl
import data.repository.CourierMenuRepositoryImpl
import data.repository.CourierMoveMessageRepositoryImpl
import data.repository.CourierReadRepositoryImpl
import data.repository.CourierRepositoryImpl
import data.repository.CourierSaveMessageRepositoryImpl
import data.repository.CourierSendRepositoryImpl
import data.repository.CourierUploadAttachRepo
import data.repository.CourierWriteRepo
import data.repository.DeletePushRepo
import data.repository.DownloadAttachRepo
import data.repository.DownloadGenericRepo
import data.repository.DownloadQualificationFileRepositoryImpl
import data.repository.DownloadQualificationRepositoryImpl
import data.repository.DownloadRecordCRRepositoryImpl
import data.repository.EditHomeworkRepositoryImpl
import data.repository.FcmSubscribeRepositoryImpl
import data.repository.ForumAnswerRepositoryImpl
import data.repository.GalriTiaRepositoryImpl
import data.repository.GalriTiaSelectRepositoryImpl
import data.repository.IncidenceRepositoryImpl
import data.repository.InitSessionRepositoryImpl
import data.repository.ListPushRepositoryImpl
import data.repository.ListUserLoggedRepositoryImpl
import data.repository.LoginRepositoryImpl
import data.repository.LoginWebViewRepositoryImpl
import data.repository.MakeHomeworkRepositoryImpl
import data.repository.MedicalAttentionRepositoryImpl
import data.repository.MyCalendarRepositoryImpl
import data.repository.NotificationTypeRepositoryImpl
import data.repository.NotificationUpdateStateRepositoryImpl
import data.repository.OnlineClassRecordRepositoryImpl
import data.repository.OnlineClassRepositoryImpl
import data.repository.PaymentRepositoryImpl
import data.repository.PublishRepositoryImpl
import data.repository.QualificationRepositoryImpl
import data.repository.RalraRenRepositoryImpl
import data.repository.RightUserMenuRepo
import data.repository.SavePushDataRepo
import data.repository.SaveUserLoggedRepo
import data.repository.ScheduleRepo
import data.repository.SelectSonRepo
import data.repository.ShowAnswerExamRepositoryImpl
import data.repository.ShowHomeworkRepositoryImpl
import data.repository.StatisticsRepositoryImpl
import data.repository.TeacherProfileRepositoryImpl
import data.repository.TokenRepositoryImpl
import data.repository.UpdateVersionRepositoryImpl
import data.repository.VCSessionRepositoryImpl
import data.repository.WriteHomeworkRepositoryImpl
import pe.com.priririo.cubicol.domain.repository.AdvertisingRepository
import pe.com.priririo.cubicol.domain.repository.AttendanceAnnualRepository
import pe.com.priririo.cubicol.domain.repository.AttendanceRepository
import pe.com.priririo.cubicol.domain.repository.ChangeSonEnrollmentRepository
import pe.com.priririo.cubicol.domain.repository.CheckAppRepository
import pe.com.priririo.cubicol.domain.repository.ConductAnnualRepository
import pe.com.priririo.cubicol.domain.repository.ConfigLoginRepository
import pe.com.priririo.cubicol.domain.repository.CountPushRepository
import pe.com.priririo.cubicol.domain.repository.CourierContactsRepository
import pe.com.priririo.cubicol.domain.repository.CourierDeleteAttachRepository
import pe.com.priririo.cubicol.domain.repository.CourierDeleteMessageRepository
import pe.com.priririo.cubicol.domain.repository.CourierMenuRepository
import pe.com.priririo.cubicol.domain.repository.CourierMoveMessageRepository
import pe.com.priririo.cubicol.domain.repository.CourierReadRepository
import pe.com.priririo.cubicol.domain.repository.CourierRepository
import pe.com.priririo.cubicol.domain.repository.CourierSaveMessageRepository
import pe.com.priririo.cubicol.domain.repository.CourierSendRepository
import pe.com.priririo.cubicol.domain.repository.CourierUploadAttachRepository
import pe.com.priririo.cubicol.domain.repository.CourierWriteRepository
import pe.com.priririo.cubicol.domain.repository.DeletePushRepository
import pe.com.priririo.cubicol.domain.repository.DownloadAttachRepository
import pe.com.priririo.cubicol.domain.repository.DownloadGenericFileRepository
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationFileRepository
import pe.com.priririo.cubicol.domain.repository.DownloadQualificationRepository
import pe.com.priririo.cubicol.domain.repository.DownloadRecordCRRepository
import pe.com.priririo.cubicol.domain.repository.EditHomeworkRepository
import pe.com.priririo.cubicol.domain.repository.FCMSubscribeRepository
import pe.com.priririo.cubicol.domain.repository.ForumAnswerRepository
import pe.com.priririo.cubicol.domain.repository.IncidenceRepository
import pe.com.priririo.cubicol.domain.repository.InitSessionRepository
import pe.com.priririo.cubicol.domain.repository.ListPushRepository
import pe.com.priririo.cubicol.domain.repository.ListUserLoggedRepository
import pe.com.priririo.cubicol.domain.repository.LoginRepository
import pe.com.priririo.cubicol.domain.repository.LoginWebViewRepository
import pe.com.priririo.cubicol.domain.repository.MakeHomeworkRepository
import pe.com.priririo.cubicol.domain.repository.MedicalAttentionRepository
import pe.com.priririo.cubicol.domain.repository.MyCalendarRepository
import pe.com.priririo.cubicol.domain.repository.NotificationTypeRepository
import pe.com.priririo.cubicol.domain.repository.NotificationUpdateStateRepository
import pe.com.priririo.cubicol.domain.repository.OnlineClassRecordRepository
import pe.com.priririo.cubicol.domain.repository.OnlineClassRepository
import pe.com.priririo.cubicol.domain.repository.PaymentRepository
import pe.com.priririo.cubicol.domain.repository.PublishRepository
import pe.com.priririo.cubicol.domain.repository.QualificationRepository
import pe.com.priririo.cubicol.domain.repository.RightUserMenuRepository
import pe.com.priririo.cubicol.domain.repository.SavePushDataRepository
import pe.com.priririo.cubicol.domain.repository.SaveUserLoggedRepository
import pe.com.priririo.cubicol.domain.repository.ScheduleRepository
import pe.com.priririo.cubicol.domain.repository.SelectSonRepository
import pe.com.priririo.cubicol.domain.repository.ShowAnswerExamRepository
import pe.com.priririo.cubicol.domain.repository.ShowHomeworkRepository
import pe.com.priririo.cubicol.domain.repository.StatisticsRepository
import pe.com.priririo.cubicol.domain.repository.TeacherProfileRepository
import pe.com.priririo.cubicol.domain.repository.TokenRepository
import pe.com.priririo.cubicol.domain.repository.UpdateVersionRepository
import pe.com.priririo.cubicol.domain.repository.VCSessionRepository
import pe.com.priririo.cubicol.domain.repository.AlreLiaRoomRepository
import pe.com.priririo.cubicol.domain.repository.GalriTiaRepository
import pe.com.priririo.cubicol.domain.repository.GalriTiaSelectRepository
import pe.com.priririo.cubicol.domain.repository.RalraRenRepository
import pe.com.priririo.cubicol.domain.repository.WriteHomeworkRepository

/**
 * Cada objeto tiene singleton o factory.
 * singleton: Cuando se solicita en varias partes, no crea una nueva instancia, sino la misma,
 * factory: Crea una nueva instancia cada vez que se necesita.
 */
object RepositoryModule {

    /**
     * Each entry is keyed by the interface type in angle brackets. Callers must inject, for
     * example, LoginRepository and not LoginRepositoryImpl, because the concrete class is not
     * registered under its own type. A get() whose parameter type has no definition in any loaded
     * module fails when that entry is first resolved, not when the module is built.
     */
    val repositoryModule = module {

        //Load Preferences
        single<TokenRepository> { TokenRepositoryImpl(get(), get()) }
        // Each get() is inferred from the constructor parameter in the same position, so the
        // argument order follows the constructor signature. If an Impl adds or reorders
        // parameters, this line still compiles as long as the count matches, and Koin resolves
        // each position by its new type.
        single<InitSessionRepository> { InitSessionRepositoryImpl(get(), get()) }

        // Because these are singletons, any state an implementation keeps in fields is shared by
        // every screen or use case that injects it, for as long as the Koin context lives.
        single<LoginRepository> { LoginRepositoryImpl(get(), get()) }
        single<AttendanceRepository> { AttendanceRepositoryImpl(get(), get()) }
        single<QualificationRepository> { QualificationRepositoryImpl(get(), get()) }
        single<PublishRepository> { PublishRepositoryImpl(get(), get()) }
        single<MedicalAttentionRepository> { MedicalAttentionRepositoryImpl(get(), get()) }
        single<AlreLiaRoomRepository> { AlreLiaRoomRepositoryImpl(get(), get()) }
        single<TeacherProfileRepository> { TeacherProfileRepositoryImpl(get(), get()) }
        single<CourierRepository> { CourierRepositoryImpl(get(), get()) }
        single<CourierReadRepository> { CourierReadRepositoryImpl(get(), get()) }
        single<CourierSendRepository> { CourierSendRepositoryImpl(get(), get()) }
        // This is the only binding that passes three dependencies. CourierWriteRepo's constructor
        // therefore takes one more graph-resolved argument than the other courier repositories.
        single<CourierWriteRepository> { CourierWriteRepo(get(), get(), get()) }
        // The courier upload binding uses a Repo-suffixed class rather than an Impl one. Like
        // every other binding here, it is still exposed only through its interface.
        single<CourierUploadAttachRepository> { CourierUploadAttachRepo(get(), get()) }
        single<CourierDeleteAttachRepository> { CourierDeleteAttachRepositoryImpl(get(), get()) }
        single<CourierMenuRepository> { CourierMenuRepositoryImpl(get(), get()) }
        single<CourierDeleteMessageRepository> { CourierDeleteMessageRepositoryImpl(get(), get()) }
        single<CourierMoveMessageRepository> { CourierMoveMessageRepositoryImpl(get(), get()) }
        single<CourierSaveMessageRepository> { CourierSaveMessageRepositoryImpl(get(), get()) }
        // The interface is spelled FCMSubscribeRepository while the class is
        // FcmSubscribeRepositoryImpl. Injection sites must use the interface spelling, because
        // that is the key Koin stores.
        single<FCMSubscribeRepository> { FcmSubscribeRepositoryImpl(get()) }
        // The saved-user and listed-user bindings each take one dependency. If both read and write
        // the same store, they see the same data only when that dependency is itself a single in
        // its own module.
        single<SaveUserLoggedRepository> { SaveUserLoggedRepo(get()) }
        single<ListUserLoggedRepository> { ListUserLoggedRepositoryImpl(get()) }
        single<PaymentRepository> { PaymentRepositoryImpl(get(), get()) }
        single<CourierContactsRepository> { CourierContactsRepositoryImpl(get(), get()) }
        // Only one constructor argument is resolved here, unlike the two used by most bindings in
        // this module.
        single<DownloadAttachRepository> { DownloadAttachRepo(get()) }
        single<StatisticsRepository> { StatisticsRepositoryImpl(get(), get()) }
        single<ScheduleRepository> { ScheduleRepo(get(), get()) }
        single<IncidenceRepository> { IncidenceRepositoryImpl(get(), get()) }

        // Bound like the other two-argument repositories. The odd name is used as declared by the
        // interface and its Impl.
        single<RalraRenRepository> { RalraRenRepositoryImpl(get(), get()) }

        // The push group holds save, list, delete and count. Save, delete and count each take a
        // single dependency, while list also takes a mapper.
        single<SavePushDataRepository> { SavePushDataRepo(get()) }
        // PushMapper is built inline with its fully qualified name instead of being resolved with
        // get(). The mapper is therefore not part of the graph, and one instance is created only
        // when this singleton is first created. Replacing it in tests or with another module's
        // definition needs a change on this line.
        single<ListPushRepository> { ListPushRepositoryImpl(get(), app.mapper.push.PushMapper()) }
        single<DeletePushRepository> { DeletePushRepo(get()) }
        single<CountPushRepository> { CountPushRepositoryImpl(get()) }
        // The notification type and notification state bindings follow the usual two-argument
        // shape.
        single<NotificationTypeRepository> { NotificationTypeRepositoryImpl(get(), get()) }
        single<NotificationUpdateStateRepository> { NotificationUpdateStateRepositoryImpl(get(), get()) }
        // The annual conduct and annual attendance repositories are independent singletons.
        // Neither receives the other through injection.
        single<ConductAnnualRepository> { ConductAnnualRepositoryImpl(get(), get()) }
        single<AttendanceAnnualRepository> { AttendanceAnnualRepositoryImpl(get(), get()) }

        // Class Virtual
        single<SelectSonRepository> { SelectSonRepo(get(), get()) }
        // The virtual class group continues here: sessions, online classes, and making, showing,
        // editing and writing homework each get their own singleton, with two resolved arguments
        // each.
        single<VCSessionRepository> { VCSessionRepositoryImpl(get(), get()) }
        single<OnlineClassRepository> { OnlineClassRepositoryImpl(get(), get()) }
        single<MakeHomeworkRepository> { MakeHomeworkRepositoryImpl(get(), get()) }
        single<ShowHomeworkRepository> { ShowHomeworkRepositoryImpl(get(), get()) }
        single<EditHomeworkRepository> { EditHomeworkRepositoryImpl(get(), get()) }
        single<WriteHomeworkRepository> { WriteHomeworkRepositoryImpl(get(), get()) }

        // The right-side user menu uses a Repo-suffixed class bound to RightUserMenuRepository.
        single<RightUserMenuRepository> { RightUserMenuRepo(get(), get()) }
        single<MyCalendarRepository> { MyCalendarRepositoryImpl(get(), get()) }
        // The app check and version update bindings are separate singletons, each with two
        // resolved arguments.
        single<CheckAppRepository> { CheckAppRepositoryImpl(get(), get()) }
        single<UpdateVersionRepository> { UpdateVersionRepositoryImpl(get(), get()) }

        // The qualification download takes two dependencies, while the qualification file download
        // below takes one. The two are separate bindings with separate interfaces, so injecting
        // one never yields the other.
        single<DownloadQualificationRepository> { DownloadQualificationRepositoryImpl(get(), get()) }
        single<DownloadQualificationFileRepository> { DownloadQualificationFileRepositoryImpl(get()) }
        single<ForumAnswerRepository> { ForumAnswerRepositoryImpl(get(), get()) }
        // The online class record binding takes two arguments, unlike the record download on the
        // next binding, which takes one.
        single<OnlineClassRecordRepository> { OnlineClassRecordRepositoryImpl(get(), get()) }

        single<DownloadRecordCRRepository> { DownloadRecordCRRepositoryImpl(get()) }

        // The advertising and both GalriTia bindings take two arguments each, and the web-view
        // login below takes one. The names are used exactly as their interfaces declare them.
        single<AdvertisingRepository> { AdvertisingRepositoryImpl(get(), get()) }
        single<GalriTiaRepository> { GalriTiaRepositoryImpl(get(), get()) }
        single<GalriTiaSelectRepository> { GalriTiaSelectRepositoryImpl(get(), get()) }
        single<LoginWebViewRepository> { LoginWebViewRepositoryImpl(get()) }

        // The last four bindings mix one and two arguments. DownloadGenericFileRepository is
        // backed by DownloadGenericRepo, so the interface and class names do not match, and
        // lookups must use the interface.
        single<ConfigLoginRepository> { ConfigLoginRepositoryImpl(get(), get()) }
        single<ShowAnswerExamRepository> { ShowAnswerExamRepositoryImpl(get()) }
        single<DownloadGenericFileRepository> { DownloadGenericRepo(get(), get()) }
        // ChangeSonEnrollmentRepositoryImpl takes a single dependency. Like every entry above, it
        // is built lazily on first injection, not when the module is loaded.
        single<ChangeSonEnrollmentRepository> { ChangeSonEnrollmentRepositoryImpl(get()) }
    }
}
