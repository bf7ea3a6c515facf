/*
 * Declares the application's Koin module, which registers each mapper, store and policy as one
 * shared instance that is built the first time something asks for it. A definition written as
 * single<Type> binds its implementation under that interface type, so consumers must request the
 * interface. The other definitions are bound under their own class. Constructor arguments come
 * from get(), which Koin resolves by parameter type from every loaded module, or from
 * androidContext() where a Context is needed. Resolution happens only when an instance is first
 * created, so the order of definitions inside the block does not matter, but a missing dependency
 * fails only at that moment.
 */
package app.di

import app.advertising.AdvertisingMapper
import app.advertising.AdvertisingMapperImpl
import app.attendance.AttendanceAnnualMapper
import app.cart.CartStore
import app.checkapp.CheckAppMapper
import app.conduct.ConductAnnualMapper
import app.mapper2.QualificationMapperImpl
import publish.mapper.PublishPrinMapperImpl
import app.content.ContentStore
import app.courier.mapping.*
import app.courier.mapping.ContactsMapper
import app.courier.mapping.CourierMapper
import app.courier.mapping.CourierMenuMapper
import app.courier.mapping.DeleteAttachMapper
import app.courier.mapping.DeleteMapper
import app.courier.mapping.MoveMessageMapper
import app.courier.mapping.ReadMapper
import app.courier.mapping.SaveMessageMapper
import app.courier.mapping.SendMapper
import app.courier.mapping.UploadAttachMapper
import app.courier.mapping.WriteMapper
import forum.mapping.ForumAnswerMapper
import forum.mapping.ForumAnswerMapperImpl
import app.inventory.InventoryStore
import app.login.ConfigLoginMapper
import app.login.mapping.LoginMapper
import app.login.mapping.LoginMapper2
import app.mapper.AccountStore
import app.mapper.InitSessionMapper
import app.mapper2.QualificationMapper
import app.mapper2.StatisticsMapper
import app.mapper2.StatisticsMapperImpl
import app.misc.DefaultsMapper
import app.misc.ScheduleMapper
import app.misc.UserLoginMapper
import app.misc.SecurePrefsMapper
import app.onlineclass.OnlineClassMapper
import app.onlineclass.OnlineClassMapperImpl
import app.payment.PaymentMapper
import app.payment.ChatCache
import app.payment.PaymentDataMapper
import app.policy.AppPolicy
import app.policy.AppPolicyImpl
import app.policy.PreferencesPolicy
import app.policy.PolicyChecker
import app.provider.DataProvider
import publish.mapper.PublishMapper
import app.schedule.SchedulePrinMapper
import app.schedule.SchedulePrinMapperImpl
import app.session.SessionStore
import rightusermenu.RightUserMenuMapper
import calendar.CalendarMapper
import calendar.CalendarMapperImpl
import download.DownloadGenericMapper
import download.DownloadGenericMapperImpl
import download2.DownloadMapper2
import notification2.NotificationTypeMapper
import notification2.NotificationTypeMapperImpl
import notification3.NotificationUpdateStateMapper
import notification3.NotificationUpdateStateMapperImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.mapper.virtualclassroom.AlreLiaRoomMapper
import app.mapper.virtualclassroom.VCSessionMapper
import download2.DownloadQualificationRepositoryImpl as DownloadQualificationMapper
import edithomework.EditHomeworkMapper
import edithomework.EditHomeworkMapperImpl
import makehomework.MakeHomeworkMapper
import medicalattention.MedicalAttentionMapper
import showhomework.ShowHomeworkMapper
import writehomework.WriteHomeworkMapper
import teacher.TeacherProfileMapper
import teacher.TeacherProfileMapperImpl
import token.SecureTokenRepository
import token.TokenMapper
import ralraren.ProfileStore
import ralraren.RalraRenMapperImpl
import galritia.mapper.GalriTiaMainMapper
import galritia.mapper.GalriTiaMainMapperImpl
import galritia.mapper.GalriTiaSelectMainMapper
import galritia.mapper.GalriTiaSelectMainMapperImpl

/**
 * This module must be loaded through startKoin together with androidContext(...), because several
 * definitions call androidContext() and throw without it; each single here exists once per Koin
 * container.
 */
