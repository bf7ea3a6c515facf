/*
 * Exercises the start-up data path against the test server without the app's Koin graph. Before
 * each test, wire builds a Retrofit client, a NetworkHandler and the repositories by hand. The
 * tests then run the token, school identification and login use cases in order. Results are
 * checked both in the returned Either and in the preferences they write, and the last test uses a
 * Room database of its own.
 */
package pe.com.priririo.cubicol.data

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import api.CookieInterceptor
import app.BuildConfig
import app.data.PreferencesManager
import app.mapper.InitSessionMapper
import app.network.endpoints.InitSessionEndPoints
import app.network.endpoints.TokenEndPoints
import config.GatewayConfig
import data.repository.InitSessionRepositoryImpl
import data.repository.TokenRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkHandler
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.login.mapping.LoginMapper2
import app.network.endpoints.LoginEndPoints
import data.repository.LoginRepositoryImpl
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.com.priririo.cubicol.TestSchool
import pe.com.priririo.cubicol.data.roomDatabase.MyDatabase
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.usecase.initSesion.GetInitSessionUseCase
import pe.com.priririo.cubicol.domain.usecase.token.GetTokenUseCase
import pushmodel.PushDataRecord
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import token.SecureTokenRepository

/** The start's data path: use case → repository → endpoint wrapper → Retrofit/OkHttp → the stand-in,
 *  and what it keeps in the preferences; and the push table of the local database. */
// A plain Application: these tests wire the data path themselves, without the app's Koin start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartDataTest {
    /**
     * These are rebuilt in wire before every test, so each test starts with fresh use cases over
     * the same preferences.
     */
    private lateinit var context: Context
    private lateinit var prefs: PreferencesManager
    private lateinit var token: GetTokenUseCase
    private lateinit var identify: GetInitSessionUseCase
    private lateinit var login: GetLoginUseCase

    @Before
    fun wire() {
        // Touching server starts it and sets the URL property before BuildConfig.API_OAUTH_URL is
        // read below.
        TestSchool.server
        context = RuntimeEnvironment.getApplication()
        // All components share this one PreferencesManager, so what the token and login steps
        // write is exactly what the assertions read back.
        prefs = PreferencesManager(context.getSharedPreferences("securePrefs", Context.MODE_PRIVATE))
        // as NetworkModule builds the "TOKEN" client: its base URL, the cookie interceptor and Gson
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.API_OAUTH_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(CookieInterceptor(prefs)).build()).build()
        val handler = NetworkHandler(GatewayConfig(context))
        // The token, school and login paths share one Retrofit and one handler, so the cookie
        // interceptor sees every call in the order the test makes them.
        token = GetTokenUseCase(TokenRepositoryImpl(TokenEndPoints.TokenEndPointsImpl(retrofit, handler), SecureTokenRepository(prefs)))
        identify = GetInitSessionUseCase(InitSessionRepositoryImpl(InitSessionEndPoints.InitSessionEndPointsImpl(retrofit, handler), InitSessionMapper(prefs)))
        login = GetLoginUseCase(LoginRepositoryImpl(LoginEndPoints.LoginEndPointsImpl(retrofit, handler, prefs), LoginMapper2(prefs)))
    }

    @Test
    fun tokenThenSchoolIdentificationStoreTheSchoolsSettings() = runBlocking {
        // The cast to Either.Right makes a failed use case fail the test with a
        // ClassCastException.
        val issued = (token.run(null) as Either.Right).b.token
        assertTrue(issued.isNotEmpty())
        assertEquals(issued, prefs.getAccessToken())
        val school = (identify.run(GetInitSessionUseCase.Params("201211")) as Either.Right).b
        assertEquals("success", school.status)
        assertTrue(prefs.getAliasSchool().isNotEmpty())
        // The stored login page URL must begin with the test server's base URL.
        assertTrue(prefs.getUrlLoginWebview().startsWith(TestSchool.server.baseUrl()))
        assertTrue(prefs.getPrimaryBackgroundColor().startsWith("#"))
    }

    @Test
    fun anUnknownSchoolIsRefusedWithTheServersMessage() = runBlocking {
        token.run(null)
        val answer = identify.run(GetInitSessionUseCase.Params("999999"))
        val school = (answer as Either.Right).b
        // A refusal still arrives as Either.Right; the rejection lies in status and log, not in
        // the Either.
        assertTrue(school.status != "success")
        assertEquals("Identificador de colegio no valido", school.log)
    }

    @Test
    fun theParentLogsInAndTheSessionIsKept() = runBlocking {
        token.run(null)
        identify.run(GetInitSessionUseCase.Params("201211"))
        val answer = (login.run(GetLoginUseCase.Params("fam.garcia", "Garcia2025")) as Either.Right).b
        assertEquals("success", answer.status)
        assertEquals("FAM", prefs.getProfileUserLogged())
        assertEquals("fam.garcia", prefs.getUserLogged())
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() = runBlocking {
        token.run(null)
        // No school identification comes before this login, unlike the successful case; the
        // refusal text comes from the answer's log field.
        val answer = (login.run(GetLoginUseCase.Params("fam.garcia", "wrong")) as Either.Right).b
        assertTrue(answer.status != "success")
        assertEquals("Usuario o contrasena incorrectos", answer.log)
        // The profile must stay empty, which shows that the refused login wrote nothing.
        assertEquals("", prefs.getProfileUserLogged())
    }

    @Test
    fun aStoredPushIsCounted() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread, and the database is closed
        // at the end so the next test opens it afresh.
        val db = Room.databaseBuilder(context, MyDatabase::class.java, "SANFRANCISCO_DB").allowMainThreadQueries().build()
        val pushes = db.categoryDao()
        pushes.insert(PushDataRecord(0, "Reunión", "", null, "Aviso", null, "Hay reunión", "P", "2026-12-14", null))
        // first takes the current value of the flow, so a single insert must give a count of 1.
        assertEquals(1, pushes.observeAll().first())
        db.close()
    }
}
