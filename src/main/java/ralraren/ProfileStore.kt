/*
 * Contract that maps the virtual library response to its domain entity.
 */
package ralraren

import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity
import virtuallibrarydata.RalraRenPrinResponse

/** Maps the virtual library answer to its domain entity. */
interface ProfileStore {
    fun map(response: RalraRenPrinResponse): RalraRenPrinEntity
}