val appModule = module {
    // The named argument only labels the constructor parameter; the storage object is still looked
    // up by its type, so a definition of that type must exist in some loaded module.
    single<TokenMapper> {
        SecureTokenRepository(
            secureStorage = get(),
        )
    }

    // InitSessionMapper is exposed only as AccountStore; a request for InitSessionMapper by its
    // own class finds no definition here.
    single<AccountStore> { InitSessionMapper(get()) }

    single<LoginMapper> { LoginMapper2(get()) }

    single { SessionStore() }

    single<QualificationMapper> { QualificationMapperImpl() }

    single<PublishMapper> { PublishPrinMapperImpl() }

    // Each of the six get() calls is resolved by the type of the matching DataProvider constructor
    // parameter, so two parameters of the same type resolve to the same definition.
    single {DataProvider(get(), get(),get(),get(),get(),get()) }

    single { PolicyChecker() }

    single<TeacherProfileMapper> { TeacherProfileMapperImpl() }


    single<CourierMapper> { CourierMapperImpl() }

    single<ReadMapper> { ReadMapperImpl() }

    single<WriteMapper> { WriteMapperImpl() }

    single<SendMapper> { SendMapperImpl() }

    single<UploadAttachMapper> { CourierUploadAttachMapperImpl(get()) }

    single<DeleteAttachMapper> { DeleteAttachMapperImpl() }

    single<CourierMenuMapper> { CourierMenuMapperImpl() }

    single<DeleteMapper> { DeleteMapperImpl() }

    single<MoveMessageMapper> { MoveMessageMapperImpl() }


    single<SaveMessageMapper> { SaveMessageMapperImpl() }

    // Consumers that ask for PaymentMapper receive a ChatCache, and ChatCache is not registered
    // under its own type.
    single<PaymentMapper> { ChatCache() }

    single<ContactsMapper> { ContactsMapperImpl() }

    single<StatisticsMapper> { StatisticsMapperImpl() }

    single<SchedulePrinMapper> { SchedulePrinMapperImpl() }

    // androidContext() supplies the Context that was registered when Koin started, and this single
    // store keeps that Context for as long as the container lives.
    single { CartStore(androidContext()) }

    single<ProfileStore> { RalraRenMapperImpl(get()) }

    // Mixes the startup Context with one get(), which is resolved by the type of ContentStore's
    // second parameter.
    single { ContentStore(androidContext(), get()) }

    single<NotificationTypeMapper> { NotificationTypeMapperImpl() }

    single<NotificationUpdateStateMapper> { NotificationUpdateStateMapperImpl() }

    single { ConductAnnualMapper(androidContext()) }
    single { AttendanceAnnualMapper(androidContext()) }

    // AppPolicyImpl is reachable only as AppPolicy; injecting AppPolicyImpl directly fails unless
    // another module defines it.
    single<AppPolicy> {
        AppPolicyImpl()
    }

    // PreferencesPolicy and SecurePrefsMapper below take the same prefs and securePrefs
    // definitions, so both receive whatever instances those definitions provide.
    single {
        PreferencesPolicy(
            prefs = get(),
            securePrefs = get()
        )
    }

    // OnlineClass
    single<OnlineClassMapper> {
        OnlineClassMapperImpl()
    }

    single {
        PaymentDataMapper(
            paymentNetworkDataSource = get(),
            prefs = get()
        )
    }

    single {
        DefaultsMapper(
            defaultLocalDataSource = get(),
        )
    }

    single {
        SecurePrefsMapper(
            prefs = get(),
            securePrefs = get()
        )
    }

    single {
        UserLoginMapper(
            userLoginNetworkDataSource = get(),
            userLoginLocalDataSource = get()
        )
    }


    single {
        RightUserMenuMapper()
    }

    single<CalendarMapper> {
        CalendarMapperImpl()
    }

    single {
        CheckAppMapper()
    }

    single {
        ScheduleMapper(
            scheduleDao = get()
        )
    }

    single {
        DownloadMapper2(
            roomDaoProvider = get(),
            networkDetectorProvider = get()
        )
    }

    single<ForumAnswerMapper> {
        ForumAnswerMapperImpl()
    }

    // The Gson argument comes from the definition at the end of this block, which works because
    // lookup is lazy and does not depend on the order of declarations.
    single {
        InventoryStore(
            gson = get()
        )
    }

    single<AdvertisingMapper> {
        AdvertisingMapperImpl()
    }

    single<GalriTiaMainMapper> {
        GalriTiaMainMapperImpl()
    }

    single<GalriTiaSelectMainMapper> {
        GalriTiaSelectMainMapperImpl()
    }

    // The parameter name context2 has no effect on lookup: the value is resolved by type through
    // get(), not through androidContext().
    single {
        ConfigLoginMapper(
            context2 = get(),
            prefs = get()
        )
    }

    single<DownloadGenericMapper> {
        DownloadGenericMapperImpl(get())
    }

    // The mappers that the repositories take and that no other definition provides.
    single { AlreLiaRoomMapper() }
    single { VCSessionMapper() }
    single<EditHomeworkMapper> { EditHomeworkMapperImpl() }
    single { ShowHomeworkMapper() }
    single { MakeHomeworkMapper() }
    single { WriteHomeworkMapper() }
    single { MedicalAttentionMapper() }
    // The alias exists only at compile time, so this single is registered under
    // DownloadQualificationRepositoryImpl, and consumers must request that class name to receive
    // it.
    single { DownloadQualificationMapper(get()) }
    // This type is written with its fully qualified name and no import, and it is bound under its
    // own class, so consumers inject AfPolicy directly.
    single { selectson.AfPolicy() }
    single { app.mapper.updateversion.UpdateVersionMapper() }
    // InventoryStore keeps its records as Gson JSON.
    single { com.google.gson.Gson() }
}
