/*
 * Holds one client's setup: the URLs the app uses for login, web views, session exit and services,
 * its images, and its colour palette.
 */
package pe.com.priririo.cubicol.domain.entity.init

/**
 * Every field is a nullable String, so URLs and colours must be checked and parsed before use.
 */
data class ClientEntity(
    val cliCod: String?,
    val id: String?,
    val alias: String?,
    val url: String?,
    val urlLoginWebView: String?,
    val urlInitWebView: String?,
    val urlExitSession: String?,
    val urlWebService: String?,
    val urlApi: String?,
    val escudo: String?,
    val logo: String?,
    val color1: String?,
    val color2: String?,
    val color3: String?,
    val color4: String?,
    val color5: String?,
    val color6: String?,
    val colorPrimaryBackground: String?,
    val colorPrimaryText: String?,
    val colorSecondaryBackground: String?,
    val colorSecondaryText: String?,
    val colorTernaryBackground: String?,
    val colorTernaryText: String?
)
