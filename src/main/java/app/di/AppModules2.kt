package app.di

import app.advertising.AdvertisingMapper
import app.attendance.AttendanceAnnualMapper
import app.cart.CartStore
import app.check.CheckAppMapper
import app.conduct.ConductAnnualMapper
import app.content.ContentStore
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
import app.forum.ForumAnswerMapper
import app.inventory.InventoryStore
import app.login.ConfigLoginMapper
import app.login.mapping.LoginMapper
import app.mapper.AccountStore
import app.mapper2.QualificationMapper
import app.mapper2.StatisticsMapper
import app.misc.DefaultsMapper
import app.misc.ScheduleMapper
import app.misc.UserLoginMapper
import app.misc.SecurePrefsMapper
import app.onlineclass.OnlineClassMapper
import app.payment.PaymentMapper
import app.payment.PaymentDataMapper
import app.policy.AppPolicy
import app.policy.AppPolicyImpl
import app.policy.PreferencesPolicy
import app.policy.PolicyChecker
import app.provider.DataProvider
import app.publish.PublishMapper
import app.schedule.SchedulePrinMapper
import app.session.SessionStore
import app.user.RightUserMenuMapper
import calendar.CalendarMapper
import download.DownloadGenericMapper
import download2.DownloadMapper2
import notification2.NotificationTypeMapper
import notification3.NotificationUpdateStateMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import teacher.TeacherProfileMapper
import token.TokenMapper
import ralraren.ProfileStore
import galritia.mapper.GalriTiaMainMapper
import galritia.mapper.GalriTiaSelectMainMapper

/**
 * Every definition here is a Koin single, so each type is built once, on first request, and that
 * instance is shared by all who ask for it. Bare get() calls resolve by the parameter's declared
 * type, so each must have exactly one matching definition in the loaded modules or resolution
 * fails at runtime.
 */
val appModule = module {
    single {
        // Takes the Android context given at Koin start. Resolving it before androidContext() is
        // set throws.
        TokenMapper(
            context = androidContext(),
        )
    }

    // Two type-resolved dependencies. If they share a type, both receive the same singleton.
    single { AccountStore(get(), get()) }

    single { LoginMapper(androidContext()) }

    single { SessionStore() }

    single { QualificationMapper(androidContext(), get()) }

    single { PublishMapper(androidContext(), get()) }

    // Six dependencies are resolved by type alone. Reordering the constructor parameters cannot
    // swap them, but two parameters of the same type would receive the same instance.
    single {DataProvider(get(), get(),get(),get(),get(),get()) }

    single { PolicyChecker() }

    single {TeacherProfileMapper(androidContext())}


    single { CourierMapper(androidContext(), get()) }

    single { ReadMapper(androidContext()) }

    single { WriteMapper(androidContext(), get()) }

    single { SendMapper(androidContext(), get()) }

    single { UploadAttachMapper(androidContext(), get()) }

    single { DeleteAttachMapper(androidContext()) }

    single { CourierMenuMapper(androidContext()) }

    single { DeleteMapper(androidContext(), get()) }

    single { MoveMessageMapper(androidContext(), get()) }


    single { SaveMessageMapper(androidContext(), get()) }

    single { PaymentMapper(androidContext(), get()) }

    single { ContactsMapper(androidContext(), get()) }

    single { StatisticsMapper(androidContext()) }

    single { SchedulePrinMapper(androidContext(), get()) }

    single { CartStore(androidContext()) }

    single { ProfileStore(androidContext()) }

    single { ContentStore(androidContext(), get()) }

    single { NotificationTypeMapper(androidContext(), get()) }

    single { NotificationUpdateStateMapper(androidContext(), get()) }

    single { ConductAnnualMapper(androidContext(), get()) }
    single { AttendanceAnnualMapper(androidContext(), get()) }

    // Declared as AppPolicy, so it can be injected as the interface. Resolving it by the concrete
    // AppPolicyImpl type would not match this definition.
    single<AppPolicy> {
        AppPolicyImpl()
    }

    single {
        // prefs and securePrefs are resolved by type only. Unless their types differ or a
        // qualifier is added, both arguments receive the same instance.
        PreferencesPolicy(
            prefs = get(),
            securePrefs = get()
        )
    }

    // OnlineClass
    single {
        OnlineClassMapper(
            onlineClassLocalDataSource = get()
        )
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
        // The same by-type rule applies here: prefs and securePrefs must have distinct types to
        // receive different objects.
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
        RightUserMenuMapper(
            networkMonitor = get()
        )
    }

    single {
        CalendarMapper(
            notificationNetworkDataSource = get(),
            notificationLocalDataSource = get()
        )
    }

    single {
        CheckAppMapper(
            secureStorage = get()
        )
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

    single {
        ForumAnswerMapper(
            mapper = get()
        )
    }

    single {
        InventoryStore(
            gson = get()
        )
    }

    single {
        AdvertisingMapper(
            advertisingDao = get()
        )
    }

    single {
        GalriTiaMainMapper(
            apiService = get()
        )
    }

    single {
        GalriTiaSelectMainMapper(
            examApiService = get()
        )
    }

    single {
        // context2 is fetched through get() rather than androidContext(), so it needs a matching
        // definition of its own type.
        ConfigLoginMapper(
            context2 = get(),
            prefs = get()
        )
    }

    single {
        DownloadGenericMapper(
            downloadDao = get()
        )
    }

}
