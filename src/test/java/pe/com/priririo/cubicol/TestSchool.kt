package pe.com.priririo.cubicol

import school.stub.SchoolServer

/** The school-server stand-in, started once per test JVM on a free loopback port; the app's
 *  BuildConfig.API_OAUTH_URL reads its address from the `cubicol.api.url` setting. */
object TestSchool {
    val server: SchoolServer by lazy {
        SchoolServer.start(0).also { System.setProperty("cubicol.api.url", it.baseUrl()) }
    }
}
