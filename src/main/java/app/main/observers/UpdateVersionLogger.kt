/*
 * Prints each UpdateVersionMainEntity to standard output behind a fixed prefix, using its string
 * form.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity

object UpdateVersionLogger : (UpdateVersionMainEntity) -> Unit {
    override fun invoke(data: UpdateVersionMainEntity) {
        println("## VM UPDATE VERSION : $data")
    }
}
