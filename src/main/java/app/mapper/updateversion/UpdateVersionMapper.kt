/*
 * Copies the status and log of the version check answer into the domain entity.
 */
package app.mapper.updateversion

import app.update.UpdateVersionMainResponse
import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity

/** Maps the "version-code-actualizar" answer to the domain entity. */
class UpdateVersionMapper {
    fun map(response: UpdateVersionMainResponse) = UpdateVersionMainEntity(response.status, response.log)
}
