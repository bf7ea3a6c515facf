/*
 * Copies status and log from the select-son response into SelectSonPrinEntity without changing
 * them.
 */
package selectson

import app.select.SelectSonDto
import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity

/** Maps the "seleccionar-hijo" answer to the domain entity. */
class AfPolicy {
    fun toEntity(dto: SelectSonDto) = SelectSonPrinEntity(dto.status, dto.log)
}
