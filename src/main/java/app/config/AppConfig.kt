/*
 * Holds the app configuration that Gson reads from JSON, with each property filled from the key in
 * its SerializedName. It carries server and web-view URLs, shield and logo values, six numbered
 * colours, and primary, secondary and ternary background and text colours. It also holds an
 * explorer URL and a token.
 */
package app.config

import com.google.gson.annotations.SerializedName

/**
 * Only the six background and text colours and urlExplorer are nullable. Gson fills this class
 * without running its constructor, so a key missing from the JSON leaves even a non-null property
 * null.
 */
class AppConfig(
    @SerializedName("clicod")
    val cliCod: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("url_login_webview")
    val urlLoginWebView: String,
    @SerializedName("url_inicio_webview")
    val urlInitWebView: String,
    @SerializedName("url_cerrar_sesion")
    val urlExitSession: String,
    @SerializedName("url_webservice")
    val urlWebService: String,
    @SerializedName("url_api")
    val urlApi: String,
    @SerializedName("url_apiv2")
    val urlApiV2: String,
    @SerializedName("url_cambio_hijo")
    val urlChangeSon: String,
    @SerializedName("escudo")
    val escudo: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("color_1")
    val color1: String,
    @SerializedName("color_2")
    val color2: String,
    @SerializedName("color_3")
    val color3: String,
    @SerializedName("color_4")
    val color4: String,
    @SerializedName("color_5")
    val color5: String,
    @SerializedName("color_6")
    val color6: String,
    @SerializedName("COLOR_PRIMARIO_FONDO")
    val colorPrimaryBackground: String?,
    @SerializedName("COLOR_PRIMARIO_LETRA")
    val colorPrimaryText: String?,
    @SerializedName("COLOR_SECUNDARIO_FONDO")
    val colorSecondaryBackground: String?,
    @SerializedName("COLOR_SECUNDARIO_LETRA")
    val colorSecondaryText: String?,
    @SerializedName("COLOR_TERNARIO_FONDO")
    val colorTernaryBackground: String?,
    @SerializedName("COLOR_TERNARIO_LETRA")
    val colorTernaryText: String?,
    @SerializedName("url_explorador")
    val urlExplorer: String?,
    @SerializedName("token")
    val token: String
)
