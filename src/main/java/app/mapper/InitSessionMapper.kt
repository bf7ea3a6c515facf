/*
 * Turns an InitSession response into an InitSessionEntity and, as a side effect, writes the
 * session's config values into SecureStorage. When config is present, storage is filled first and
 * then a ClientEntity is built from the same config. When config is null, both steps are skipped
 * together and client ends up null. Status passes through unchanged, and message becomes log.
 */
package app.mapper

import app.config.InitSession
import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.entity.init.ClientEntity
import pe.com.priririo.cubicol.domain.entity.init.InitSessionEntity

class InitSessionMapper(private val secure: SecureStorage) : AccountStore {
    override fun toInitSessionEntity(initSession: InitSession): InitSessionEntity {
        val config = initSession.config

        // Storage alone gets fallbacks: each color falls back to a fixed hex value when its config
        // field is null, and urlExplorer falls back to an empty string. The ClientEntity below
        // keeps the raw nullable values. urlApiV2 must have at least six characters for the
        // substring below. For example, a 20-character value gives the range 0..13 and keeps its
        // first 14 characters.
        config?.let {
            secure.saveAccessToken(it.token)
            secure.setUrlPrin(it.url)
            secure.setUrlLoginWebview(it.urlLoginWebView)
            secure.setPrimaryBackgroundColor(it.colorPrimaryBackground ?: "#0154A3")
            secure.setPrimaryColorLetter(it.colorPrimaryText ?: "#FFFFFF")
            secure.setSecondaryBackgroundColor(it.colorSecondaryBackground ?: "#EC2B29")
            secure.setSecondaryLetterBackgroundColor(it.colorSecondaryText ?: "#FFFFFF")
            secure.setTernaryBackgroundColor(it.colorTernaryBackground ?: "#BDE6F4")
            secure.setTernaryLetterColor(it.colorTernaryText ?: "#0154A3")
            secure.setEscudo(it.escudo)
            secure.setUrlExplorerFile(it.urlExplorer ?: "")
            secure.setAliasSchool(it.alias)
            secure.setChangeSonUrl(it.urlChangeSon)
            // inclusive range: keeps everything except the last six characters
            secure.setPrinUserUrlApi(it.urlApiV2.substring(0..it.urlApiV2.length - 7))
        }

        val clientEntity = config?.let {
            ClientEntity(
                cliCod = it.cliCod,
                id = it.id,
                alias = it.alias,
                url = it.url,
                urlLoginWebView = it.urlLoginWebView,
                urlInitWebView = it.urlInitWebView,
                urlExitSession = it.urlExitSession,
                urlWebService = it.urlWebService,
                urlApi = it.urlApi,
                escudo = it.escudo,
                logo = it.logo,
                color1 = it.color1,
                color2 = it.color2,
                color3 = it.color3,
                color4 = it.color4,
                color5 = it.color5,
                color6 = it.color6,
                colorPrimaryBackground = it.colorPrimaryBackground,
                colorPrimaryText = it.colorPrimaryText,
                colorSecondaryBackground = it.colorSecondaryBackground,
                colorSecondaryText = it.colorSecondaryText,
                colorTernaryBackground = it.colorTernaryBackground,
                colorTernaryText = it.colorTernaryText
            )
        }


        // client is null whenever config is null, so readers of this entity must handle a missing
        // client.
        return InitSessionEntity(
            status = initSession.status,
            client = clientEntity,
            log = initSession.message
        )
    }

}
