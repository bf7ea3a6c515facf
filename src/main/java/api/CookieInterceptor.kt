/*
 * Adds JSON, token and cookie headers to every outgoing request and captures the session cookie
 * from login responses. Each call reads its credentials fresh from SecureStorage and picks the
 * Cookie value by URL before proceeding. When the URL equals the login webview URL, the second
 * Set-Cookie value is moved into the cookie field and written back to storage, where later calls
 * read it.
 */
package api

import java.util.Locale
import java.util.TreeMap
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.data.SecureStorage

class CookieInterceptor(private val preferences: SecureStorage) : Interceptor {
    /**
     * Last session cookie this instance has seen. It is set only from login responses and kept
     * across calls, so a login without a new cookie reuses it.
     */
    private var cookie: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest: Request = chain.request()
        var loginCookie = ""
        // Only api-v2 calls other than the session urls go without the login cookie
        if (!currentRequest.url.toUrl().toString().equals(preferences.getUrlLoginWebview(), true)
            && !currentRequest.url.toUrl().toString().equals(
                preferences.getChangeSonUrl(),
                true
            )
            && currentRequest.url.toUrl().toString().contains(
                "api-v2",
                true
            )
            && !currentRequest.url.toUrl().toString().equals(
                preferences.getUrlQualification(),
                true
            )
        ) {
            loginCookie = ""
        } else {
            loginCookie = preferences.getCookie()
        }

        val userToken: String = preferences.getUserToken()
        val userKey: String = preferences.getUserKey()

        // userToken and userKey are sent only when at least one of them is non-empty. If both are
        // empty they are left out, and only token and Cookie go with the JSON headers.
        val newRequest = if (userToken.isEmpty() && userKey.isEmpty()) {
            currentRequest.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("token", preferences.getAccessToken())
                .addHeader("Cookie", loginCookie)
                .build()
        } else {
            currentRequest.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("token", preferences.getAccessToken())
                .addHeader("userToken", preferences.getUserToken())
                .addHeader("userKey", preferences.getUserKey())
                .addHeader("Cookie", loginCookie)
                .build()
        }

        val response = chain.proceed(newRequest)

        if (newRequest.url.toUrl().toString().equals(
                preferences.getUrlLoginWebview(),
                true
            )
        ) {
            val headers = response.headers
            // A login response without a session cookie keeps the previous one
            cookie = extractCookie(headers) ?: cookie


            // Null means no login response through this instance has yet carried a second
            // Set-Cookie, so storage gets an empty string.
            if (cookie == null) {
                preferences.setCookie("")
            } else {
                preferences.setCookie(cookie ?: "")
            }
        }
        return response
    }

    private fun extractCookie(headers: Headers): String? {
        // Crear una copia de headers.multimap()
        val copyOfMultimap: MutableMap<String, MutableList<String>> =
            TreeMap(String.CASE_INSENSITIVE_ORDER)
        // Names are lowercased into a case-insensitive map, so the Set-Cookie lookup below matches
        // whatever case the server used; values keep their header order.
        for (i in 0 until headers.size) {
            val name = headers.name(i).lowercase(Locale.US)
            copyOfMultimap.getOrPut(name) { mutableListOf() }.add(headers.value(i))
        }

        // Usa copyOfMultimap para el resto de tu lógica.
        val valuesS = copyOfMultimap["Set-Cookie"]
        var session: String? = null
        if (valuesS != null) {
            // Takes the second Set-Cookie value. With only one such header the result is null.
            if (1 < valuesS.size) {
                session = valuesS[1]
            }
        }

        if (session != null) {
            println("#####  COOKIE ENCONTRADO")
        }

        return session
    }

}
