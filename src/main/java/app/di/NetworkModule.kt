/*
 * Registers a Koin module that builds the app's HTTP stack and hands out endpoint wrappers as
 * singletons. A base OkHttp client has debug body logging and 30-second timeouts, and a copy of it
 * drops the logger. Four qualified Retrofit instances sit on top of these clients, and the TOKEN
 * and SERVICE ones add a CookieInterceptor and longer read and write timeouts. Each endpoint
 * binding picks a Retrofit by qualifier name and passes it to a provider function, which wraps it
 * together with further dependencies that Koin resolves by type. The last group of bindings takes
 * no Retrofit and builds its wrapper from a single Koin-resolved dependency. Qualifier strings
 * must match exactly between definition and lookup, or resolution fails when that binding is first
 * requested.
 */
package app.di

import api.CookieInterceptor
import app.BuildConfig
import app.network.endpoints.AdvertisingEndPoints
import app.network.endpoints.AnswerEndPoints
import app.network.endpoints.AttendanceAnnualEndPoints
import pe.com.priririo.cubicol.data.network.source.IAttendanceEndPoints as AttendanceEndPoints
import app.network.endpoints.CalendarEndPoints
import app.network.endpoints.CheckAppEndPoints
import pe.com.priririo.cubicol.data.network.source.IChangeSonEnrollment as ChangeSonEndPoints
import app.network.endpoints.ConductAnnualEndPoints
import app.network.endpoints.ConfigLoginEndPoints
import app.network.endpoints.CourierContactsEndPoints
import app.network.endpoints.CourierDeleteAttachEndPoints
import app.network.endpoints.CourierDeleteEndPoints
import app.network.endpoints.CourierEndPoints
import app.network.endpoints.CourierMenuEndPoints
import app.network.endpoints.CourierMoveEndPoints
import pe.com.priririo.cubicol.data.network.source.ICourierReadEndPoints as CourierReadEndPoints
import pe.com.priririo.cubicol.data.network.source.ICourierSaveMessageEndPoints as CourierSaveMessageEndPoints
import pe.com.priririo.cubicol.data.network.source.ICourierSendEndPoints as CourierSendEndPoints
import app.network.endpoints.CourierWriteEndPoints
import app.network.endpoints.DeletePushEndPoints
import app.network.endpoints.DependencyContractK
import app.network.endpoints.DownloadAttachEndPoints
import app.network.endpoints.DownloadGenericEndPoints
import app.network.endpoints.DownloadQualificationFileEndPoints
import pe.com.priririo.cubicol.data.network.source.IEditHomeworkEndPoints as EditHomeworkEndPoints
import pe.com.priririo.cubicol.data.network.source.IFCMSubscribeEndPoints as FCMSubscribeEndPoints
import pe.com.priririo.cubicol.data.network.source.IForumAnswerEndPoints as ForumAnswerEndpoints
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
import pe.com.priririo.cubicol.data.network.source.INotificationTypeEndPoints as NotificationTypeEndPoints
import pe.com.priririo.cubicol.data.network.source.INotificationUpdateStateEndPoints as NotificationUpdateStateEndPoints
import pe.com.priririo.cubicol.data.network.source.IOnlineClassEndPoints as OnlineClassEndPoints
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
import pe.com.priririo.cubicol.data.network.source.IShowHomeworkEndPoints as ShowHomeworkEndPoints
import app.network.endpoints.StatisticsEndPoints
import pe.com.priririo.cubicol.data.network.source.ITeacherProfileEndPoints as TeacherProfileEndpoints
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin only records these definitions when the module loads. Each single is built lazily on its
 * first request and then cached for the container's lifetime. A provider that throws therefore
 * fails the first caller that needs that type, not app startup.
 */
