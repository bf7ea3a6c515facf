/*
 * Function object that, when invoked, sets the fragment's autoLoad flag.
 */
package welsato

import pe.com.priririo.cubicol.features.ui.galriTia.GalriTiaFragment

class ExamFlagSetter(private val fragment : GalriTiaFragment) : () -> Unit {

    override fun invoke() {
        fragment.autoLoad = true
        return
    }
}
