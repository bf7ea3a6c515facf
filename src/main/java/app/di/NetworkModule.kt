package app.di

import api.CookieInterceptor
import app.BuildConfig
import app.network.endpoints.AdvertisingEndPoints
import app.network.endpoints.AnswerEndPoints
import app.network.endpoints.AttendanceAnnualEndPoints
import app.network.endpoints.AttendanceEndPoints
import app.network.endpoints.CalendarEndPoints
import app.network.endpoints.CheckAppEndPoints
import app.network.endpoints.ChangeSonEndPoints
import app.network.endpoints.ConductAnnualEndPoints
import app.network.endpoints.ConfigLoginEndPoints
import app.network.endpoints.CourierContactsEndPoints
import app.network.endpoints.CourierDeleteAttachEndPoints
import app.network.endpoints.CourierDeleteEndPoints
import app.network.endpoints.CourierEndPoints
import app.network.endpoints.CourierMenuEndPoints
import app.network.endpoints.CourierMoveEndPoints
import app.network.endpoints.CourierReadEndPoints
import app.network.endpoints.CourierSaveMessageEndPoints
import app.network.endpoints.CourierSendEndPoints
import app.network.endpoints.CourierWriteEndPoints
import app.network.endpoints.DeletePushEndPoints
import app.network.endpoints.DependencyContractK
import app.network.endpoints.DownloadAttachEndPoints
import app.network.endpoints.DownloadGenericEndPoints
import app.network.endpoints.DownloadQualificationFileEndPoints
import app.network.endpoints.EditHomeworkEndPoints
import app.network.endpoints.FCMSubscribeEndPoints
import app.network.endpoints.ForumAnswerEndpoints
import app.network.endpoints.IOnlineClassRecordEndPoints
import app.network.endpoints.ICourierUploadAttachEndPoints
import app.network.endpoints.IPaymentEndPoints
import app.network.endpoints.IncidenceEndPoints
import app.network.endpoints.InitSessionEndPoints
import app.network.endpoints.LocalSource
import app.network.endpoints.LoginEndPoints
import app.network.endpoints.LoginWebViewEndPoints
import app.network.endpoints.MakeHomeworkEndPoints
import app.network.endpoints.MedicalAttentionEndPoints
import app.network.endpoints.NotificationTypeEndPoints
import app.network.endpoints.NotificationUpdateStateEndPoints
import app.network.endpoints.OnlineClassEndPoints
import app.network.endpoints.PublishDataSource
import app.network.endpoints.PushCounter
import app.network.endpoints.QualificationEndPoints
import app.network.endpoints.RecordCounter
import app.network.endpoints.RecordFileEndPoints
import app.network.endpoints.RightUserMenuEndPoints
import app.network.endpoints.ScheduleEndPoints
import app.network.endpoints.SaveUserLoggedEndPoints
import app.network.endpoints.SelectSonEndPoints
import app.network.endpoints.SessionEndPoints
import app.network.endpoints.ShowHomeworkEndPoints
import app.network.endpoints.StatisticsEndPoints
import app.network.endpoints.TeacherProfileEndpoints
import app.network.endpoints.TokenEndPoints
import app.network.endpoints.UpdateVersionEndPoints
import app.network.endpoints.UserLoggedSource
import app.network.endpoints.AlreLiaRoomEndPoints
import app.network.endpoints.GalriTiaEndPoints
import app.network.endpoints.GalriTiaEndPoints2
import app.network.endpoints.RalraRenEndPoints
import app.network.endpoints.WriteHomeworkEndPoints
import config.GatewayConfig
import java.util.concurrent.TimeUnit
import network.NetworkHandler
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Each endpoint interface is bound to one of the four Retrofit qualifiers below. All four point at
 * BuildConfig.API_OAUTH_URL, so the choice of qualifier only changes timeouts, cookie handling and
 * debug logging, not the host.
 */
