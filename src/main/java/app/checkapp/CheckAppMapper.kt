/*
 * Copies the status and, when datos is present, its version code, url and message; missing datos
 * gives a null data entity.
 */
package app.checkapp

import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppDataEntity
import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppMainEntity

/** Maps the "version-code" answer to the domain entity. */
class CheckAppMapper {
    fun map(response: CheckAppMainResponse) = CheckAppMainEntity(
        response.status,
        response.datos?.let { CheckAppDataEntity(it.versionCode, it.url, it.mensaje) }
    )
}
