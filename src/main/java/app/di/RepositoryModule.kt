package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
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
     * Every binding uses single, so Koin builds each repository once, lazily on first request, and
     * hands the same instance to every caller for the life of the Koin application. A factory
     * would give a new instance per injection instead. Any state an implementation keeps is
     * therefore shared app-wide.
     */
    val repositoryModule = module {

        //Load Preferences
        single<TokenRepository> { DataStoreTokenRepositoryImpl(androidContext()) }
        // get() is resolved by type at first use, not by declaration order, so this binding may
        // sit above or below what it needs. If no definition matches the requested type, Koin
        // throws at resolution time, when the repository is first injected, not when the module
        // loads.
        single<InitSessionRepository> { DataStoreAccountRepositoryImpl(androidContext(), get()) }

        // Each get() is matched against the constructor parameter type of the implementation. Two
        // get() calls mean two dependencies that Koin must already know how to build. Swapping the
        // order of constructor parameters does not need a change here, as long as the types
        // differ.
        single<LoginRepository> { HttpURLConnectionLoginRepositoryImpl(get(), get()) }
        // androidContext() returns the Context given to startKoin. Because these are singletons,
        // that Context is held for the whole process, so it should be the application Context. It
        // throws if startKoin was started without androidContext.
        single<AttendanceRepository> { HttpURLConnectionAttendanceRepositoryImpl(get(), androidContext()) }
        single<QualificationRepository> { HttpURLConnectionQualificationRepositoryImpl(get(), androidContext()) }
        single<PublishRepository> { HttpURLConnectionPublishRepositoryImpl(get(), get()) }
        single<MedicalAttentionRepository> { HttpURLConnectionMedicalAttentionRepositoryImpl(get(), get()) }
        // Retrofit-based and HttpURLConnection-based implementations sit side by side. Each
        // interface is bound to exactly one implementation, so switching transport for a feature
        // means changing only its line here.
        single<AlreLiaRoomRepository> { RetrofitAlreLiaRoomRepositoryImpl(get(), get()) }
        single<TeacherProfileRepository> { RetrofitTeacherProfileRepositoryImpl(get(), get()) }
        // Binding the same interface twice in one module without override raises a definition
        // conflict when Koin starts. Each interface type must appear in one single line.
        single<CourierRepository> { GsonCourierRepositoryImpl(get(), get()) }
        single<CourierReadRepository> { HttpURLCourierReadRepositoryImpl(get(), get()) }
        single<CourierSendRepository> { HttpURLCourierSendRepositoryImpl(get(), get()) }
        single<CourierWriteRepository> { HttpURLCourierWriteRepositoryImpl(get(), get()) }
        single<CourierUploadAttachRepository> { HttpURLCourierUploadAttachRepositoryImpl(get(), get()) }
        single<CourierDeleteAttachRepository> { HttpURLCourierDeleteAttachRepositoryImpl(get(), get()) }
        single<CourierMenuRepository> { RetrofitCourierMenuRepositoryImpl(get(), get()) }
        single<CourierDeleteMessageRepository> { HttpURLCourierDeleteMessageRepositoryImpl(get(), get()) }
        single<CourierMoveMessageRepository> { HttpURLCourierMoveMessageRepositoryImpl(get(), get()) }
        single<CourierSaveMessageRepository> { HttpURLCourierSaveMessageRepositoryImpl(get(), get()) }
        // The binding type comes from the generic argument, not the implementation name. Callers
        // must ask for FCMSubscribeRepository to get this instance, and asking for the
        // implementation class fails.
        single<FCMSubscribeRepository> { HttpURLNotificationRepositoryImpl(get(), get()) }
        // These Database implementations take two dependencies resolved by type. If the same type
        // is bound elsewhere with a qualifier, plain get() will not see it.
        single<SaveUserLoggedRepository> { DatabaseAccountSaveLoggedRepositoryImpl(get(), get()) }
        single<ListUserLoggedRepository> { DatabaseHistoryAccountListLoggedRepositoryImpl(get(), get()) }
        single<PaymentRepository> { HttpURLConnectionPaymentRepositoryImpl(get(), get()) }
        single<CourierContactsRepository> { HttpURLCourierContactsRepositoryImpl(get(), get()) }
        single<DownloadAttachRepository> { HttpURLRepositoryImpl(get(), get()) }
        single<StatisticsRepository> { HttpURLConnectionStatisticsRepositoryImpl(get(), androidContext()) }
        single<ScheduleRepository> { HttpURLConnectionScheduleRepositoryImpl(get(), androidContext()) }
        single<IncidenceRepository> { HttpURLConnectionIncidenceRepositoryImpl(get(), get()) }

        single<RalraRenRepository> { RetrofitRalraRenRepositoryImpl(get(), get()) }

        // The push notification repositories are separate singletons. Any shared storage comes
        // from their injected dependencies, not from these bindings.
        single<SavePushDataRepository> { DatabaseSavePushRepositoryImpl(get(), get()) }
        single<ListPushRepository> { DatabaseListPushRepositoryImpl(get(), get()) }
        single<DeletePushRepository> { DatabaseDeletePushRepositoryImpl(get(), get()) }
        single<CountPushRepository> { DatabaseCountPushRepositoryImpl(get(), get()) }
        single<NotificationTypeRepository> { DatabaseNotificationTypeRepositoryImpl(get(), get()) }
        single<NotificationUpdateStateRepository> { HttpURLConnectionNotificationUpdateStateRepositoryImpl(get(), get()) }
        single<ConductAnnualRepository> { HttpURLConnectionConductAnnualRepositoryImpl(get(), androidContext()) }
        single<AttendanceAnnualRepository> { HttpURLConnectionAttendanceAnnualRepositoryImpl(get(), androidContext()) }

        // Class Virtual
        single<SelectSonRepository> { HttpURLConnectionSelectSonRepositoryImpl(get(), androidContext()) }
        single<VCSessionRepository> { HttpURLConnectionClassVSessionRepositoryImpl(get(), androidContext()) }
        single<OnlineClassRepository> { HttpURLConnectionOnlineClassRepositoryImpl(get(), androidContext()) }
        single<MakeHomeworkRepository> { HttpURLConnectionMakeHomeworkRepositoryImpl(get(), androidContext()) }
        single<ShowHomeworkRepository> { HttpURLConnectionShowHomeworkRepositoryImpl(get(), androidContext()) }
        single<EditHomeworkRepository> { HttpURLConnectionEditHomeworkRepositoryImpl(get(), androidContext()) }
        single<WriteHomeworkRepository> { HttpURLConnectionWriteHomeworkRepositoryImpl(get(), androidContext()) }

        single<RightUserMenuRepository> { HttpURLConnectionRightUserMenuRepositoryImpl(get(), get()) }
        // Unlike most entries, here androidContext() comes first. The argument order follows the
        // constructor of this implementation.
        single<MyCalendarRepository> { SyncMyCalendarRepositoryImpl(androidContext(), get()) }
        single<CheckAppRepository> { HttpURLConnectionCheckAppRepositoryImpl(get(), get()) }
        single<UpdateVersionRepository> { RetrofitUpdateVersionRepositoryImpl(get(), get()) }

        // The implementation class name does not follow the Impl suffix used elsewhere. It is
        // bound like the others and is looked up only through DownloadQualificationRepository.
        single<DownloadQualificationRepository> { HttpURUrlConnectionDownloadQualification(get(), androidContext()) }
        single<DownloadQualificationFileRepository> { HttpURLConnectionDownloadQualificationFileRepositoryImpl(get(), androidContext())}
        single<ForumAnswerRepository> { FourIConnectionForumAnswerRepositoryImpl(get(), androidContext()) }
        single<OnlineClassRecordRepository> { DownloadOnlineClassRecordRepositoryImpl(get(), androidContext()) }

        single<DownloadRecordCRRepository> { RetrofitDownloadRecordCRRepositoryImpl(get(), get()) }

        single<AdvertisingRepository> { RetrofitAdvertisingRepositoryImpl(get(), get()) }
        single<GalriTiaRepository> { HttpUrlConnectionGalriTiaRepositoryImpl(get(), androidContext()) }
        single<GalriTiaSelectRepository> { HttpUrlConnectionGalriTiaSelectionRepositoryImpl(get(), androidContext()) }
        single<LoginWebViewRepository> { RetrofitLoginWebViewRepositoryImpl(get(), get()) }

        single<ConfigLoginRepository> { RetrofitConfigLoginRepositoryImpl(get(), get()) }
        single<ShowAnswerExamRepository> { HttpUrlConnectionShowAnswerExamRepositoryImpl(get(), androidContext()) }
        single<DownloadGenericFileRepository> { HttpURLFileRepositoryImpl(get(), get()) }
        // Registering a new repository means adding one line in this block. Without it, injecting
        // the interface fails at runtime with no compile-time error.
        single<ChangeSonEnrollmentRepository> { HttpURLConnectionChangeSonEnrollmentRepositoryImpl(get(), androidContext()) }
    }
}