val NetworkModule = module {
    single<GatewayConfig> {
        gatewayConfig()
    }

    factory<CookieInterceptor> {CookieInterceptor()}

    // The unqualified client is the one returned by a bare get<OkHttpClient>(). The "TOKEN" and
    // "SERVICE" Retrofit providers derive from it, so any interceptor or timeout added here
    // reaches them too.
    single<OkHttpClient>(qualifier = null){
        provideOKHttpClient()
    }

    // Built by calling provideOKHttpClient() again rather than deriving from the unqualified
    // singleton, so this is a second, separate client instance with the same 30-second timeouts.
    single<OkHttpClient>(qualifier = named("okHttpClean")){
        provideOKHttpClientClean()
    }

    // Read timeout of 10 minutes and write timeout of 1 minute, plus CookieInterceptor.
    single<Retrofit>(qualifier = named("TOKEN")){
        provideRetrofitOauth()
    }
    // Read timeout of 3 minutes and write timeout of 1 minute, plus CookieInterceptor.
    single<Retrofit>(qualifier = named("SERVICE")){
        provideRetrofitService()
    }

    // Has no CookieInterceptor and, in debug, no body logging. It keeps the 30-second timeouts of
    // the base client.
    single<Retrofit>(qualifier = named("SERVICE_WITHOUT_INTERCEPTOR")) {
        provideRetrofitServiceWithoutInterceptor()
    }
    // Uses the same factory as "SERVICE", so both qualifiers currently have identical timeouts,
    // cookie handling and base URL. Each one is still its own singleton with its own client, so
    // either can be reconfigured without affecting the other.
    single<Retrofit>(qualifier = named("SERVICE_QUALIFICATION")) {
        provideRetrofitService()
    }

    single<NetworkHandler>() {
        // The bare get() resolves the GatewayConfig singleton declared above, so every
        // NetworkHandler caller shares one config.
        provideNetworkHandler(get())
    }
    single<TokenEndPoints>() {
        // Gets the 10-minute read timeout of the "TOKEN" Retrofit.
        provideTokenEndPoints(get(named("TOKEN")))
    }
    single<InitSessionEndPoints>() {
        provideInitSessionEndPoints(get(named("TOKEN")))
    }

    single<LoginEndPoints>() {
        // Bound to the client without CookieInterceptor, so no cookies are added by this client on
        // login calls.
        provideLoginEndPoints(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<AttendanceEndPoints>() {
        provideAttendanceEndPoints(get(named("SERVICE")))
    }

    single<DependencyContractK>() {
        // From here on, every interface bound to "SERVICE_QUALIFICATION" shares that one Retrofit
        // instance, separate from the one behind "SERVICE".
        provideDependencyKEndPoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<PublishDataSource>() {
        providePublishEndPoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<MedicalAttentionEndPoints>() {
        provideMedicalAttetionEndPoints(get(named("SERVICE")))
    }

    single<AlreLiaRoomEndPoints>() {
        provideAlreLiaRoomEndPoints(get(named("SERVICE")))
    }

    single<TeacherProfileEndpoints>() {
        // Bound to "TOKEN", not "SERVICE", so it gets the 10-minute read timeout.
        provideTeacherProfileEndPoints(get(named("TOKEN")))
    }

    single<CourierEndPoints>() {
        provideCourierEndPoints(get(named("SERVICE")))
    }

    single<CourierReadEndPoints>() {
        provideCourierReadEndPoints(get(named("SERVICE")))
    }

    single<CourierSendEndPoints>() {
        provideCourierSendEndPoints(get(named("SERVICE")))
    }

    single<CourierWriteEndPoints>() {
        provideCourierWriteEndPoints(get(named("SERVICE")))
    }

    single<ICourierUploadAttachEndPoints>() {
        provideCourierUploadEndPoints(get(named("SERVICE")))
    }

    single<CourierDeleteAttachEndPoints>() {
        provideCourierDeleteAttachEndPoints(get(named("SERVICE")))
    }

    single<CourierMenuEndPoints>() {
        provideCourierMenuEndPoints(get(named("SERVICE")))
    }

    single<CourierDeleteEndPoints>() {
        provideCourierDeleteEndPoints(get(named("SERVICE")))
    }

    single<CourierMoveEndPoints>() {
        provideCourierMoveEndPoints(get(named("SERVICE")))
    }

    single<CourierSaveMessageEndPoints>() {
        provideCourierSaveEndPoints(get(named("SERVICE")))
    }

    single<IPaymentEndPoints>() {
        provideIncomeEndPoints(get(named("SERVICE")))
    }

    single<CourierContactsEndPoints>() {
        provideCourierContactsEndPoints(get(named("SERVICE")))
    }

    single<DownloadAttachEndPoints>() {
        provideDownloadAttachEndPoints(get(named("SERVICE")))
    }

    single<StatisticsEndPoints>() {
        provideStatistics(get(named("SERVICE")))
    }

    single<ScheduleEndPoints>() {
        provideScheduleEndPoints(get(named("SERVICE")))
    }

    single<IncidenceEndPoints>{
        provideIncidenceEndPoints(get(named("SERVICE")))
    }

    single<RalraRenEndPoints>() {
        provideLibraryEndPoints(get(named("SERVICE")))
    }

    single<NotificationTypeEndPoints>() {
        // The notification type and update-state interfaces both share the "TOKEN" Retrofit.
        provideNotifyTypeEndPoints(get(named("TOKEN")))
    }

    single<NotificationUpdateStateEndPoints>() {
        provideNotifyUpdateStateEndPoints(get(named("TOKEN")))
    }

    single<ConductAnnualEndPoints>() {
        provideConductAnnualEndPoints(get(named("SERVICE")))
    }

    single<AttendanceAnnualEndPoints>() {
        provideAttendanceAnnualEndPoints(get(named("SERVICE")))
    }

    single<SelectSonEndPoints>() {
        provideSelectSonEndPoints(get(named("SERVICE")))
    }

    single<SessionEndPoints>() {
        provideSessionEndpoints(get(named("SERVICE")))
    }

    single<OnlineClassEndPoints>() {
        provideOnlineClassEndpoints(get(named("SERVICE")))
    }

    single<MakeHomeworkEndPoints>() {
        provideMakeHomeworkEndpoints(get(named("SERVICE")))
    }

    single<ShowHomeworkEndPoints>() {
        provideShowHomeworkEndpoints(get(named("SERVICE")))
    }

    single<EditHomeworkEndPoints>() {
        provideEditHomeworkEndpoints(get(named("SERVICE")))
    }
    
    single<WriteHomeworkEndPoints>() {
        provideWriteHomeworkEndpoints(get(named("SERVICE")))
    }

    single<RightUserMenuEndPoints>() {
        provideRightUserMenuEndpoints(get(named("SERVICE")))
    }

    single<CalendarEndPoints>() {
        provideCalendarEndpoints(get(named("SERVICE")))
    }

    single<CheckAppEndPoints>() {
        // Also goes through the client without CookieInterceptor.
        provideCheckAppEndpoints(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<UpdateVersionEndPoints>() {
        provideUpdateVersionEndpoints(get(named("SERVICE")))
    }

    single<QualificationEndPoints>() {
        provideQualificationEndpoints(get(named("SERVICE")))
    }

    single<DownloadQualificationFileEndPoints>() {
        provideDownloadQualificationFileEndpoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<ForumAnswerEndpoints>() {
        provideForumAnswerEndpoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<IOnlineClassRecordEndPoints>() {
        provideOnlineClassRecordEndpoints(get(named("SERVICE")))
    }

    single<RecordFileEndPoints>() {
        provideRecordFileEndpoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<AdvertisingEndPoints>() {
        provideAdvertisingEndpoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<GalriTiaEndPoints>() {
        provideGalriTiaEndpoints(get(named("SERVICE")))
    }

    single<GalriTiaEndPoints2>() {
        provideGalriTiaEndpoints2(get(named("SERVICE_QUALIFICATION")))
    }

    single<LoginWebViewEndPoints>() {
        provideLoginWebViewEndPoints(get(named("SERVICE")))
    }

    single<ConfigLoginEndPoints>() {
        provideConfigLoginEndPoints(get(named("SERVICE")))
    }

    single<AnswerEndPoints>() {
        // Also goes through the client without CookieInterceptor.
        provideAnswerK(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<DownloadGenericEndPoints>() {
        provideDownloadGenericEndPoints(get(named("SERVICE")))
    }

    single<ChangeSonEndPoints>() {
        provideSwitchSonEndPoints(get(named("SERVICE")))
    }

    single<FCMSubscribeEndPoints>() {
        provideFCMAuthEndPoints(get(named("SERVICE")))
    }


    single<SaveUserLoggedEndPoints>() {
        provideSettingsLoginEndPoints(get(named("SERVICE")))
    }

    single<UserLoggedSource>() {
        // get() resolves UserLoggedRepository by type. This binding and the two after it wrap a
        // repository instead of creating a Retrofit proxy.
        provideUserLoggedDAOSource(get())
    }


    single<RecordCounter>() {
        provideRecordCounterDADAOSource(get())
    }

    single<LocalSource>() {
        provideQueueResumeDAOSource(get())
    }

    single<DeletePushEndPoints>() {
        // Uses the client without CookieInterceptor, while PushCounter below goes through
        // "SERVICE" with cookies.
        provideResetPushEndPoints(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<PushCounter>() {
        provideDeletePushFCM(get(named("SERVICE")))
    }

}


/**
 * Both constructor arguments are resolved by type from the Koin scope when GatewayConfig is first
 * requested.
 */
fun Scope.gatewayConfig() = GatewayConfig(
    unsecureKeyStoreRepository = get(),
    keyStoreLegacyMigration = get())

/**
 * Builds a new client on every call; only the Koin single above caches one. The logger is attached
 * first and only in debug builds, at Level.BODY, which records full request and response bodies.
 */
fun Scope.provideOKHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    if (BuildConfig.DEBUG) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
    }

    // Forwards a rebuilt copy of the request with the same method and body. Application
    // interceptors run in the order they are added, so in debug builds this runs after the logger.
    builder.addInterceptor { chain ->
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        requestBuilder.method(original.method, original.body)

        val request = requestBuilder.build()
        chain.proceed(request)
    }
    // The connect timeout is never overridden by the Retrofit providers, so every client in this
    // module waits 30 seconds to connect.
    builder.connectTimeout(30, TimeUnit.SECONDS)                    // Conexión espera 30 segundos. Por defecto son 10
    builder.writeTimeout(30, TimeUnit.SECONDS)                      // Envio mensaje espera 30 segundos. Por defecto son 10
    // These 30-second values apply as-is only to the "okHttpClean" client. The "TOKEN" and
    // "SERVICE" Retrofit clients override the read and write timeouts.
    builder.readTimeout(30, TimeUnit.SECONDS)

    return builder.build()
}

// Mismo cliente, sin el interceptor de logs
fun Scope.provideOKHttpClientClean(): OkHttpClient =
    provideOKHttpClient().newBuilder()
        .apply {
            // The logger is only added in debug builds, so release builds have nothing to remove.
            // removeIf matches by type and leaves the request-copying interceptor in place.
            if (BuildConfig.DEBUG) {
                interceptors().removeIf { it is HttpLoggingInterceptor }
            }
        }
        .build()

fun Scope.provideRetrofitOauth(): Retrofit {

    // Derives from the unqualified client (logger in debug, 30-second connect timeout) without
    // changing that shared instance. CookieInterceptor is appended last, so in debug the logger
    // records each request before CookieInterceptor has handled it.
    val client = get<OkHttpClient>().newBuilder()
        .readTimeout(10, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(CookieInterceptor()).build()



    // Every Retrofit here uses MoshiConverterFactory.create() with no custom Moshi, so JSON
    // mapping follows Moshi's defaults.
    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(MoshiConverterFactory.create())
        .client(client)
        .build()

    return retrofit
}

fun Scope.provideRetrofitService(): Retrofit {
    // Same construction as the "TOKEN" factory except for the shorter 3-minute read timeout.
    val client = get<OkHttpClient>().newBuilder()
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(CookieInterceptor()).build()

    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(MoshiConverterFactory.create())
        .client(client)
        .build()

    return retrofit
}

fun Scope.provideRetrofitServiceWithoutInterceptor(): Retrofit {
    // Uses the "okHttpClean" client, so calls made through this instance carry no
    // CookieInterceptor and are never body-logged, even in debug. The 30-second timeouts still
    // apply.
    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(MoshiConverterFactory.create())
        .client(get<OkHttpClient>(named("okHttpClean")))
        .build()
    return retrofit
}

fun Scope.provideNetworkHandler(
    gatewayConfig: GatewayConfig,
): NetworkHandler {
    return NetworkHandler(gatewayConfig)
}

/**
 * Each provider below only creates a Retrofit proxy for its interface. Timeouts and cookies come
 * entirely from whichever qualifier NetworkModule passes in, and since the bindings are singles,
 * each proxy is created once.
 */
fun Scope.provideTokenEndPoints(
    retrofit: Retrofit,
): TokenEndPoints {
    return retrofit.create(TokenEndPoints::class.java)
}

fun Scope.provideInitSessionEndPoints(retrofit: Retrofit): InitSessionEndPoints {
    return retrofit.create(InitSessionEndPoints::class.java)
}

fun Scope.provideLoginEndPoints(
    retrofit: Retrofit,
): LoginEndPoints {
    return retrofit.create(LoginEndPoints::class.java)
}

fun Scope.provideAttendanceEndPoints(
    retrofit: Retrofit,
): AttendanceEndPoints {
    return retrofit.create(AttendanceEndPoints::class.java)
}

fun Scope.provideDependencyKEndPoints(
    retrofit: Retrofit,
): DependencyContractK {
    return retrofit.create(DependencyContractK::class.java)
}

fun Scope.providePublishEndPoints(
    retrofit: Retrofit,
): PublishDataSource {
    return retrofit.create(PublishDataSource::class.java)
}

fun Scope.provideMedicalAttetionEndPoints(
    retrofit: Retrofit,
): MedicalAttentionEndPoints {
    return retrofit.create(MedicalAttentionEndPoints::class.java)
}

fun Scope.provideAlreLiaRoomEndPoints(
    retrofit: Retrofit,
): AlreLiaRoomEndPoints{
    return retrofit.create(AlreLiaRoomEndPoints::class.java)
}

fun Scope.provideTeacherProfileEndPoints(
    retrofit: Retrofit,
): TeacherProfileEndpoints {
    return retrofit.create(TeacherProfileEndpoints::class.java)
}

fun Scope.provideCourierEndPoints(
    retrofit: Retrofit,
): CourierEndPoints {
    return retrofit.create(CourierEndPoints::class.java)
}

fun Scope.provideCourierReadEndPoints(
    retrofit: Retrofit,
): CourierReadEndPoints {
    return retrofit.create(CourierReadEndPoints::class.java)
}

fun Scope.provideCourierWriteEndPoints(
    retrofit: Retrofit,
): CourierWriteEndPoints {
    return retrofit.create(CourierWriteEndPoints::class.java)
}

fun Scope.provideCourierUploadEndPoints(
    retrofit: Retrofit,
): ICourierUploadAttachEndPoints {
    return retrofit.create(ICourierUploadAttachEndPoints::class.java)
}

fun Scope.provideCourierDeleteAttachEndPoints(
    retrofit: Retrofit,
): CourierDeleteAttachEndPoints {
    return retrofit.create(CourierDeleteAttachEndPoints::class.java)
}

fun Scope.provideCourierMenuEndPoints(
    retrofit: Retrofit,
): CourierMenuEndPoints {
    return retrofit.create(CourierMenuEndPoints::class.java)
}

fun Scope.provideCourierDeleteEndPoints(
    retrofit: Retrofit,
): CourierDeleteEndPoints {
    return retrofit.create(CourierDeleteEndPoints::class.java)
}

fun Scope.provideCourierSendEndPoints(
    retrofit: Retrofit,
): CourierSendEndPoints {
    return retrofit.create(CourierSendEndPoints::class.java)
}

fun Scope.provideCourierMoveEndPoints(
    retrofit: Retrofit,
): CourierMoveEndPoints {
    return retrofit.create(CourierMoveEndPoints::class.java)
}

fun Scope.provideCourierSaveEndPoints(
    retrofit: Retrofit,
): CourierSaveMessageEndPoints{
    return retrofit.create(CourierSaveMessageEndPoints::class.java)
}

fun Scope.provideIncomeEndPoints(
    retrofit: Retrofit,
): IPaymentEndPoints {
    return retrofit.create(IPaymentEndPoints::class.java)
}

fun Scope.provideCourierContactsEndPoints(
    retrofit: Retrofit,
): CourierContactsEndPoints {
    return retrofit.create(CourierContactsEndPoints::class.java)
}

fun Scope.provideDownloadAttachEndPoints(
    retrofit: Retrofit,
): DownloadAttachEndPoints {
    return retrofit.create(DownloadAttachEndPoints::class.java)
}

fun Scope.provideStatistics(
    retrofit: Retrofit,
): StatisticsEndPoints {
    return retrofit.create(StatisticsEndPoints::class.java)
}

fun Scope.provideScheduleEndPoints(
    retrofit: Retrofit,
): ScheduleEndPoints {
    return retrofit.create(ScheduleEndPoints::class.java)
}

fun Scope.provideIncidenceEndPoints(
    retrofit: Retrofit,
): IncidenceEndPoints {
    return retrofit.create(IncidenceEndPoints::class.java)
}

fun Scope.provideLibraryEndPoints(
    retrofit: Retrofit,
): RalraRenEndPoints {
    return retrofit.create(RalraRenEndPoints::class.java)
}

fun Scope.provideNotifyTypeEndPoints(
    retrofit: Retrofit,
): NotificationTypeEndPoints {
    return retrofit.create(NotificationTypeEndPoints::class.java)
}

fun Scope.provideNotifyUpdateStateEndPoints(
    retrofit: Retrofit,
): NotificationUpdateStateEndPoints {
    return retrofit.create(NotificationUpdateStateEndPoints::class.java)
}

fun Scope.provideConductAnnualEndPoints(
    retrofit: Retrofit,
): ConductAnnualEndPoints {
    return retrofit.create(ConductAnnualEndPoints::class.java)
}

fun Scope.provideAttendanceAnnualEndPoints(
    retrofit: Retrofit,
): AttendanceAnnualEndPoints {
    return retrofit.create(AttendanceAnnualEndPoints::class.java)
}

fun Scope.provideSelectSonEndPoints(
    retrofit: Retrofit,
): SelectSonEndPoints {
    return retrofit.create(SelectSonEndPoints::class.java)
}

fun Scope.provideSessionEndpoints(
    retrofit: Retrofit,
): SessionEndPoints {
    return retrofit.create(SessionEndPoints::class.java)
}

fun Scope.provideOnlineClassEndpoints(
    retrofit: Retrofit,
): OnlineClassEndPoints {
    return retrofit.create(OnlineClassEndPoints::class.java)
}

fun Scope.provideMakeHomeworkEndpoints(
    retrofit: Retrofit,
): MakeHomeworkEndPoints {
    return retrofit.create(MakeHomeworkEndPoints::class.java)
}

fun Scope.provideShowHomeworkEndpoints(
    retrofit: Retrofit,
): ShowHomeworkEndPoints {
    return retrofit.create(ShowHomeworkEndPoints::class.java)
}

fun Scope.provideEditHomeworkEndpoints(
    retrofit: Retrofit,
): EditHomeworkEndPoints {
    return retrofit.create(EditHomeworkEndPoints::class.java)
}

fun Scope.provideWriteHomeworkEndpoints(
    retrofit: Retrofit,
): WriteHomeworkEndPoints {
    return retrofit.create(WriteHomeworkEndPoints::class.java)
}

fun Scope.provideRightUserMenuEndpoints(
    retrofit: Retrofit,
): RightUserMenuEndPoints {
    return retrofit.create(RightUserMenuEndPoints::class.java)
}

fun Scope.provideCalendarEndpoints(
    retrofit: Retrofit,
): CalendarEndPoints {
    return retrofit.create(CalendarEndPoints::class.java)
}

fun Scope.provideCheckAppEndpoints(
    retrofit: Retrofit,
): CheckAppEndPoints {
    return retrofit.create(CheckAppEndPoints::class.java)
}

fun Scope.provideUpdateVersionEndpoints(
    retrofit: Retrofit,
): UpdateVersionEndPoints {
    return retrofit.create(UpdateVersionEndPoints::class.java)
}

fun Scope.provideQualificationEndpoints(
    retrofit: Retrofit,
): QualificationEndPoints {
    return retrofit.create(QualificationEndPoints::class.java)
}

fun Scope.provideDownloadQualificationFileEndpoints(
    retrofit: Retrofit,
): DownloadQualificationFileEndPoints {
    return retrofit.create(DownloadQualificationFileEndPoints::class.java)
}

fun Scope.provideForumAnswerEndpoints(
    retrofit: Retrofit,
): ForumAnswerEndpoints {
    return retrofit.create(ForumAnswerEndpoints::class.java)
}

fun Scope.provideOnlineClassRecordEndpoints(
    retrofit: Retrofit,
): IOnlineClassRecordEndPoints {
    return retrofit.create(IOnlineClassRecordEndPoints::class.java)
}

fun Scope.provideRecordFileEndpoints(
    retrofit: Retrofit,
): RecordFileEndPoints {
    return retrofit.create(RecordFileEndPoints::class.java)
}

fun Scope.provideAdvertisingEndpoints(
    retrofit: Retrofit,
): AdvertisingEndPoints {
    return retrofit.create(AdvertisingEndPoints::class.java)
}

fun Scope.provideGalriTiaEndpoints(
    retrofit: Retrofit,
): GalriTiaEndPoints {
    return retrofit.create(GalriTiaEndPoints::class.java)
}

fun Scope.provideGalriTiaEndpoints2(
    retrofit: Retrofit,
): GalriTiaEndPoints2 {
    return retrofit.create(GalriTiaEndPoints2::class.java)
}

fun Scope.provideLoginWebViewEndPoints(
    retrofit: Retrofit,
): LoginWebViewEndPoints {
    return retrofit.create(LoginWebViewEndPoints::class.java)
}

fun Scope.provideConfigLoginEndPoints(
    retrofit: Retrofit,
): ConfigLoginEndPoints {
    return retrofit.create(ConfigLoginEndPoints::class.java)
}

fun Scope.provideAnswerK(
    retrofit: Retrofit,
): AnswerEndPoints {
    return retrofit.create(AnswerEndPoints::class.java)
}

fun Scope.provideDownloadGenericEndPoints(
    retrofit: Retrofit,
): DownloadGenericEndPoints {
    return retrofit.create(DownloadGenericEndPoints::class.java)
}

fun Scope.provideSwitchSonEndPoints(
    retrofit: Retrofit,
): ChangeSonEndPoints {
    return retrofit.create(ChangeSonEndPoints::class.java)
}

fun Scope.provideFCMAuthEndPoints(
    retrofit: Retrofit,
): FCMSubscribeEndPoints {
    return retrofit.create(FCMSubscribeEndPoints::class.java)
}

fun Scope.provideSettingsLoginEndPoints(
    retrofit: Retrofit,
): SaveUserLoggedEndPoints {
    return retrofit.create(SaveUserLoggedEndPoints::class.java)
}

/**
 * The parameter is a UserLoggedRepository, not a Retrofit instance, whatever its name suggests.
 */
fun Scope.provideUserLoggedDAOSource(
    retrofitRepository: UserLoggedRepository,
): UserLoggedSource {
    return UserLoggedSource(retrofitRepository)
}

fun Scope.provideQueueResumeDAOSource(
    retrofitRepository: QueueResumeRepository,
): LocalSource {
    return LocalSource(retrofitRepository)
}

fun Scope.provideRecordCounterDADAOSource(
    retrofitRepository: RecordCounterRepository,
): RecordCounter {
    return RecordCounter(retrofitRepository)
}

/**
 * Returns a DeletePushEndPoints proxy, fed the "SERVICE_WITHOUT_INTERCEPTOR" Retrofit.
 */
fun Scope.provideResetPushEndPoints(
    retrofit: Retrofit,
): DeletePushEndPoints {
    return retrofit.create(DeletePushEndPoints::class.java)
}

/**
 * Despite its name, this returns a PushCounter proxy, and NetworkModule feeds it the "SERVICE"
 * Retrofit.
 */
fun Scope.provideDeletePushFCM(
    retrofit: Retrofit,
): PushCounter {
    return retrofit.create(PushCounter::class.java)
}