val NetworkModule = module {
    // One GatewayConfig instance is shared, and NetworkHandler below receives it through get().
    single<GatewayConfig> {
        gatewayConfig()
    }

    // Declared as factory, so every resolution of CookieInterceptor builds a new instance around
    // its own Koin-resolved dependency. The Retrofit providers below construct theirs directly
    // with CookieInterceptor(get()) rather than through this definition.
    factory<CookieInterceptor> {CookieInterceptor(get())}

    // This is the unqualified client. Every get<OkHttpClient>() without a name resolves to this
    // one instance, including the calls in the TOKEN and SERVICE Retrofit providers.
    single<OkHttpClient>(qualifier = null){
        provideOKHttpClient()
    }

    // Reached only by name, from provideRetrofitServiceWithoutInterceptor.
    single<OkHttpClient>(qualifier = named("okHttpClean")){
        provideOKHttpClientClean()
    }

    // TOKEN and SERVICE share the base URL and converter. They differ only in read timeout, 10
    // minutes here against 3 minutes for SERVICE. TokenEndPoints and InitSessionEndPoints are the
    // two bindings that use this one.
    single<Retrofit>(qualifier = named("TOKEN")){
        provideRetrofitOauth()
    }
    single<Retrofit>(qualifier = named("SERVICE")){
        provideRetrofitService()
    }

    // This Retrofit runs over the clean client, with no CookieInterceptor and the base 30-second
    // read and write timeouts. LoginEndPoints, CheckAppEndPoints and AnswerEndPoints are bound to
    // it.
    single<Retrofit>(qualifier = named("SERVICE_WITHOUT_INTERCEPTOR")) {
        provideRetrofitServiceWithoutInterceptor()
    }
    // Calling provideRetrofitService() a second time gives a separate Retrofit and OkHttpClient
    // with the same settings as SERVICE. DependencyContractK, PublishDataSource,
    // DownloadQualificationFileEndPoints, RecordFileEndPoints and AdvertisingEndPoints use this
    // qualifier.
    single<Retrofit>(qualifier = named("SERVICE_QUALIFICATION")) {
        provideRetrofitService()
    }

    // get() here resolves the GatewayConfig single declared at the top of the module.
    single<NetworkHandler>() {
        provideNetworkHandler(get())
    }
    single<TokenEndPoints>() {
        provideTokenEndPoints(get(named("TOKEN")))
    }
    single<InitSessionEndPoints>() {
        provideInitSessionEndPoints(get(named("TOKEN")))
    }

    single<LoginEndPoints>() {
        // Login goes through the Retrofit without cookie handling, so no CookieInterceptor sees
        // its requests.
        provideLoginEndPoints(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    // Most bindings from here on follow one pattern: the name in get(named(...)) selects the
    // Retrofit. Changing that name changes the timeouts and whether the cookie interceptor runs
    // for every call of that wrapper.
    single<AttendanceEndPoints>() {
        provideAttendanceEndPoints(get(named("SERVICE")))
    }

    single<DependencyContractK>() {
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
        provideTeacherProfileEndPoints(get(named("SERVICE")))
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
        // The notification type and update-state interfaces both share the "SERVICE" Retrofit.
        provideNotifyTypeEndPoints(get(named("SERVICE")))
    }

    single<NotificationUpdateStateEndPoints>() {
        provideNotifyUpdateStateEndPoints(get(named("SERVICE")))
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

    // Like login, the app check runs over the Retrofit without the cookie interceptor.
    single<CheckAppEndPoints>() {
        provideCheckAppEndpoints(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<UpdateVersionEndPoints>() {
        provideUpdateVersionEndpoints(get(named("SERVICE")))
    }

    single<QualificationEndPoints>() {
        provideQualificationEndpoints(get(named("SERVICE")))
    }

    single<DownloadQualificationFileEndPoints>() {
        // This download wrapper uses SERVICE_QUALIFICATION, while QualificationEndPoints just
        // above uses SERVICE. Both qualifiers give a 3-minute read timeout.
        provideDownloadQualificationFileEndpoints(get(named("SERVICE_QUALIFICATION")))
    }

    single<ForumAnswerEndpoints>() {
        provideForumAnswerEndpoints(get(named("SERVICE")))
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
        provideGalriTiaEndpoints2(get(named("SERVICE")))
    }

    single<LoginWebViewEndPoints>() {
        provideLoginWebViewEndPoints(get(named("SERVICE")))
    }

    single<ConfigLoginEndPoints>() {
        provideConfigLoginEndPoints(get(named("SERVICE")))
    }

    single<AnswerEndPoints>() {
        // This is the third binding on the Retrofit without cookies, after login and the app
        // check.
        provideAnswerK(get(named("SERVICE_WITHOUT_INTERCEPTOR")))
    }

    single<DownloadGenericEndPoints>() {
        provideDownloadGenericEndPoints(get(named("SERVICE")))
    }

    single<ChangeSonEndPoints>() {
        provideSwitchSonEndPoints(get(named("SERVICE")))
    }

    // From here to the end, bindings pass no Retrofit. Each wrapper is built only from one
    // dependency that Koin resolves by the Impl constructor's parameter type.
    single<FCMSubscribeEndPoints>() {
        provideFCMAuthEndPoints()
    }


    single<SaveUserLoggedEndPoints>() {
        provideSettingsLoginEndPoints()
    }

    single<UserLoggedSource>() {
        // This binding and the two after it wrap a Room DAO instead of a Retrofit.
        provideUserLoggedDAOSource()
    }


    single<RecordCounter>() {
        provideRecordCounterDADAOSource()
    }

    single<LocalSource>() {
        provideQueueResumeDAOSource()
    }

    // DeletePushEndPoints is bound to provideResetPushEndPoints, and PushCounter to
    // provideDeletePushFCM. The provider names do not follow the bound types, so trace these by
    // return type.
    single<DeletePushEndPoints>() {
        provideResetPushEndPoints()
    }

    single<PushCounter>() {
        provideDeletePushFCM()
    }

}


/**
 * The application context comes from Koin when GatewayConfig is first requested.
 */
fun Scope.gatewayConfig() = GatewayConfig(androidContext())

/**
 * Builds the base client that the others derive from. It runs once through the unqualified single
 * and again directly inside provideOKHttpClientClean, so each call creates a fresh client.
 */
fun Scope.provideOKHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()

    // BODY level logs request and response lines, headers and full bodies, and only debug builds
    // add the logger.
    if (BuildConfig.DEBUG) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
    }

    // This application interceptor rebuilds each request and proceeds with it. It is added after
    // the logger, so in debug the logger sees each request before this step runs.
    builder.addInterceptor { chain ->
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        // Reapplying the original method and body keeps the rebuilt request equivalent: a GET
        // keeps its null body and a POST keeps its payload, along with the URL and headers copied
        // by newBuilder.
        requestBuilder.method(original.method, original.body)

        val request = requestBuilder.build()
        chain.proceed(request)
    }
    builder.connectTimeout(30, TimeUnit.SECONDS)                    // Conexión espera 30 segundos. Por defecto son 10
    builder.writeTimeout(30, TimeUnit.SECONDS)                      // Envio mensaje espera 30 segundos. Por defecto son 10
    // Derived clients override read and write but keep this 30-second connect timeout. A TOKEN
    // call therefore allows 30 s to connect, 1 min to write and 10 min to read, and a SERVICE call
    // 30 s, 1 min and 3 min.
    builder.readTimeout(30, TimeUnit.SECONDS)

    return builder.build()
}

// Mismo cliente, sin el interceptor de logs
fun Scope.provideOKHttpClientClean(): OkHttpClient =
    provideOKHttpClient().newBuilder()
        .apply {
            // Release builds never added the logger, so nothing is stripped and the copy keeps the
            // same interceptors as a base client.
            if (BuildConfig.DEBUG) {
                // removeIf filters the builder's application-interceptor list by type and leaves
                // the pass-through interceptor in place. The client built by provideOKHttpClient
                // is not changed, because newBuilder works on its own copy of the list.
                interceptors().removeIf { it is HttpLoggingInterceptor }
            }
        }
        .build()

/**
 * Builds the Retrofit behind the TOKEN qualifier, used for the token and session-start calls.
 */
fun Scope.provideRetrofitOauth(): Retrofit {

    // newBuilder starts from the unqualified singleton, keeping its interceptors and connect
    // timeout and, as OkHttp documents, sharing its connection pool and dispatcher.
    // CookieInterceptor is appended last, so in debug the logger logs each request before the
    // cookie interceptor runs.
    val client = get<OkHttpClient>().newBuilder()
        .readTimeout(10, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(CookieInterceptor(get())).build()



    // Every Retrofit here uses GsonConverterFactory.create(), so response fields are read by
    // their @SerializedName names.
    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    return retrofit
}

/**
 * Same shape as the TOKEN provider except for the 3-minute read timeout. Each call builds a new
 * client and Retrofit, which is why SERVICE and SERVICE_QUALIFICATION are distinct instances.
 */
fun Scope.provideRetrofitService(): Retrofit {
    val client = get<OkHttpClient>().newBuilder()
        .readTimeout(3, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(CookieInterceptor(get())).build()

    // The base URL is the same BuildConfig.API_OAUTH_URL as the TOKEN Retrofit, so relative paths
    // in every endpoint interface resolve against one host.
    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()

    return retrofit
}

fun Scope.provideRetrofitServiceWithoutInterceptor(): Retrofit {
    // The clean client is used as is, with no newBuilder and no cookie interceptor, so reads and
    // writes time out after 30 seconds.
    val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_OAUTH_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(get<OkHttpClient>(named("okHttpClean")))
        .build()
    return retrofit
}

/**
 * Koin passes the shared GatewayConfig in from the binding rather than this function resolving it
 * itself.
 */
fun Scope.provideNetworkHandler(
    gatewayConfig: GatewayConfig,
): NetworkHandler {
    return NetworkHandler(gatewayConfig)
}

/**
 * Each provider below builds its wrapper over the Retrofit that NetworkModule passes in. Timeouts
 * and cookies come entirely from that qualifier, and since the bindings are singles, each wrapper
 * is created once.
 */
fun Scope.provideTokenEndPoints(
    retrofit: Retrofit,
): TokenEndPoints {
    // Koin resolves the second argument by the Impl's parameter type, and a missing definition
    // fails when TokenEndPoints is first requested.
    return TokenEndPoints.TokenEndPointsImpl(retrofit, get())
}

fun Scope.provideInitSessionEndPoints(retrofit: Retrofit): InitSessionEndPoints {
    return InitSessionEndPoints.InitSessionEndPointsImpl(retrofit, get())
}

fun Scope.provideLoginEndPoints(
    retrofit: Retrofit,
): LoginEndPoints {
    // Besides the Retrofit, the login wrapper takes two more constructor arguments, each filled by
    // Koin from that parameter's type.
    return LoginEndPoints.LoginEndPointsImpl(retrofit, get(), get())
}

fun Scope.provideAttendanceEndPoints(
    retrofit: Retrofit,
): AttendanceEndPoints {
    return AttendanceEndPoints.IAttendanceEndPointsImpl(retrofit, get())
}

fun Scope.provideDependencyKEndPoints(
    retrofit: Retrofit,
): DependencyContractK {
    return DependencyContractK.QualificationEndPointsImpl(retrofit, get())
}

fun Scope.providePublishEndPoints(
    retrofit: Retrofit,
): PublishDataSource {
    return PublishDataSource.PublishEndPointsImpl(retrofit, get())
}

fun Scope.provideMedicalAttetionEndPoints(
    retrofit: Retrofit,
): MedicalAttentionEndPoints {
    return MedicalAttentionEndPoints.MedicalAttentionEndPointsImpl(retrofit, get())
}

fun Scope.provideAlreLiaRoomEndPoints(
    retrofit: Retrofit,
): AlreLiaRoomEndPoints{
    return AlreLiaRoomEndPoints.AlreLiaRoomEndPointsImpl(retrofit, get())
}

fun Scope.provideTeacherProfileEndPoints(
    retrofit: Retrofit,
): TeacherProfileEndpoints {
    return TeacherProfileEndpoints.ITeacherProfileEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierEndPoints(
    retrofit: Retrofit,
): CourierEndPoints {
    return CourierEndPoints.CourierEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierReadEndPoints(
    retrofit: Retrofit,
): CourierReadEndPoints {
    return CourierReadEndPoints.ICourierReadEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierWriteEndPoints(
    retrofit: Retrofit,
): CourierWriteEndPoints {
    return CourierWriteEndPoints.CourierWriteEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierUploadEndPoints(
    retrofit: Retrofit,
): ICourierUploadAttachEndPoints {
    return ICourierUploadAttachEndPoints.ICourierUploadAttachEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierDeleteAttachEndPoints(
    retrofit: Retrofit,
): CourierDeleteAttachEndPoints {
    return CourierDeleteAttachEndPoints.CourierDeleteAttachEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierMenuEndPoints(
    retrofit: Retrofit,
): CourierMenuEndPoints {
    return CourierMenuEndPoints.CourierMenuEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierDeleteEndPoints(
    retrofit: Retrofit,
): CourierDeleteEndPoints {
    return CourierDeleteEndPoints.CourierDeleteEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierSendEndPoints(
    retrofit: Retrofit,
): CourierSendEndPoints {
    return CourierSendEndPoints.ICourierSendEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierMoveEndPoints(
    retrofit: Retrofit,
): CourierMoveEndPoints {
    // CourierMoveEndPoints names its nested implementation plainly Impl, unlike most wrappers
    // here.
    return CourierMoveEndPoints.Impl(retrofit, get())
}

fun Scope.provideCourierSaveEndPoints(
    retrofit: Retrofit,
): CourierSaveMessageEndPoints{
    return CourierSaveMessageEndPoints.ICourierSaveMessageEndPointsImpl(retrofit, get())
}

fun Scope.provideIncomeEndPoints(
    retrofit: Retrofit,
): IPaymentEndPoints {
    return IPaymentEndPoints.IPaymentEndPointsImpl(retrofit, get())
}

fun Scope.provideCourierContactsEndPoints(
    retrofit: Retrofit,
): CourierContactsEndPoints {
    return CourierContactsEndPoints.CourierContactsEndPointsImpl(retrofit, get())
}

fun Scope.provideDownloadAttachEndPoints(
    retrofit: Retrofit,
): DownloadAttachEndPoints {
    return DownloadAttachEndPoints.DownloadAttachEndPointsImpl(retrofit, get())
}

fun Scope.provideStatistics(
    retrofit: Retrofit,
): StatisticsEndPoints {
    return StatisticsEndPoints.StatisticsEndPointsImpl(retrofit, get())
}

fun Scope.provideScheduleEndPoints(
    retrofit: Retrofit,
): ScheduleEndPoints {
    return ScheduleEndPoints.ScheduleEndPointsImpl(retrofit, get())
}

fun Scope.provideIncidenceEndPoints(
    retrofit: Retrofit,
): IncidenceEndPoints {
    return IncidenceEndPoints.IncidenceEndPointsImpl(retrofit, get())
}

fun Scope.provideLibraryEndPoints(
    retrofit: Retrofit,
): RalraRenEndPoints {
    return RalraRenEndPoints.RalraRenEndPointsImpl(retrofit, get())
}

fun Scope.provideNotifyTypeEndPoints(
    retrofit: Retrofit,
): NotificationTypeEndPoints {
    return NotificationTypeEndPoints.INotificationTypeEndPointsImpl(retrofit, get())
}

fun Scope.provideNotifyUpdateStateEndPoints(
    retrofit: Retrofit,
): NotificationUpdateStateEndPoints {
    return NotificationUpdateStateEndPoints.INotificationUpdateStateEndPointsImpl(retrofit, get())
}

fun Scope.provideConductAnnualEndPoints(
    retrofit: Retrofit,
): ConductAnnualEndPoints {
    return ConductAnnualEndPoints.ConductAnnualEndPointsImpl(retrofit, get())
}

fun Scope.provideAttendanceAnnualEndPoints(
    retrofit: Retrofit,
): AttendanceAnnualEndPoints {
    return AttendanceAnnualEndPoints.AttendanceAnnualEndPointsImpl(retrofit, get())
}

fun Scope.provideSelectSonEndPoints(
    retrofit: Retrofit,
): SelectSonEndPoints {
    return SelectSonEndPoints.SelectSonEndPointsImpl(retrofit, get())
}

fun Scope.provideSessionEndpoints(
    retrofit: Retrofit,
): SessionEndPoints {
    return SessionEndPoints.SessionEndPointsImpl(retrofit, get())
}

fun Scope.provideOnlineClassEndpoints(
    retrofit: Retrofit,
): OnlineClassEndPoints {
    return OnlineClassEndPoints.IOnlineClassEndPointsImpl(retrofit, get())
}

fun Scope.provideMakeHomeworkEndpoints(
    retrofit: Retrofit,
): MakeHomeworkEndPoints {
    return MakeHomeworkEndPoints.MakeHomeworkEndPointsImpl(retrofit, get())
}

fun Scope.provideShowHomeworkEndpoints(
    retrofit: Retrofit,
): ShowHomeworkEndPoints {
    return ShowHomeworkEndPoints.IShowHomeworkEndPointsImpl(retrofit, get())
}

fun Scope.provideEditHomeworkEndpoints(
    retrofit: Retrofit,
): EditHomeworkEndPoints {
    return EditHomeworkEndPoints.IEditHomeworkEndPointsImpl(retrofit, get())
}

fun Scope.provideWriteHomeworkEndpoints(
    retrofit: Retrofit,
): WriteHomeworkEndPoints {
    // As with CourierMoveEndPoints, the nested implementation here is called Impl.
    return WriteHomeworkEndPoints.Impl(retrofit, get())
}

fun Scope.provideRightUserMenuEndpoints(
    retrofit: Retrofit,
): RightUserMenuEndPoints {
    return RightUserMenuEndPoints.RightUserMenuEndPointsImpl(retrofit, get())
}

fun Scope.provideCalendarEndpoints(
    retrofit: Retrofit,
): CalendarEndPoints {
    return CalendarEndPoints.CalendarEndPointsImpl(retrofit, get())
}

fun Scope.provideCheckAppEndpoints(
    retrofit: Retrofit,
): CheckAppEndPoints {
    return CheckAppEndPoints.CheckAppEndPointsImpl(retrofit, get())
}

fun Scope.provideUpdateVersionEndpoints(
    retrofit: Retrofit,
): UpdateVersionEndPoints {
    return UpdateVersionEndPoints.UpdateVersionEndPointsImpl(retrofit, get())
}

fun Scope.provideQualificationEndpoints(
    retrofit: Retrofit,
): QualificationEndPoints {
    return QualificationEndPoints.QualificationEndPointsImpl(retrofit, get())
}

fun Scope.provideDownloadQualificationFileEndpoints(
    retrofit: Retrofit,
): DownloadQualificationFileEndPoints {
    // Takes two Koin-resolved dependencies beyond the Retrofit, like the login, config-login,
    // answer, generic-download and change-son wrappers.
    return DownloadQualificationFileEndPoints.DownloadQualificationFileEndPointsImpl(retrofit, get(), get())
}

fun Scope.provideForumAnswerEndpoints(
    retrofit: Retrofit,
): ForumAnswerEndpoints {
    return ForumAnswerEndpoints.IForumAnswerEndPointsImpl(retrofit, get())
}

fun Scope.provideOnlineClassRecordEndpoints(
    retrofit: Retrofit,
): IOnlineClassRecordEndPoints {
    return IOnlineClassRecordEndPoints.IOnlineClassRecordEndPointsImpl(retrofit, get())
}

fun Scope.provideRecordFileEndpoints(
    retrofit: Retrofit,
): RecordFileEndPoints {
    return RecordFileEndPoints.RecordFileEndPointsImpl(retrofit, get())
}

fun Scope.provideAdvertisingEndpoints(
    retrofit: Retrofit,
): AdvertisingEndPoints {
    return AdvertisingEndPoints.AdvertisingEndPointsImpl(retrofit, get())
}

fun Scope.provideGalriTiaEndpoints(
    retrofit: Retrofit,
): GalriTiaEndPoints {
    return GalriTiaEndPoints.GalriTiaEndPointsImpl(retrofit, get())
}

fun Scope.provideGalriTiaEndpoints2(
    retrofit: Retrofit,
): GalriTiaEndPoints2 {
    // GalriTiaEndPoints2 has its own nested class also named GalriTiaEndPointsImpl, separate from
    // GalriTiaEndPoints.GalriTiaEndPointsImpl above.
    return GalriTiaEndPoints2.GalriTiaEndPointsImpl(retrofit, get())
}

fun Scope.provideLoginWebViewEndPoints(
    retrofit: Retrofit,
): LoginWebViewEndPoints {
    return LoginWebViewEndPoints.LoginWebViewEndPointsImpl(retrofit, get())
}

fun Scope.provideConfigLoginEndPoints(
    retrofit: Retrofit,
): ConfigLoginEndPoints {
    // Needs two extra Koin dependencies, while riding on the SERVICE Retrofit with cookies and a
    // 3-minute read timeout.
    return ConfigLoginEndPoints.ConfigLoginEndPointsImpl(retrofit, get(), get())
}

fun Scope.provideAnswerK(
    retrofit: Retrofit,
): AnswerEndPoints {
    // The Retrofit passed in is SERVICE_WITHOUT_INTERCEPTOR, so these calls carry no cookie
    // interceptor and use 30-second timeouts.
    return AnswerEndPoints.AnswerEndPointsImpl(retrofit, get(), get())
}

fun Scope.provideDownloadGenericEndPoints(
    retrofit: Retrofit,
): DownloadGenericEndPoints {
    return DownloadGenericEndPoints.DownloadGenericEndPointsImpl(retrofit, get(), get())
}

fun Scope.provideSwitchSonEndPoints(
    retrofit: Retrofit,
): ChangeSonEndPoints {
    // ChangeSonEndPoints is an import alias for IChangeSonEnrollment, and its implementation takes
    // two extra Koin dependencies.
    return ChangeSonEndPoints.IChangeSonEnrollmentImpl(retrofit, get(), get())
}

fun Scope.provideFCMAuthEndPoints(): FCMSubscribeEndPoints {
    // With no Retrofit parameter, the single Koin-resolved dependency is everything this wrapper
    // receives from the module.
    return FCMSubscribeEndPoints.IFCMSubscribeEndPointsImpl(get())
}

fun Scope.provideSettingsLoginEndPoints(): SaveUserLoggedEndPoints {
    return SaveUserLoggedEndPoints.SaveUserLoggedEndPointsImpl(get())
}

fun Scope.provideUserLoggedDAOSource(): UserLoggedSource {
    // The order of top-level providers does not matter, since Koin calls each one only when its
    // binding is first requested.
    return UserLoggedSource.UserLoggedSourceImpl(get())
}

fun Scope.provideQueueResumeDAOSource(): LocalSource {
    return LocalSource.LocalSourceImpl(get())
}

fun Scope.provideRecordCounterDADAOSource(): RecordCounter {
    // The bound type is RecordCounter, and the module registers it before LocalSource even though
    // this provider is declared after provideQueueResumeDAOSource.
    return RecordCounter.RecordCounterImpl(get())
}

/**
 * Returns a DeletePushEndPoints over the push DAO.
 */
fun Scope.provideResetPushEndPoints(): DeletePushEndPoints {
    return DeletePushEndPoints.DeletePushEndPointsImpl(get())
}

/**
 * Despite its name, this returns a PushCounter over the push DAO.
 */
fun Scope.provideDeletePushFCM(): PushCounter {
    return PushCounter.PushCounterImpl(get())
}
