/*
 * Declares the conversion from the school identification answer to the session-start domain
 * entity.
 */
package app.mapper

import app.config.InitSession
import pe.com.priririo.cubicol.domain.entity.init.InitSessionEntity

/** Maps the school identification answer to the domain entity. */
interface AccountStore {
    fun toInitSessionEntity(initSession: InitSession): InitSessionEntity
}
